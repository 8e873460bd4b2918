package unnamed

// The view model made for one language (LocalizedViewModelFactory): the pattern search in the
// shop language.
typealias LocalizedViewModel = PatternsViewModel
