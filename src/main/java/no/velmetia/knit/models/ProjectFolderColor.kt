/*
 * Maps each folder colour choice to a Compose background and foreground pair, and back again from
 * a stored background string. from converts the string with toColor and compares the result
 * against each value's background in declaration order, so the pairs in getColor decide both
 * directions.
 */
package no.velmetia.knit.models

import androidx.compose.ui.graphics.Color
import unnamed.aloeFolderBackground
import unnamed.aloeFolderForeground
import unnamed.citrusFolderBackground
import unnamed.citrusFolderForeground
import unnamed.goldFolderBackground
import unnamed.goldFolderForeground
import unnamed.greyFolderBackground
import unnamed.greyFolderForeground
import unnamed.plumFolderBackground
import unnamed.plumFolderForeground
import unnamed.redFolderBackground
import unnamed.redFolderForeground
import unnamed.skyFolderBackground
import unnamed.skyFolderForeground
import unnamed.toColor

enum class ProjectFolderColor {
    ALOE100,
    GOLD100,
    CITRUS100,
    RED100,
    PLUM100,
    SKY100,
    GREY100;

    // first is the background color, second the foreground color
    fun getColor(): Pair<Color, Color> = when (this) {
        ALOE100 -> Pair(aloeFolderBackground, aloeFolderForeground)
        GOLD100 -> Pair(goldFolderBackground, goldFolderForeground)
        CITRUS100 -> Pair(citrusFolderBackground, citrusFolderForeground)
        RED100 -> Pair(redFolderBackground, redFolderForeground)
        PLUM100 -> Pair(plumFolderBackground, plumFolderForeground)
        SKY100 -> Pair(skyFolderBackground, skyFolderForeground)
        GREY100 -> Pair(greyFolderBackground, greyFolderForeground)
    }

    companion object {
        /**
         * Matching is exact equality of Color values, and toColor runs again for each branch
         * tried. A string whose colour equals none of the seven backgrounds falls back to ALOE100.
         * If two entries ever shared a background, the one declared earlier would always win.
         */
        fun from(backgroundColor: String): ProjectFolderColor = when {
            backgroundColor.toColor() == ALOE100.getColor().first -> ALOE100
            backgroundColor.toColor() == GOLD100.getColor().first -> GOLD100
            backgroundColor.toColor() == CITRUS100.getColor().first -> CITRUS100
            backgroundColor.toColor() == RED100.getColor().first -> RED100
            backgroundColor.toColor() == PLUM100.getColor().first -> PLUM100
            backgroundColor.toColor() == SKY100.getColor().first -> SKY100
            backgroundColor.toColor() == GREY100.getColor().first -> GREY100
            else -> ALOE100
        }
    }
}
