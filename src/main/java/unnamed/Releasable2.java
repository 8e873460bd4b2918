/*
 * Declares one close method with no arguments, no return value and no checked exceptions.
 */
package unnamed;

public interface Releasable2 {
    void close();
}
