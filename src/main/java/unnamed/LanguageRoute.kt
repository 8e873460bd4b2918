package unnamed

/** The language screen a new or signed-out user starts on. */
object LanguageRoute {
    const val route = "language"
}
