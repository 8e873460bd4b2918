/*
 * Checks that every Language maps back from its own languageCode through toLanguageOrAuto, while
 * "SV" and the empty string fall back to AUTO.
 */
package no.velmetia.knit.models

import org.junit.Assert.assertEquals
import org.junit.Test

class LanguageTest {
    @Test
    fun everyLanguageCodeMapsBackAndAnyOtherStringIsAuto() {
        for (language in Language.values()) {
            assertEquals(language, language.languageCode.toLanguageOrAuto())
        }
        assertEquals(Language.AUTO, "SV".toLanguageOrAuto())
        assertEquals(Language.AUTO, "".toLanguageOrAuto())
    }
}
