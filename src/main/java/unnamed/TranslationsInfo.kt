package unnamed

import no.velmetia.knit.domain.PatternVersion

/** A newer version of the project's pattern and the languages it is published in. */
data class TranslationsInfo(
    val version: PatternVersion,
    val translations: List<String>,
)
