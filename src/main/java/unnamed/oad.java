package unnamed;

import android.content.Context;

import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.StoreProduct;

/**
 * R8 name of PackagePriceFormatter, the app's price texts for a store package (the subscription
 * cards and the line under them): e = the period's name, b = the price with its period, d = what is
 * withdrawn and how often; c = the price a month in micros, for the cards' discount.
 */
public final class oad {
    private oad() {}

    /** The price of one month of the package, in micros (a year counts twelve months). */
    public static long c(Package pkg) {
        StoreProduct product = pkg.getProduct();
        return product.getPrice().getAmountMicros() / Math.max(1, months(product.getPeriod()));
    }

    /** The period's name as the card's headline. */
    public static String e(Package pkg, Context context) {
        return PackagePriceFormatter.getPeriodName(pkg, context);
    }

    /** The price with its period; returnYear adds the price a month to a yearly one. */
    public static String b(Package pkg, Context context, boolean returnYear) {
        return PackagePriceFormatter.getPriceSubtitle(pkg, context, returnYear);
    }

    public static String b(Package pkg, Context context, boolean returnYear, int mask, Object marker) {
        return PackagePriceFormatter.getPriceSubtitle$default(pkg, context, returnYear, mask, marker);
    }

    /** The line under the cards: the price withdrawn every period. */
    public static String d(Package pkg, Context context) {
        return PackagePriceFormatter.getPeriodDescription(pkg, context);
    }

    private static int months(Period period) {
        if (period == null) return 1;
        switch (period.getUnit()) {
            case YEAR: return 12 * period.getValue();
            case MONTH: return period.getValue();
            default: return 1;
        }
    }
}
