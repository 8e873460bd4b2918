package unnamed

/** KnitHeader's shared content (its ComposableSingletons lambda): KnitHeader puts nothing above the title. */
object KnitHeaderSingletons {
    val lambda1: Function3<Any?, Any?, Any?, kotlin.Unit> = { _, _, _ -> }
}
