// What the theme stand-ins (j38/ThemeTokens2 = material3 MaterialTheme, p27/MaterialTheme = material
// MaterialTheme) return: the real ColorScheme/Colors/Typography/Shapes under the R8 getter letters
// the decompiled code calls. Colours are longs at run time (Color is a value class), hence Kotlin.
// Letters follow the alphabetical R8 fit over the getters of the app's (1.3-era) versions:
// UNVERIFIED guesses where no comment pins them; a wrong letter shows a wrong colour or style.
package unnamed

import kotlin.Unit

import androidx.compose.material3.ColorScheme
import unnamed.bridge.Bridged

/** material3 ColorScheme: a background, c errorContainer, d inverseOnSurface, e inversePrimary, f inverseSurface, g onBackground, i onErrorContainer, j onPrimary, k onPrimaryContainer, l onSecondary, n onSurface. */
class ColorSchemeLetters(private val real: ColorScheme) : Bridged {
    override fun real(): Any = real
    fun a(): Long = real.background.value.toLong()
    fun c(): Long = real.errorContainer.value.toLong()
    fun d(): Long = real.inverseOnSurface.value.toLong()
    fun e(): Long = real.inversePrimary.value.toLong()
    fun f(): Long = real.inverseSurface.value.toLong()
    fun g(): Long = real.onBackground.value.toLong()
    fun i(): Long = real.onErrorContainer.value.toLong()
    fun j(): Long = real.onPrimary.value.toLong()
    fun k(): Long = real.onPrimaryContainer.value.toLong()
    fun l(): Long = real.onSecondary.value.toLong()
    fun n(): Long = real.onSurface.value.toLong()
    fun getOnSurface(): Long = real.onSurface.value.toLong()
    fun getPrimary(): Long = real.primary.value.toLong()
}

/** material3 Typography: a bodyLarge ... o titleSmall (c bodySmall, g headlineLarge used). */
class Typography3Letters(private val real: androidx.compose.material3.Typography) : Bridged {
    override fun real(): Any = real
    fun c(): TextStyleBridge = TextStyleBridge(real.bodySmall)
    fun d(): TextStyleBridge = TextStyleBridge(real.displayLarge)
    fun g(): TextStyleBridge = TextStyleBridge(real.headlineLarge)
}

/** material3 Shapes: a extraLarge, b extraSmall, c large, d medium, e small. */
class Shapes3Letters(private val real: androidx.compose.material3.Shapes) : Bridged {
    override fun real(): Any = real
    fun b(): androidx.compose.foundation.shape.CornerBasedShape = real.extraSmall
}

/** material Colors: a background, c background too (every call site paints a background with it: a Scaffold's, a list's, a text field's), d onError, f onSecondary, g onSurface, h primary, j secondary, l surface. */
class ColorsLetters(private val real: androidx.compose.material.Colors) : Bridged {
    override fun real(): Any = real
    fun a(): Long = real.background.value.toLong()
    fun c(): Long = real.background.value.toLong()
    fun d(): Long = real.onError.value.toLong()
    fun f(): Long = real.onSecondary.value.toLong()
    fun g(): Long = real.onSurface.value.toLong()
    fun h(): Long = real.primary.value.toLong()
    fun j(): Long = real.secondary.value.toLong()
    fun l(): Long = real.surface.value.toLong()
    /** The table of contents' background: background, as c. */
    fun m(): Long = real.background.value.toLong()
    fun getBackground(): Long = real.background.value.toLong()
    fun getPrimary(): Long = real.primary.value.toLong()
    fun getSurface(): Long = real.surface.value.toLong()
    fun getOnSurface(): Long = real.onSurface.value.toLong()
}

/** material Typography: a body1, c button, d caption, i h5. */
class TypographyLetters(private val real: androidx.compose.material.Typography) : Bridged {
    override fun real(): Any = real
    fun a(): TextStyleBridge = TextStyleBridge(real.body1)
    fun c(): TextStyleBridge = TextStyleBridge(real.button)
    fun d(): TextStyleBridge = TextStyleBridge(real.caption)
    fun i(): TextStyleBridge = TextStyleBridge(real.h5)
    /** The profile headers' title: h6. */
    fun titleStyle(): TextStyleBridge = TextStyleBridge(real.h6)
    /** The profile headers' body: body1. */
    fun bodyStyle(): TextStyleBridge = TextStyleBridge(real.body1)
}

/** material Shapes: a large, b medium, c small. */
class ShapesLetters(private val real: androidx.compose.material.Shapes) : n27, Bridged {
    override fun real(): Any = real
    override fun a(): androidx.compose.ui.graphics.Shape = real.large
    fun b(): androidx.compose.ui.graphics.Shape = real.medium
}

/** A real TextStyle under the stand-in names TextStyle, TextStyle2 and yqd (TextStyle is a final class). */
class TextStyleBridge(private val real: androidx.compose.ui.text.TextStyle) : unnamed.TextStyle, TextStyle2, yqd, Bridged {
    override fun real(): Any = real
    fun getFontSize(): Long = unnamed.bridge.TextStyles.fontSize(real)
    override fun equals(other: Any?) = other === this || (other is Bridged && other.real() == real)
    override fun hashCode() = real.hashCode()
}
