/*
 * Contract for posting work, reading time, delaying, and checking or cancelling scheduling.
 */
package unnamed;

public interface Scheduler2 {
    void post(Runnable block);

    long getTime();

    void delay(long tms);

    boolean isScheduled();

    void cancel();
}
