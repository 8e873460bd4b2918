package unnamed

import com.revenuecat.purchases.Package
import kotlin.math.roundToInt

/** The package's price in currency units (micros / 1,000,000), as PackagePriceFormatter reads it. */
fun Package.priceAmount(): Double = product.price.amountMicros / 1_000_000.0

/**
 * How many percent a yearly price saves against twelve months at the monthly price; 0 when the
 * monthly price is unknown or the year saves nothing.
 */
fun discountPercent(yearlyPrice: Double, monthlyPrice: Double): Int {
    if (monthlyPrice <= 0.0) return 0
    val percent = ((1.0 - yearlyPrice / (monthlyPrice * 12)) * 100).roundToInt()
    return percent.coerceAtLeast(0)
}
