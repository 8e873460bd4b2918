package unnamed

// The patterns tab's pager state under the name the patterns graph takes it by.
typealias PatternsPagerState = um9
