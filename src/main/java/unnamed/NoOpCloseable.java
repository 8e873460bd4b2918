package unnamed;

/**
 * An implementation of CloseableResource that does nothing.
 */
public final class NoOpCloseable implements CloseableResource {
  /**
   * Single shared instance; close has no effect, so repeated closing is harmless.
   */
  public static final NoOpCloseable instance = new NoOpCloseable();

  public static NoOpCloseable getInstance() {
    return instance;
  }

  @Override
  public void close() {
    // No-op.
  }
}
