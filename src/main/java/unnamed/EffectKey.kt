package unnamed

/**
 * The key MainActivityContent restarts its effect on: a kind, two numbers and an optional payload.
 * Keys with equal fields are equal, so sending the same key again restarts nothing.
 */
data class EffectKey(val kind: String, val first: Int, val second: Int, val payload: Any?) {
    companion object {
        // The key the content starts with, before any key is sent.
        const val DEFAULT = "default"

        fun create(kind: String, first: Int, second: Int, payload: Any?) = EffectKey(kind, first, second, payload)
    }
}
