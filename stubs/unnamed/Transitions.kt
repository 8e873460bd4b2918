// Stand-in for androidx.compose.animation's fadeIn, fadeOut, scaleIn and scaleOut $default forms,
// which Java cannot call (synthetic, and mangled for the scales): the same arguments, with bit 0 of
// defaults leaving out the spec, bit 1 the alpha or scale and bit 2 the transform origin.
@file:JvmName("Transitions")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.TransformOrigin

// The library's default spec for both, and the origin packed as two floats (x high, y low).
private fun defaultSpec(): FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)

private fun origin(packed: Long, defaults: Int): TransformOrigin =
    if (defaults and 4 != 0) TransformOrigin.Center
    else TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

fun scaleIn(animationSpec: FiniteAnimationSpec<Float>?, initialScale: Float, transformOrigin: Long, defaults: Int, marker: Any?): EnterTransition =
    androidx.compose.animation.scaleIn(
        if (defaults and 1 != 0) defaultSpec() else animationSpec!!,
        if (defaults and 2 != 0) 0f else initialScale,
        origin(transformOrigin, defaults)
    )

fun scaleOut(animationSpec: FiniteAnimationSpec<Float>?, targetScale: Float, transformOrigin: Long, defaults: Int, marker: Any?): ExitTransition =
    androidx.compose.animation.scaleOut(
        if (defaults and 1 != 0) defaultSpec() else animationSpec!!,
        if (defaults and 2 != 0) 0f else targetScale,
        origin(transformOrigin, defaults)
    )

fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, defaults: Int, marker: Any?): EnterTransition =
    fadeIn(if (defaults and 1 != 0) defaultSpec() else animationSpec!!, if (defaults and 2 != 0) 0f else initialAlpha)

fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, targetAlpha: Float, defaults: Int, marker: Any?): ExitTransition =
    fadeOut(if (defaults and 1 != 0) defaultSpec() else animationSpec!!, if (defaults and 2 != 0) 0f else targetAlpha)
