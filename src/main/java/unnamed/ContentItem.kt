package unnamed

/** What a click asks access for. */
object ContentItem {
    /** A Plus feature. */
    typealias Entry = PlusFeature.Type
}
