package unnamed;

/** R8 name of the app's drawable ids. j is ProjectYarnInfo's picture for a yarn without a photo: the yarn drawable. */
public final class m8b {
    private m8b() {}

    public static final int j = R.drawable.ic_yarn;
}
