package no.velmetia.knit.domain

import unnamed.KnitPattern

/**
 * Utility class pairing a [KnitPattern] with its available [sizes].
 */
data class PatternWithSize(
    val pattern: KnitPattern,
    val sizes: List<String>,
)
