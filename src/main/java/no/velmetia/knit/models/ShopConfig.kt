/*
 * Models the shop layout read from Firestore: a ShopConfig holds category tiles and highlighted
 * items, each item can carry Metadata, and that Metadata can hold a FirebaseQuery with an optional
 * Filter.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.IgnoreExtraProperties

/**
 * Every property has a default, so Kotlin generates the no-argument constructor that Firestore's
 * object mapping needs, and document fields with no matching property are ignored.
 */
@IgnoreExtraProperties
data class ShopConfig(
    val categories: List<CategoryItem> = emptyList(),
    val highlightedElements: List<ShopConfigItem> = emptyList(),
    val language: String? = null
) {
    @JvmInline
    value class Category(val value: String)

    @IgnoreExtraProperties
    data class CategoryItem(
        val iconUrl: String = "",
        val key: String = ""
    )

    @IgnoreExtraProperties
    data class ShopConfigItem (
        val id: String = "",
        val type: String? = null,
        val metadata: Metadata? = null
    )

    @IgnoreExtraProperties
    data class Filter(val field: String? = null, val operator: String? = null, val value: Any? = null) {
        /**
         * Returns false if any of the three parts is missing; for example, field "price", operator
         * " " and value 5 give false because the operator is blank.
         */
        fun isValid(): Boolean {
            return !(field.isNullOrBlank() || operator.isNullOrBlank() || value == null)
        }
    }

    @IgnoreExtraProperties
    data class FirebaseQuery(val limit: Int? = null, val orderBy: String? = null, val showFreePatterns: Boolean? = null, val showLanguage: String? = null, val whereDesignerPatternLanguagesContains: String? = null, val filter: Filter? = null)

    @IgnoreExtraProperties
    data class Metadata(
        val patternId: String = "",
        val tagLocalizationKey: String = "",
        val headerLocalizationKey: String = "",
        val firebaseQuery: FirebaseQuery? = null,
        val description: String = "",
        val headline: String = "",
        val fontColor: String? = null,
        val imageUrl: String? = null,
        val url: String? = null,
        val patternIds: List<String> = emptyList()
    )
}
