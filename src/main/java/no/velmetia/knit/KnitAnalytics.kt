package no.velmetia.knit

import unnamed.Logger
import unnamed.PlusFeature

/** Marketing events: the source a dynamic link brought the user from, and Plus offers shown. */
object KnitAnalytics {
    fun track(source: Source) {
        Logger.info("📊 Opened from source=${source.value}")
    }

    /** The keyword after "source-" in a dynamic link, e.g. "mail". */
    class Source private constructor(val value: String) {
        companion object {
            fun fromValue(value: String): Source = Source(value)
        }
    }

    object Plus {
        fun track(feature: PlusFeature.Type) {
            Logger.info("📊 Plus offered for $feature")
        }
    }
}
