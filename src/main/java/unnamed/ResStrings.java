package unnamed;

/** Invented name of the app's string ids, the unit labels the yarn quantity card reads (yarn amount: grams or ounces). */
public final class ResStrings {
    private ResStrings() {}

    public static final int metricUnit = R.string.Grams;
    public static final int imperialUnit = R.string.Ounce;
}
