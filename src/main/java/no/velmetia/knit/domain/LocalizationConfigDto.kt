/*
 * Mirrors the stored Firestore document with plain string keys and converts it into the domain
 * config. The @DocumentId field receives the document ID during mapping, and the defaults give
 * Firestore the no-argument constructor it needs.
 */
package no.velmetia.knit.domain

import com.google.firebase.firestore.DocumentId

data class LocalizationConfigDto(
    @DocumentId
    val id: String? = null,
    val language: String = "",
    val categories: Map<String, String> = emptyMap(),
    val suitedFor: Map<String, String> = emptyMap(),
    val countryIcon: Map<String, String> = emptyMap(),
    val languages: Map<String, String> = emptyMap(),
    val shop: Map<String, String> = emptyMap()
) {
    /**
     * Wraps each map key in its typed key and keeps values as they are; the id is dropped, and
     * countryIcon and shop pass through untouched.
     */
    fun toLocalizationConfig(): LocalizationConfig = LocalizationConfig(
        language = language,
        categories = categories.mapKeys { LocalizationConfig.CategoryKey(it.key) },
        suitedFor = suitedFor.mapKeys { LocalizationConfig.SuitableForKey(it.key) },
        countryIcon = countryIcon,
        languages = languages.mapKeys { LocalizationConfig.LanguageKey(it.key) },
        shop = shop
    )
}
