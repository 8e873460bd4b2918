// Stand-in for RevenueCat's offerings (com.revenuecat.purchases:purchases): Offerings, Offering
// and Package, the products the paywall shows. The stand-in has none until a test sets them.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings(val current: Offering?)

class Offering(val availablePackages: List<Package>)

data class Package(val identifier: String, val product: StoreProduct)

enum class ProductType { SUBS, INAPP }

class PurchaseParams private constructor(val product: StoreProduct) {
    class Builder(private val activity: android.app.Activity, private val storeProduct: StoreProduct) {
        fun build() = PurchaseParams(storeProduct)
    }
}
