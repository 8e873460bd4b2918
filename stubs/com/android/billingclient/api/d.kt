// Stand-in for Google Play Billing's BillingResult (com.android.billingclient:billing) under its
// obfuscated name `d`: a response code (0 OK, -1 service disconnected) and a debug message.
package com.android.billingclient.api

class d(private val responseCode: Int, private val debugMessage: String) {
    /** getResponseCode. */
    fun b(): Int = responseCode

    override fun toString() = "Response Code: $responseCode, Debug Message: $debugMessage"
}
