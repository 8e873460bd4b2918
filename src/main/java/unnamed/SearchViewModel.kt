package unnamed

// The shop's search (query and filters) under the name MainActivityContent uses.
typealias SearchViewModel = QueryAndFilterShopViewModel
