/*
 * Defers a call to SourceFactory.create: the three arguments are captured at construction and
 * passed unchanged to that call each time invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositeFactory implements Function0 {

  public final SourceFactory source;
  public final SourceConfig config;
  public final SourceScope scope;

  public CompositeFactory(SourceFactory source, SourceConfig config, SourceScope scope) {
    this.source = source;
    this.config = config;
    this.scope = scope;
  }

  @Override
  public Object invoke() {
    return SourceFactory.create(source, config, scope);
  }

}
