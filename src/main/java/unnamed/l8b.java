package unnamed;

/**
 * R8 name of the app's drawable ids. j is the top bar's default dropdown icon (KnitTopBar's
 * dropdownIcon when the caller gives none): the app's dropdown drawable. k is AsyncImageWithGradient's
 * default placeholder: the app's image fallback (a guess from its use).
 */
public final class l8b {
    private l8b() {}

    public static final int j = R.drawable.ic_dropdown;

    public static final int k = R.drawable.ic_pattern_fallback;
}
