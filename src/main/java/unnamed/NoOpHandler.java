/*
 * Shared singleton EventHandler that adds no behavior of its own.
 */
package unnamed;

public final class NoOpHandler implements EventHandler {
    public static final NoOpHandler INSTANCE;

    static {
        INSTANCE = new NoOpHandler();
    }
}
