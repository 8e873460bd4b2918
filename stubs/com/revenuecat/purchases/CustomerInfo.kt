// Stand-in for RevenueCat's customer records (com.revenuecat.purchases:purchases): CustomerInfo
// with its entitlements, as the app reads them. Only a test builds one with an entitlement.
package com.revenuecat.purchases

import java.util.Date

class CustomerInfo(val entitlements: EntitlementInfos)

class EntitlementInfos(private val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class EntitlementInfo(
    val isActive: Boolean,
    val periodType: PeriodType,
    val productIdentifier: String,
    val store: Store,
    val originalPurchaseDate: Date,
    val expirationDate: Date?,
)

enum class PeriodType { NORMAL, TRIAL }

/** PROMOTIONAL: granted outside any store. */
enum class Store { PLAY_STORE, PROMOTIONAL }
