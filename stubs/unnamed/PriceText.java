// Stand-in for the billing name PriceText (obfuscated.md, billing group), whose code is not had:
// normalize gives a price text with the no-break spaces the store's formatted prices carry as plain spaces.
package unnamed;

public final class PriceText {
    private PriceText() {}

    public static String normalize(String price) {
        return price.replace('\u00A0', ' ').replace('\u202F', ' ');
    }
}
