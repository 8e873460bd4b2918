package unnamed

/** The shop search as the app's navigation creates and hands it on (see QueryAndFilterViewModel). */
class QueryAndFilterShopViewModel : QueryAndFilterViewModel()
