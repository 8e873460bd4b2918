package no.velmetia.knit.domain

/** A text per language code ("en", "nb", ...), as the documents store translations. */
typealias SupportedLanguageMap<T> = Map<String, T>
