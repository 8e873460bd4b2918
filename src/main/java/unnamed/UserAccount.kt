package unnamed

// The signed-in user (UserSession's UserState) under the name the profile screen reads it by.
typealias UserAccount = UserState
