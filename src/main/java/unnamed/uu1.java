package unnamed;

/**
 * R8 name of the palette file (ColorTokens): its color getters under their R8 letters, the colors
 * of ColorTokens. Only the letters the files in the build call.
 */
public final class uu1 {
    private uu1() {}

    /** The text color of an enabled top bar action (UNVERIFIED letter: the palette's text color 222222). */
    public static long L() {
        return ColorTokens.color222222;
    }
}
