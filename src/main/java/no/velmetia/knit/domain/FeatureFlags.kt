/*
 * Global mutable switch: Subscriptions starts false until some code reassigns it.
 */
package no.velmetia.knit.domain

object FeatureFlags {
    var Subscriptions = false
}
