// Stand-in for RevenueCat's store models (com.revenuecat.purchases:purchases, .models): a store
// product with its price, billing period and free-trial option, as the paywall reads them.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.ProductType

class StoreProduct(
    val id: String,
    val type: ProductType,
    val price: Price,
    val period: Period?,
    val subscriptionOptions: SubscriptionOptions?,
)

/** [formatted] as the store shows it, e.g. "kr 59,00"; [amountMicros] is the amount times 1,000,000. */
class Price(val formatted: String, val amountMicros: Long)

class Period(val value: Int, val unit: Unit) {
    enum class Unit { DAY, WEEK, MONTH, YEAR }
}

class SubscriptionOptions(val freeTrial: SubscriptionOption?)

class SubscriptionOption(val billingPeriod: Period?)

/** A completed store purchase; the stand-in hands none on. */
class StoreTransaction
