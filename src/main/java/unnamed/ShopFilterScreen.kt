package unnamed

/**
 * The pages of the shop's filter sheet: the overview and the three pickers. FilterRoute carries
 * one by its constant's name (initialScreen), which the sheet reads back with valueOf.
 */
enum class ShopFilterScreen {
    ROOT,
    CATEGORIES,
    SUITABLE_FOR,
    LANGUAGE,
}
