package unnamed;

/**
 * R8 name of the app's string ids. j is the top bar's default dropdown description (KnitTopBar's
 * dropdownTitle when the caller gives none): which string the renamed id named is not read back,
 * so it is a plain description of the dropdown button.
 */
public final class x9b {
    private x9b() {}

    public static final int j = R.string.TopBarMenuDescription;
}
