/*
 * Iterable range of characters from first to last in steps of step, which may be negative for
 * descending ranges. The constructor validates the step and normalizes the end point once, and
 * each iterator() call starts a new CharStepIterator over the stored first, last and step.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class CharProgression implements Iterable<Character>, KMappedMarker {
    public static final Companion Companion = new Companion(null);
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start, char endInclusive, int step) {
        // A zero step would never advance, so it is rejected.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Integer.MIN_VALUE is rejected because negating it overflows back to itself, as the
        // message states.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // last comes from ProgressionMath.lastElement applied to start, endInclusive and step, so
        // it can differ from endInclusive.
        this.last = (char) ProgressionMath.lastElement(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public CharValueIterator iterator() {
        return new CharStepIterator(this.first, this.last, this.step);
    }

    public final char getFirst() {
        return this.first;
    }

    public final char getLast() {
        return this.last;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
