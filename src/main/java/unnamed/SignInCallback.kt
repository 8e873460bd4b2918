package unnamed

// The caller of a sign-in flow, back to which a cancelled or failed sign-in returns.
typealias SignInCallback = AppNavController
