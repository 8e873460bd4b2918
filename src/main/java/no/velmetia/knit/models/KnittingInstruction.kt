/*
 * Models knitting instructions stored in Firestore as per-language translations, each with HTML
 * pages and a key-value dictionary. The companion mapper converts a document into this object,
 * with @DocumentId filling id from the document's own id. The extension below then picks one
 * translation for display.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.IgnoreExtraProperties
import java.io.Serializable

@IgnoreExtraProperties
data class KnittingInstruction(
    @DocumentId
    val id: String? = null,
    val translations: Map<String, KnittingInstructionTranslation> = mapOf()
) : Serializable {
    data class KnittingInstructionTranslation (
        val availableTranslations: List<String> = emptyList(),
        val pages: List<Page> = emptyList(),
        val dictionary: List<Dictionary> = emptyList()
        ): Serializable

    data class Dictionary(
        val key: String = "",
        val value: String = ""
    ): Serializable

    data class Page (
        val id: String = "",
        val headerText: String? = null,
        val html: String? = null
    ): Serializable

    companion object {
        fun mapper(doc: DocumentSnapshot): KnittingInstruction? {
            // toObject returns null when the document does not exist, and @IgnoreExtraProperties
            // lets unknown fields be skipped.
            return doc.toObject(KnittingInstruction::class.java)
        }
    }
}

/**
 * The translation in [languageCode], else English, else the first there is (none: an empty one),
 * listing every language the instructions are in, as the reader picks one.
 */
fun KnittingInstruction.toKnittingInstructionTranslation(languageCode: String): KnittingInstruction.KnittingInstructionTranslation =
    (translations[languageCode] ?: translations[Language.EN.languageCode] ?: translations.values.firstOrNull()
        ?: KnittingInstruction.KnittingInstructionTranslation()).copy(availableTranslations = translations.keys.toList())
