/*
 * Singleton whose getSharedConfig returns one static ai8 created at class load.
 */
package unnamed;

public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();

    public final static ai8 sharedConfig = new ai8(false, 1, null);

    public final ai8 getSharedConfig() {
        return sharedConfig;
    }
}
