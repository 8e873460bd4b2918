package unnamed;

/** kotlin.coroutines.EmptyCoroutineContext under its unqualified name; a = INSTANCE. */
public final class EmptyCoroutineContext {
    private EmptyCoroutineContext() {}

    public static final kotlin.coroutines.EmptyCoroutineContext a = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
