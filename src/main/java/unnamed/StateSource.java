package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that reads a value from its source for the given target.
 */
public class StateSource implements Function1 {

  public final ValueSource source;

  public StateSource(ValueSource source) {
    this.source = source;
  }

  @Override
  public Object invoke(Object target) {
    // Casts target to ReadTarget, so any other type throws ClassCastException.
    return StateReads.read(source, (ReadTarget) target);
  }

}
