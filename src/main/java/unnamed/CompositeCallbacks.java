package unnamed;

/**
 * Combines several callback interfaces into a single type.
 */
public interface CompositeCallbacks extends CallbackHandler, CallbackReceiver, CallbackTarget, CallbackProvider, CallbackListener, CallbackObserver, CallbackSink, CallbackConsumer {
}
