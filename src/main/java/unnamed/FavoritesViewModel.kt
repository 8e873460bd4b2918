package unnamed

// The user's saved (bookmarked) patterns under the name MainActivityContent uses.
typealias FavoritesViewModel = BookmarkedPatternsViewModel
