/*
 * Describes one scroll axis with two functions for the current and the maximum scroll value, plus
 * a reverse flag. The functions are invoked only when read, so each call sees the values current
 * at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScrollAxisRange {
    public final Function0 value;
    public final Function0 maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(Function0 function0, Function0 function02, boolean z) {
        this.value = function0;
        this.maxValue = function02;
        this.reverseScrolling = z;
    }

    public ScrollAxisRange(Function0 function0, Function0 function02, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of the mask marks reverseScrolling as left out, which makes it false.
        this(function0, function02, (i & 4) != 0 ? false : z);
    }

    public final Function0 getMaxValue() {
        return this.maxValue;
    }

    public final boolean getReverseScrolling() {
        return this.reverseScrolling;
    }

    public final Function0 getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // Invokes both functions, so they must return a Number or this throws ClassCastException.
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=" + this.reverseScrolling + ')';
    }
}
