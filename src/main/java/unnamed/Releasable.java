/*
 * Contract for objects that free their resources when release() is called.
 */
package unnamed;

public interface Releasable {
    void release();
}
