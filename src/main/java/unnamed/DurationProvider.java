/*
 * Derives an animation duration as the sum of extra and base seconds times 1,000,000, ignoring all
 * three vectors.
 */
package unnamed;

public interface DurationProvider extends AnimSpec {
    int getBaseSeconds();

    int getExtraSeconds();

    @Override
    default long getDuration(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return (getExtraSeconds() + getBaseSeconds()) * 1000000L;
    }
}
