/*
 * Holds settings for x and y guide lines, each with a colour string, float position and width, and
 * visibility flag; defaults on every field give Firestore a no-argument constructor.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.PropertyName

data class Ruler(
    val url: String? = null,

    @PropertyName("xColor")
    val xColor: String = "80F0DC99",

    @PropertyName("xPositionAsPercent")
    val xPositionAsPercent: Float = 1.0f,

    @PropertyName("xWidthAsPercent")
    val xWidthAsPercent: Float = 0.025f,

    @PropertyName("xVisible")
    val xVisible: Boolean = true,

    @PropertyName("yColor")
    val yColor: String = "80F0DC99",

    @PropertyName("yPositionAsPercent")
    val yPositionAsPercent: Float = 1.0f,

    @PropertyName("yWidthAsPercent")
    val yWidthAsPercent: Float = 0.025f,

    @PropertyName("yVisible")
    val yVisible: Boolean = true
) {
    /**
     * True when at least one guide is shown.
     */
    fun hasVisibleGuides(): Boolean = xVisible || yVisible
}
