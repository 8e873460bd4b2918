package unnamed

/** A pattern opened from a pattern link (https://{host}/patterns/{patternName}-{id}). */
object PatternDeepLinkDestination {
    const val route = "patterns/link/{id}"
}
