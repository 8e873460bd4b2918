package unnamed

/** UserSession under the name the pattern details read the signed-in user by. */
typealias UserRepository = UserSession
