package unnamed;

/**
 * R8 name of the app's string ids, the members ProjectYarnInfo reads: I is the title when the
 * yarn has no type, K the description of the yarn's photo.
 */
public final class o9b {
    private o9b() {}

    public static final int I = R.string.UntitledYarnType;
    public static final int K = R.string.Yarn;
}
