package unnamed

/** A pattern's store page, opened from a pattern link (https://{host}/patterns/{patternName}-{id}) or the shop. */
object PatternDeepLinkDestination {
    const val route = "patterns/link/{id}"
}
