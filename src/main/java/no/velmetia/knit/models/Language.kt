package no.velmetia.knit.models

/**
 * Codes must stay in step with toLanguageOrAuto, which maps strings back.
 */
enum class Language(val languageCode: String) {
    SV("sv"),
    NB("nb"),
    DA("da"),
    DE("de"),
    EN("en"),
    AUTO("auto"),
}
