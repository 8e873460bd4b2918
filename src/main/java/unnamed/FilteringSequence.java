/*
 * Lazily filters another Sequence, keeping each item whose predicate result equals expectedResult,
 * so passing false gives the inverse filter. Each iterator() call starts a fresh pass over the
 * wrapped sequence and tests items one at a time, only as hasNext or next asks for them. For
 * example, with [1, 2, 3], an is-even predicate and expectedResult false, the iterator yields 1
 * and then 3.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FilteringSequence implements Sequence {

    public final Sequence sequence;

    public final boolean expectedResult;

    public final Function1 predicate;

    public FilteringSequence(Sequence sequence, boolean expectedResult, Function1 predicate) {
        Intrinsics.h(sequence, "sequence");
        Intrinsics.h(predicate, "predicate");
        this.sequence = sequence;
        this.expectedResult = expectedResult;
        this.predicate = predicate;
    }

    public static final Function1 getPredicate(FilteringSequence filteringSequence) {
        return filteringSequence.predicate;
    }

    public static final boolean getExpectedResult(FilteringSequence filteringSequence) {
        return filteringSequence.expectedResult;
    }

    public static final Sequence getSequence(FilteringSequence filteringSequence) {
        return filteringSequence.sequence;
    }

    @Override
    public Iterator iterator() {
        // The iterator works as a small state machine over state and nextItem. Repeated hasNext
        // calls do not advance it, because computeNext runs only while state is -1.
        final class FilteringIterator implements Iterator, KMappedMarker {

            public Object nextItem;

            public final Iterator iterator = getSequence(FilteringSequence.this).iterator();

            // -1: not computed yet, 0: exhausted, 1: nextItem holds a match
            public int state = -1;

            public final void computeNext() {
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    // The predicate's result is cast to Boolean and unboxed, so a predicate that
                    // returns null or a non-Boolean throws here.
                    if (((Boolean) getPredicate(FilteringSequence.this).invoke(obj)).booleanValue() == getExpectedResult(FilteringSequence.this)) {
                        nextItem = obj;
                        state = 1;
                        return;
                    }
                }
                // This point is reached only after the wrapped iterator runs dry, so state 0 stays
                // final and every later hasNext returns false.
                state = 0;
            }

            @Override
            public boolean hasNext() {
                if (state == -1) {
                    computeNext();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (state == -1) {
                    computeNext();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = nextItem;
                // Clearing nextItem and resetting state to -1 makes the next hasNext or next pull
                // a new match rather than return this one again.
                nextItem = null;
                state = -1;
                return obj;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteringIterator();
    }
}
