package unnamed

/** Runs a Java callback whose result is not needed. */
object Callbacks {
    @JvmStatic fun run(block: () -> Any?) {
        block()
    }
}
