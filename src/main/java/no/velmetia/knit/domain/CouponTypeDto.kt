/*
 * Flat constant list whose names mirror the CouponType cases in lowercase.
 */
package no.velmetia.knit.domain

enum class CouponTypeDto {
    freePattern,
    freeSpecificPattern,
    freePatternFromDesigner,
    lotteryTicket,
    unknown,
}
