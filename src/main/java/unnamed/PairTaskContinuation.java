/*
 * Task continuation that hands its stored pair and the finished task to instanceId.b, then returns
 * that same task so the chain continues with it.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class PairTaskContinuation implements Continuation {
    public final com.google.firebase.iid.a instanceId;
    public final Pair pair;

    public PairTaskContinuation(com.google.firebase.iid.a instanceId, Pair pair) {
        this.instanceId = instanceId;
        this.pair = pair;
    }

    @Override
    public Object then(Task task) {
        this.instanceId.b(this.pair, task);
        return task;
    }
}
