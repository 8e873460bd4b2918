package unnamed

// The route base (NavRoute) under the name the profile screens navigate by.
typealias NavScreen = NavRoute
