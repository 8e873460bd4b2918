/*
 * Returns origin minus the interpolator's result. The other arguments are passed in a different
 * order, with viewSize placed before minPosition and maxPosition. For example, origin 100 and a
 * result of 30 give 70.
 */
package unnamed;

public abstract class ScrollMath {
    public static final float computeOffset(int scrollActive, int minPosition, int maxPosition, int viewSize, int origin, int scrollDirection, OffsetCalculator interpolator, int duration) {
        return origin - interpolator.compute(scrollActive, viewSize, minPosition, maxPosition, scrollDirection, duration);
    }
}
