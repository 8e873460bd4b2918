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

    /*
     * The empty states' icon tiles, a light tile and a dark icon each (y/A, k/m, b/n, G/I), and the
     * cards' background V. Their letters' colours are not in the code: plain picks from the palette.
     */
    public static long y() {
        return ColorTokens.colorF8F1F5;
    }

    public static long A() {
        return ColorTokens.color9E4B6C;
    }

    public static long k() {
        return ColorTokens.colorFBF5DA;
    }

    public static long m() {
        return ColorTokens.color8F7046;
    }

    public static long b() {
        return ColorTokens.colorE5F1F8;
    }

    public static long n() {
        return ColorTokens.color4A77A9;
    }

    public static long G() {
        return ColorTokens.colorDEF0E5;
    }

    public static long I() {
        return ColorTokens.color3F6F61;
    }

    public static long V() {
        return ColorTokens.colorF4F4F4;
    }

    /** P: the border grey (ColorTokens.P, the same letter). */
    public static long P() {
        return ColorTokens.P();
    }

    /** The grey of the subscription screen's secondary lines (UNVERIFIED letter: a plain pick, 757575). */
    public static long S() {
        return ColorTokens.color757575;
    }

    /** The tint of the offline help's check and cross icons (UNVERIFIED letter: the palette's text color 222222). */
    public static long R() {
        return ColorTokens.color222222;
    }

    /** The tint of the subscription menu rows' icons (UNVERIFIED letter: the palette's text color 222222). */
    public static long Q() {
        return ColorTokens.color222222;
    }

    /*
     * A pattern card's text over its image (PatternCardImage): M and f are its gradient's top and
     * bottom, the same stops and alpha as the yarn card's overlay (ColorTokens' gradient); O is the
     * plain background before the image has loaded (UNVERIFIED letter: a plain pick, clear).
     */
    public static long M() {
        return ColorTokens.getGradientTop();
    }

    public static long f() {
        return ColorTokens.getGradientBottom();
    }

    public static long O() {
        return ColorTokens.colorTransparent;
    }
}
