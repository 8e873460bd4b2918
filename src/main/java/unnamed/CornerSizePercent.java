/*
 * Corner size that scales with the shape: a value object holding one percent, and compared, hashed
 * and printed by that float alone.
 */
package unnamed;

/**
 * A corner size given as a percent of the shape size.
 *
 * The percent is expected in the range of [0, 100].
 */
public final class CornerSizePercent implements CornerSize {
    public final float percent;

    public CornerSizePercent(float percent) {
        this.percent = percent;
        if (!(percent < 0.0F) && !(percent > 100.0F)) {
            return;
        }
        // Out of range, the field is already assigned by the time InlineClassHelperKt.a receives
        // the message; values from 0 to 100 inclusive return early above.
        InlineClassHelperKt.a("The percent should be in the range of [0, 100]");
    }

    @Override
    public float a(long rectSize, Density density) {
        // Example: percent 25 with Size.j(rectSize) of 200 gives 200 * 0.25 = 50; density is not
        // used.
        return Size.j(rectSize) * (percent / 100.0F);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CornerSizePercent)) {
            return false;
        }
        CornerSizePercent other = (CornerSizePercent) o;
        return Float.compare(percent, other.percent) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(percent);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + percent + "%)";
    }
}
