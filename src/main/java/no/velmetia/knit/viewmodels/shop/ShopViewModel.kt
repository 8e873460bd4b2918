package no.velmetia.knit.viewmodels.shop

// The discover view model under the name the activity's shop helpers use: the same shop config
// load, pattern-language filter and refresh.
typealias ShopViewModel = unnamed.DiscoverViewModel
