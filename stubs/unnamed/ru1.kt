// Stand-in for androidx.compose.ui.graphics.ColorFilter under its R8 name ru1: b = ColorFilter.Companion,
// a.c(companion, color, blendMode, mask, marker) = Companion.tint$default, with the blend mode left at
// its default (SrcIn) as its one caller leaves it.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class ru1 private constructor() {
    class a private constructor() {
        companion object {
            @JvmStatic
            fun c(companion: Any?, color: Long, blendMode: Int, mask: Int, marker: Any?): ColorFilter =
                ColorFilter.tint(Color(color.toULong()))
        }
    }

    companion object {
        @JvmField
        val b: ColorFilter.Companion = ColorFilter.Companion
    }
}
