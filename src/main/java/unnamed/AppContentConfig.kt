package unnamed

/** The shop's query and filters, which the main content hands to the shop graph. */
typealias AppContentConfig = QueryAndFilterShopViewModel
