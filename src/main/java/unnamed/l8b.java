package unnamed;

/**
 * R8 name of the app's drawable ids. j is the top bar's default dropdown icon (KnitTopBar's
 * dropdownIcon when the caller gives none): the app's dropdown drawable.
 */
public final class l8b {
    private l8b() {}

    public static final int j = R.drawable.ic_dropdown;
}
