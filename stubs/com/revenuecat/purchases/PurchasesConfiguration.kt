// Stand-in for RevenueCat's PurchasesConfiguration (com.revenuecat.purchases:purchases): the
// context and API key Purchases.configure is given. The key is kept as the app hands it over.
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration private constructor(private val context: Context, private val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}
