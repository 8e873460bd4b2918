package unnamed

import no.velmetia.knit.models.Language
import no.velmetia.knit.models.PublishedKnittingPattern

/**
 * The pattern language a project uses: the app language when the pattern has it, else English,
 * else the pattern's first language.
 */
fun resolvePatternLanguage(languages: List<*>, language: Language): String = when {
    language.languageCode in languages -> language.languageCode
    Language.EN.languageCode in languages -> Language.EN.languageCode
    else -> languages.firstOrNull()?.toString() ?: language.languageCode
}

/** The pattern in the given language (PatternMapperKt.localize, for Kotlin callers). */
fun PublishedKnittingPattern.localize(language: String): KnitPattern? = PatternMapperKt.localize(this, language)

/** The same, under the argument names PatternStack calls it with. */
@JvmName("localizePattern")
fun localize(pattern: PublishedKnittingPattern, languageCode: String): KnitPattern? = pattern.localize(languageCode)
