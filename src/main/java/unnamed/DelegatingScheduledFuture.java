/*
 * Wraps a ScheduledFuture built by a factory inside a settable future. The factory receives a
 * callback whose set and onFailure complete this future. When this future finishes, onDone cancels
 * the delegate. Delay queries and ordering go to the delegate, so this object sorts and reports
 * delay like the scheduled task it wraps.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingScheduledFuture extends SettableFutureBase implements ScheduledFuture {
    public interface FutureFactory {
        ScheduledFuture create(FutureCallback callback);
    }

    public interface FutureCallback {
        void onFailure(Throwable error);

        void set(Object value);
    }

    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(FutureFactory factory) {
        // The callback is handed out inside the constructor, so the factory can schedule work that
        // later completes this future through setValue or setFailure.
        this.delegate = factory.create(new FutureCallback() {
            @Override
            public void onFailure(Throwable error) {
                DelegatingScheduledFuture.this.setFailure(error);
            }

            @Override
            public void set(Object value) {
                DelegatingScheduledFuture.this.setValue(value);
            }
        });
    }

    // Cancels the delegate once this future completes, interrupting it if this one was interrupted.
    @Override
    public void onDone() {
        this.delegate.cancel(this.wasInterrupted());
    }

    public int compareDelayed(Delayed other) {
        return this.delegate.compareTo(other);
    }

    @Override
    public int compareTo(Object other) {
        // An argument that is not a Delayed fails the cast with ClassCastException.
        return this.compareDelayed(((Delayed)other));
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }
}
