package androidx.lifecycle;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * R8 name of androidx.lifecycle.Lifecycle (carries the real one): e() = getCurrentStateFlow(), its
 * values as h.b, the R8 name of Lifecycle.State (same constants, same order).
 */
public final class h {
    private final Lifecycle real;

    public h(Lifecycle real) { this.real = real; }

    public StateFlow<b> e() { return new States(real.getCurrentStateFlow()); }

    public enum b {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        static b of(Lifecycle.State state) { return values()[state.ordinal()]; }
    }

    /** The real state flow with each value as its h.b; equal for the same real flow. */
    private static final class States implements StateFlow<b> {
        private final StateFlow<Lifecycle.State> real;

        States(StateFlow<Lifecycle.State> real) { this.real = real; }

        @Override public b getValue() { return b.of(real.getValue()); }

        @Override public List<b> getReplayCache() { return List.of(getValue()); }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Object collect(FlowCollector collector, Continuation continuation) {
            return real.collect((value, c) -> collector.emit(b.of(value), c), continuation);
        }

        @Override public boolean equals(Object o) { return o instanceof States && ((States) o).real == real; }

        @Override public int hashCode() { return real.hashCode(); }
    }
}
