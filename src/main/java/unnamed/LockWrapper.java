/*
 * Implements Lockable by delegating lock and unlock to a wrapped java.util.concurrent Lock.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class LockWrapper implements Lockable {
    public final Lock lock;

    public LockWrapper(Lock lock) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        this.lock = lock;
    }

    public LockWrapper(Lock lock, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of mask discards the lock argument and uses a new ReentrantLock instead; for
        // example, mask 1 ignores lock. No other mask bit is read.
        this((mask & 1) != 0 ? new ReentrantLock() : lock);
    }

    public final Lock getLock() {
        return this.lock;
    }

    @Override // unnamed.Lockable
    public void lock() {
        this.lock.lock();
    }

    @Override // unnamed.Lockable
    public void unlock() {
        this.lock.unlock();
    }
}
