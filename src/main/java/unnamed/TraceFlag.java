/*
 * Pairs a trace sink with an enabled flag. The flag is stored as int 1 or 0 in the volatile field
 * b, which a static AtomicIntegerFieldUpdater can change atomically. isEnabled and toString read
 * it as a boolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class TraceFlag {
    public final TraceSink trace;
    // Looked up by name through stateUpdater.
    public volatile int b;

    public static final Companion Companion = new Companion(null);
    /**
     * The updater finds b by name and needs it to be a volatile int declared in TraceFlag.
     * Renaming the field or changing its type makes this lookup fail during class initialization.
     */
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(TraceFlag.class, "b");

    public TraceFlag(boolean enabled, TraceSink trace) {
        NullChecks.checkParameter(trace, "trace");
        this.trace = trace;
        this.b = enabled ? 1 : 0;
    }
    public final boolean isEnabled() {
        // Any nonzero value counts as enabled, not only 1.
        return b != 0;
    }

    @Override
    public String toString() {
        return String.valueOf(isEnabled());
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
