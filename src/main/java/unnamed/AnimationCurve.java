package unnamed;

/**
 * Represents an interpolation curve.
 */
public interface AnimationCurve {
    float getDuration();

    boolean isLooping();

    /**
     * Maps a time value to a float; no range or clamping is declared.
     */
    float getInterpolation(float time);
}
