package unnamed

/** Saves the nickname (the profile's display name) of the user the session holds. */
object NicknameRepository {
    /** Without a signed-in user there is no profile, and nothing is saved. */
    suspend fun setDisplayName(session: UserSession, displayName: String) {
        val user = session.user.value ?: return
        KnitterProfileRepository.setDisplayName(user.uid, displayName)
    }
}
