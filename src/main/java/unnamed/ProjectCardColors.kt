package unnamed

/** The project card's colors (as the Java files hold colors, packed longs). */
object ProjectCardColors {
    /** A card with neither photo nor pattern attachment. */
    @JvmStatic fun getEmptyCardBackground(): Long = ColorTokens.colorF4F4F4

    @JvmStatic fun getMenuIconTint(): Long = ColorTokens.color5A5A5A

    /** The chip behind a card's date. */
    @JvmStatic fun getDateBadgeBackground(): Long = ColorTokens.colorEDEDED
}
