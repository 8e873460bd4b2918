/*
 * Maps a language code string onto the Language enum.
 */
package no.velmetia.knit.models

/**
 * Any code not listed, such as uppercase "SV", yields AUTO.
 */
fun String.toLanguageOrAuto(): Language =
    when (this) {
        "sv" -> Language.SV
        "nb" -> Language.NB
        "da" -> Language.DA
        "de" -> Language.DE
        "en" -> Language.EN
        else -> Language.AUTO
    }
