/*
 * Pairs a nullable numeric code with a nullable success flag.
 */
package no.velmetia.knit.domain

data class CouponFunctionResult(
    val code: Int?,
    val successful: Boolean?,
)
