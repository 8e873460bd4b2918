package unnamed;

/**
 * Provides a value.
 */
public interface ValueProvider2 {

  /**
   * Returns the current value
   */
  Object getValue();

}
