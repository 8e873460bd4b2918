/*
 * Pairs a RevenueCat store product with its purchase date and store origin, and formats the price
 * per billing period using Android resources.
 */
package no.velmetia.knit.models

import android.content.Context
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.StoreProduct
import no.velmetia.knit.domain.R
import java.util.Date

data class KnitPurchasedSubscription(
    val product: StoreProduct,
    val originalPurchaseDate: Date,
    val boughtFromPlayStore: Boolean,
) {
    fun subscriptionPeriodPrice(context: Context): String {
        // Only monthly and yearly periods get a suffix, such as the formatted price, then "/",
        // then the lowercased label; a null period or any other unit gives an empty string.
        return when (product.period?.unit) {
            Period.Unit.MONTH -> {
                // Quantity 1 selects the singular plural form.
                val monthShort = context.resources.getQuantityString(R.plurals.MonthShortformat, 1)
                    .lowercase()
                "${product.price.formatted}/$monthShort"
            }

            Period.Unit.YEAR -> {
                val year = context.getString(R.string.Year).lowercase()
                "${product.price.formatted}/$year"
            }

            else -> ""
        }
    }
}
