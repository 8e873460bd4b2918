/*
 * Declares two lifecycle calls, stop and release, for implementers to provide.
 */
package unnamed;

public interface Stoppable {
    public void stop();
    public void release();
}
