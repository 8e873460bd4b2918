/*
 * Forwards both events and models to the ModelSink that the subclass returns from getDelegate,
 * which is asked again on every call.
 */
package unnamed;

public abstract class DelegatingSink extends SinkBase {

  @Override
  public abstract ModelSink getDelegate();

  @Override
  public void onEvent(ModelSink.Event event, SinkState state) {
    getDelegate().onEvent(event, state);
  }

  @Override
  public void onModel(Object model) {
    getDelegate().onModel(model);
  }

}
