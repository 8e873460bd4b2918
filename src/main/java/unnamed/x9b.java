package unnamed;

/**
 * R8 name of the app's string ids. j is the top bar's default dropdown description; which string
 * it named is not read back from the renamed id, so there is none: 0 is no resource, and a
 * KnitTopBar whose caller leaves dropdownTitle out fails on it (KnitTopBar.kt passes one).
 */
public final class x9b {
    private x9b() {}

    public static final int j = 0;
}
