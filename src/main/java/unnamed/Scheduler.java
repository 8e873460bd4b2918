package unnamed;

/**
 * Runs tasks now or after a delay.
 */
public interface Scheduler {

    /**
     * Schedules a runnable to execute after the provided delay.
     */
    void schedule(long delayMillis, Runnable task);

    /**
     * Executes a runnable as soon as possible.
     */
    void execute(Runnable task);
}
