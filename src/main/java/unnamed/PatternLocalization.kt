package unnamed

import no.velmetia.knit.models.PublishedKnittingPattern

/** The pattern in [languageCode] (else English, else any translation), as PatternMapperKt.localize builds it. */
fun PublishedKnittingPattern.localize(languageCode: String): KnitPattern = PatternMapperKt.localize(this, languageCode)
