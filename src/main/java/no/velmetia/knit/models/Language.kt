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
    ;

    // The code under the name the pattern details read it by.
    val code: String get() = languageCode

    companion object {
        /** The language of the device's locale, AUTO for one the app has no patterns in. */
        fun current(): Language = java.util.Locale.getDefault().language.toLanguageOrAuto()
    }
}
