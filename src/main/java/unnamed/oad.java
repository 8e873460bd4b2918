package unnamed;

import android.content.Context;

import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.StoreProduct;

import no.velmetia.knit.domain.R;

/**
 * R8 name of the app's price texts for a store package (the subscription cards and the line under
 * them): e = the period's name, b = the price, d = price and period, c = the price a month in micros.
 */
public final class oad {
    private oad() {}

    /** The price of one month of the package, in micros (a year counts twelve months). */
    public static long c(Package pkg) {
        StoreProduct product = pkg.getProduct();
        return product.getPrice().getAmountMicros() / Math.max(1, months(product.getPeriod()));
    }

    /** The period's name as the card's headline: Monthly or Year. */
    public static String e(Package pkg, Context context) {
        Period period = pkg.getProduct().getPeriod();
        if (period == null) return null;
        return context.getString(period.getUnit() == Period.Unit.YEAR ? R.string.Year : R.string.Montly);
    }

    /** The store's price text; perMonth gives the price of one month instead. */
    public static String b(Package pkg, Context context, boolean perMonth) {
        StoreProduct product = pkg.getProduct();
        if (!perMonth || months(product.getPeriod()) <= 1) return product.getPrice().getFormatted();
        return java.text.NumberFormat.getCurrencyInstance().format(c(pkg) / 1_000_000.0);
    }

    /** b with its $default mask: 2 (perMonth, the second argument after the package) leaves perMonth false. */
    public static String b(Package pkg, Context context, boolean perMonth, int mask, Object marker) {
        return b(pkg, context, (mask & 2) == 0 && perMonth);
    }

    /** The price with its period, as the line under the cards: "kr 590,00 / Year". */
    public static String d(Package pkg, Context context) {
        String period = e(pkg, context);
        String price = b(pkg, context, false);
        return period == null ? price : price + " / " + period;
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
