/*
 * Immutable holder for an optional KnitPattern, with value equality on that pattern and a copy
 * method that swaps it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BookmarkedPatternCellState {
    public static final int DEFAULT_ID = KnitPattern.DEFAULT_GROUP_SIZE;

    public final KnitPattern pattern;

    public BookmarkedPatternCellState(KnitPattern pattern) {
        this.pattern = pattern;
    }

    /**
     * Bit 1 of the mask marks the pattern as left out, which makes it null.
     */
    public BookmarkedPatternCellState(KnitPattern knitPattern, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : knitPattern);
    }

    /**
     * Returns a new instance and leaves this one unchanged; passing null gives a state without a
     * pattern.
     */
    public final BookmarkedPatternCellState copyWithPattern(KnitPattern pattern) {
        return new BookmarkedPatternCellState(pattern);
    }

    public final KnitPattern getPattern() {
        return this.pattern;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkedPatternCellState)) {
            return false;
        }
        return Intrinsics.areEqual(this.pattern, ((BookmarkedPatternCellState) other).pattern);
    }

    @Override
    public int hashCode() {
        // A null pattern hashes to 0, which matches equals, since two null patterns compare equal
        // there.
        KnitPattern knitPattern = this.pattern;
        if (knitPattern == null) {
            return 0;
        }
        return knitPattern.hashCode();
    }

    @Override
    public String toString() {
        return "BookmarkedPatternCellState(pattern=" + this.pattern + ')';
    }
}
