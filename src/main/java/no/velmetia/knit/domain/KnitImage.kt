/*
 * Immutable image reference whose size helpers return new copies with rewritten urls.
 */
package no.velmetia.knit.domain

import kotlinx.serialization.Serializable

/**
 * Represents an image.
 *
 * @property id Identifier
 * @property url Url to the image
 *
 */
@Serializable
data class KnitImage(
    val id: String,
    val url: String
) {
    /**
     * Replaces every occurrence of id in url, so id a1 and width 300 turn .../a1.jpg into
     * .../a1_300w.jpg.
     */
    fun appendSize(preferredImageWidth: Int): KnitImage {
        return KnitImage(
            id,
            url.replace(
                oldValue = id,
                newValue = "${id}_${preferredImageWidth}w"
            )
        )
    }

    /**
     * Same rewrite, adding .0 and a .png suffix, so a1 becomes a1.0_300w.png.
     */
    fun appendZeroSize(preferredImageWidth: Int): KnitImage {
        return KnitImage(
            id,
            url.replace(
                oldValue = id,
                newValue = "${id}.0_${preferredImageWidth}w.png"
            )
        )
    }
}
