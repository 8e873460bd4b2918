// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing): a purchase as
// the store sends it (its JSON and signature); the stand-in store holds none unless a test adds one.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(private val originalJson: String, private val signature: String) {
    /** getProducts: the product ids in the purchase's JSON ("productIds", or the older "productId"). */
    fun c(): List<String> {
        val json = JSONObject(originalJson)
        val ids = json.optJSONArray("productIds")
            ?: return listOfNotNull(json.optString("productId").takeIf { it.isNotEmpty() })
        return List(ids.length()) { ids.getString(it) }
    }
}
