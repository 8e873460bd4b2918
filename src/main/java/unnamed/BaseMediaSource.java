/*
 * Base for a media source that several callers share on one Looper thread. j prepares: the first
 * caller fixes the looper and triggers prepareSourceInternal, and later callers are enabled and
 * handed the stored timeline if one exists. enabledCallbacks holds every prepared caller and gets
 * each timeline from setTimeline, while the enabledCallers set decides when onEnabled and
 * onDisabled run. e undoes j, and releasing the last caller clears all state and calls
 * releaseInternal.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class BaseMediaSource implements v98 {
    /**
     * Prepared callers in order; as a list it keeps a caller twice if j is called twice for it,
     * and e removes one copy per call.
     */
    public final ArrayList enabledCallbacks = new ArrayList(1);
    public final HashSet enabledCallers = new HashSet(1);
    /**
     * The create methods derive dispatchers for one media period from these base dispatchers,
     * passing 0 as the int when none is given.
     */
    public final ca8.a eventDispatcher = new ca8.a();
    public final g34.a drmEventDispatcher = new g34.a();
    public Looper looper;
    public exd timeline;
    public naa playerInfo;

    public final g34.a createDrmEventDispatcher(v98.b mediaPeriodId) {
        return drmEventDispatcher.o(0, mediaPeriodId);
    }

    public final g34.a createDrmEventDispatcher(int i, v98.b mediaPeriodId) {
        return drmEventDispatcher.o(i, mediaPeriodId);
    }

    public final ca8.a createEventDispatcher(int i, v98.b mediaPeriodId) {
        return eventDispatcher.t(i, mediaPeriodId);
    }

    public final ca8.a createEventDispatcher(v98.b mediaPeriodId) {
        return eventDispatcher.t(0, mediaPeriodId);
    }

    @Override
    public final void k(v98.c caller) {
        boolean isEmpty = enabledCallers.isEmpty();
        enabledCallers.remove(caller);
        // onDisabled fires only when the set goes from non-empty to empty; removing a caller that
        // was not enabled changes nothing.
        if (!isEmpty && enabledCallers.isEmpty()) {
            onDisabled();
        }
    }

    @Override
    public final void j(v98.c caller, q1e transferListener, naa playerId) {
        Looper looper = Looper.myLooper();
        Looper currentLooper = this.looper;
        // Once bound, the source may only be prepared from the thread whose looper it first saw;
        // any other thread gives zq.a a false value.
        zq.a(currentLooper == null || currentLooper == looper);
        this.playerInfo = playerId;
        exd currentTimeline = this.timeline;
        this.enabledCallbacks.add(caller);
        // With a looper set but no timeline yet, a new caller is only recorded in enabledCallbacks
        // here, neither enabled nor notified; setTimeline notifies it later.
        if (this.looper == null) {
            this.looper = looper;
            this.enabledCallers.add(caller);
            prepareSourceInternal(transferListener);
        } else if (currentTimeline != null) {
            // Already prepared: enable the new caller and hand it the current timeline
            g(caller);
            caller.a(this, currentTimeline);
        }
    }

    @Override
    public final void g(v98.c caller) {
        zq.e(this.looper);
        boolean isEmpty = this.enabledCallers.isEmpty();
        this.enabledCallers.add(caller);
        // onEnabled runs only for the first enabled caller; re-adding an enabled caller leaves the
        // set unchanged.
        if (isEmpty) {
            onEnabled();
        }
    }

    @Override
    public final void e(v98.c caller) {
        this.enabledCallbacks.remove(caller);
        // Releasing the last prepared caller resets looper, timeline and player info so a later j
        // prepares from scratch; otherwise the caller is only disabled.
        if (this.enabledCallbacks.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.playerInfo = null;
            this.enabledCallers.clear();
            releaseInternal();
            return;
        }
        k(caller);
    }

    public abstract void prepareSourceInternal(q1e transferListener);

    public void onEnabled() {
    }

    public final naa getPlayerId() {
        return (naa) zq.i(this.playerInfo);
    }

    public final boolean isEnabled() {
        return !this.enabledCallers.isEmpty();
    }

    public void onDisabled() {
    }

    public final void setTimeline(exd timeline) {
        this.timeline = timeline;
        Iterator it = this.enabledCallbacks.iterator();
        while (it.hasNext()) {
            ((v98.c) it.next()).a(this, timeline);
        }
    }

    @Override
    public final void i(Handler handler, g34 listener) {
        zq.e(handler);
        zq.e(listener);
        drmEventDispatcher.g(handler, listener);
    }

    @Override
    public final void a(Handler handler, ca8 listener) {
        zq.e(handler);
        zq.e(listener);
        eventDispatcher.g(handler, listener);
    }

    @Override
    public final void c(g34 listener) {
        drmEventDispatcher.n(listener);
    }

    @Override
    public final void b(ca8 listener) {
        eventDispatcher.s(listener);
    }

    public abstract void releaseInternal();
}
