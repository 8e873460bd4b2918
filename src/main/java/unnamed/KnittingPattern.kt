package unnamed

// The name PurchaseViewModel and PatternDetailsScreen give KnitPattern.
typealias KnittingPattern = KnitPattern
