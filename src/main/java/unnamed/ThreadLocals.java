package unnamed;

public abstract class ThreadLocals {
    public static final ThreadLocal createThreadLocal(NameSymbol name) {
        // The name is not used; each call returns a new, empty ThreadLocal.
        return new ThreadLocal<>();
    }
}
