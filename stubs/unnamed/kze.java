package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * R8 name of androidx.work.WorkManager: a_4.a(context) = getInstance(context); f =
 * enqueueUniqueWork(name, policy, request), i = getWorkInfosByTag (its WorkInfos as cze), a =
 * beginWith(request), whose b = then and a = enqueue.
 */
public final class kze {
    public static final Companion a_4 = new Companion();

    private final WorkManager real;

    private kze(WorkManager real) { this.real = real; }

    public static final class Companion {
        private Companion() {}

        public kze a(Context context) { return new kze(WorkManager.getInstance(context)); }
    }

    public Operation f(String uniqueWorkName, ExistingWorkPolicy policy, gg9 request) {
        return real.enqueueUniqueWork(uniqueWorkName, policy, request.real());
    }

    /**
     * Unlike WorkManager, whose getWorkInfosByTag gives a ListenableFuture, this gives a plain
     * Future, so no listener can be attached. Each get call wraps every WorkInfo of the finished
     * list in a new cze.
     */
    public Future<List<cze>> i(String tag) {
        Future<List<WorkInfo>> infos = real.getWorkInfosByTag(tag);
        return new Future<List<cze>>() {
            @Override public boolean cancel(boolean interrupt) { return infos.cancel(interrupt); }

            @Override public boolean isCancelled() { return infos.isCancelled(); }

            @Override public boolean isDone() { return infos.isDone(); }

            @Override public List<cze> get() throws InterruptedException, ExecutionException { return faces(infos.get()); }

            @Override public List<cze> get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return faces(infos.get(timeout, unit));
            }
        };
    }

    private static List<cze> faces(List<WorkInfo> infos) {
        List<cze> list = new ArrayList<>(infos.size());
        for (WorkInfo info : infos) list.add(new cze(info));
        return list;
    }

    public Continuation a(gg9 request) { return new Continuation(real.beginWith(request.real())); }

    /** androidx.work.WorkContinuation: b = then, a = enqueue. */
    public static final class Continuation {
        private final WorkContinuation real;

        Continuation(WorkContinuation real) { this.real = real; }

        public Continuation b(gg9 request) { return new Continuation(real.then(request.real())); }

        public Operation a() { return real.enqueue(); }
    }
}
