/*
 * A campaign and its coupons; Id wraps a string, with Empty holding a blank one.
 */
package no.velmetia.knit.domain

data class Campaign(
    val id: Id = Id.Empty,
    val coupons: List<Coupon> = listOf(),
) {
    @JvmInline
    value class Id(val value: String) {
        companion object {
            val Empty = Id("")
        }
    }
}
