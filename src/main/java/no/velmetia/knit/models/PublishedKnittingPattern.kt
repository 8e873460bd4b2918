/*
 * Models a published knitting pattern as stored in Firestore, with its per-language content held
 * in a map keyed by language code. The companion mapper turns a snapshot into an instance. Every
 * constructor parameter has a default, so Kotlin generates the no-argument constructor that
 * Firestore's toObject needs. The document id comes from the snapshot itself, and sku is read from
 * the stored field "SKU". Callers then pick content through getTranslatedKnittingData.
 */
package no.velmetia.knit.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * Document fields without a matching property are skipped instead of drawing a Firestore warning.
 */
@IgnoreExtraProperties
data class PublishedKnittingPattern(

    @DocumentId
    val id: String? = null,

    @PropertyName("SKU")
    val sku: String? = null,

    val priceGroupSku: String? = null,
    val isPlaceholderItem: Boolean = false,

    val purchasedAt: Timestamp? = null,

    val versionIds: List<String> = listOf(),
    val versionId: String? = null,

    val free: Boolean = false,
    val published: Boolean = false,

    val translations: HashMap<String, PublishedKnittingPatternData> = HashMap(),

) : Serializable {

    /**
     * Holds one language's content; its defaults also allow Firestore deserialization.
     */
    @IgnoreExtraProperties
    data class PublishedKnittingPatternData(
        val title: String = "",
        val description: String? = null,
        val images: List<StorageFileMetadata> = listOf(),
        val instructionPreview: KnittingInstruction? = null,
        val designer: DesignerRef? = null,

        val sizes: List<String> = listOf(),
        val measurements: List<KnittingMeasurement> = listOf(),
        val sizeGuide: String? = null,

        val needleGuide: String? = null,
        val yarnGuide: String? = null,
        val needles: List<PatternNeedle> = listOf(),
        val yarns: List<KnittingYarn> = listOf(),
        val gauge: KnittingGauge? = null,
        val accessories: List<String> = listOf(),

        val versionId: String? = null,
        val versionIds: List<String> = listOf(),

        val yarnLink: LocalizedYarnLink? = null,
    ) : Serializable

    fun getTranslatedKnittingData(language: Language): PublishedKnittingPatternData? {
        // The lookup needs the map keys to match languageCode values exactly, case included.
        var result: PublishedKnittingPatternData? = this.translations[language.languageCode]
        // With no translations at all the result is null. HashMap keeps no key order, so which
        // translation serves as fallback is not fixed.
        if(result == null) {
            // If the selected translation is not found fall back to the first one in the collection
            result = this.translations.values.firstOrNull()
        }
        return result
    }

    companion object {
        fun mapper(doc: DocumentSnapshot): PublishedKnittingPattern? {
            // toObject yields null when the snapshot's document does not exist.
            return doc.toObject(PublishedKnittingPattern::class.java)
        }
    }
}
