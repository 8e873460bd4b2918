/*
 * Pairs a CacheKey with a completion source created when the object is built, so whoever finishes
 * the work can complete or fail the task that waiters observe. Both fields are final, so each
 * instance stays tied to one key and one task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingTask {
    public final CacheKey task;
    public final TaskCompletionSource<Object> completionSource = new TaskCompletionSource();

    public PendingTask(CacheKey task) {
        this.task = task;
    }

    public final CacheKey getTask() {
        return task;
    }

    public final TaskCompletionSource<Object> getCompletionSource() {
        return completionSource;
    }
}
