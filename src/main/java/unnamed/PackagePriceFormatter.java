/*
 * Builds display strings for a purchase package from its product's price and billing period. Only
 * month and year periods are recognised; any other unit, or no period, yields an empty string. The
 * $default method fills in omitted arguments from a mask before calling the full version.
 */
package unnamed;

import android.content.Context;

import com.revenuecat.purchases.models.Period;

import java.util.Locale;

import no.velmetia.knit.domain.R;

public abstract class PackagePriceFormatter {

    /**
     * Bit 2 of mask marks returnYear as not given, so it defaults to false.
     */
    public static String getPriceSubtitle$default(com.revenuecat.purchases.Package $this$priceSubtitle, Context context, boolean returnYear, int mask, Object unused) {
        if ((mask & 2) != 0) {
            returnYear = false;
        }

        return getPriceSubtitle($this$priceSubtitle, context, returnYear);
    }

    public static final String getPriceSubtitle(com.revenuecat.purchases.Package $this$priceSubtitle, Context context, boolean returnYear) {

        // Month gives "<price> /<month word>"; year gives "<price> /<year word>" and, when
        // returnYear is set, a per-month figure in parentheses.
        Period.Unit packagePeriod = $this$priceSubtitle.getProduct().getPeriod() != null ? $this$priceSubtitle.getProduct().getPeriod().getUnit() : null;
        if (packagePeriod == Period.Unit.MONTH)  {
            String priceFormatted = PriceText.normalize($this$priceSubtitle.getProduct().getPrice().getFormatted());
            String Month = context.getResources().getQuantityString(R.plurals.MonthShortformat, 1).toLowerCase(Locale.ROOT);
            return priceFormatted + " /" + Month;
        } else if (packagePeriod == Period.Unit.YEAR)  {
            // Micros become currency units spread over 12 months: 119,990,000 micros is 119.99 /
            // 12 = 9.999, above 1.0, so it is rounded half up to the bare number "10". A value of
            // 1.0 or less is formatted through the string resource with that raw id instead.
            double value = $this$priceSubtitle.getProduct().getPrice().getAmountMicros() / 1000000.0 / 12.0;
            String monthlyPrice = value > 1.0 ? String.valueOf((int)(value + 0.5)) : PriceText.normalize(context.getString(2131886273, value));

            String priceFormatted = PriceText.normalize($this$priceSubtitle.getProduct().getPrice().getFormatted());
            String year = context.getString(R.string.Year).toLowerCase(Locale.ROOT);
            String monthly = returnYear ? " (" + monthlyPrice + " /" + context.getResources().getQuantityString(R.plurals.MonthShortformat, 1).toLowerCase(Locale.ROOT) + ")" : "";
            return priceFormatted + " /" + year + monthly;
        } else {
            return "";
        }
    }

    /**
     * Converts micros to currency units, so 4,990,000 gives 4.99.
     */
    public static final double getPriceAmount(com.revenuecat.purchases.Package $this$priceAmount) {
        return $this$priceAmount.getProduct().getPrice().getAmountMicros() / 1000000.0;
    }

    public static final String getPeriodDescription(com.revenuecat.purchases.Package $this$periodDescription, Context context) {
        // The plural form follows the period's value, falling back to 1 when the product has no
        // period.
        String period = context.getResources().getQuantityString(R.plurals.WithdrawnEveryformat, $this$periodDescription.getProduct().getPeriod() != null ? $this$periodDescription.getProduct().getPeriod().getValue() : 1);

        Period.Unit packagePeriod = $this$periodDescription.getProduct().getPeriod() != null ? $this$periodDescription.getProduct().getPeriod().getUnit() : null;
        if (packagePeriod == Period.Unit.MONTH)  {
            // Unlike the subtitle, this price text is used without PriceText.normalize.
            String priceFormatted = $this$periodDescription.getProduct().getPrice().getFormatted();
            String month = context.getResources().getQuantityString(R.plurals.Monthformat, 1).toLowerCase(Locale.ROOT);
            return priceFormatted + " " + period + " " + month + ".";
        } else if (packagePeriod == Period.Unit.YEAR)  {
            String priceFormatted = $this$periodDescription.getProduct().getPrice().getFormatted();
            String year = context.getString(R.string.Year).toLowerCase(Locale.ROOT);
            return priceFormatted + " " + period + " " + year + ".";
        } else {
            return "";
        }
    }

    /**
     * Picks the monthly or annual name resource from the period unit.
     */
    public static final String getPeriodName(com.revenuecat.purchases.Package $this$periodName, Context context) {

        Period.Unit packagePeriod = $this$periodName.getProduct().getPeriod() != null ? $this$periodName.getProduct().getPeriod().getUnit() : null;
        if (packagePeriod == Period.Unit.MONTH)  {
            return context.getString(R.string.Montly);
        } else if (packagePeriod == Period.Unit.YEAR)  {
            return context.getString(R.string.Annual);
        } else {
            return "";
        }
    }

}
