package unnamed

// The window size class under the name the patterns graph takes it by.
typealias WindowSizeInfo = nxe
