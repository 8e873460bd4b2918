package unnamed

// The window size class under the name the profile graph takes it by.
typealias WindowSize = nxe
