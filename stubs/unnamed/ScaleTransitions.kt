// Stand-in for androidx.compose.animation's scaleIn and scaleOut $default forms, whose JVM names are
// mangled (an inline-class parameter) so Java cannot call them: the same arguments, with bit 0 of
// defaults leaving out the spec, bit 1 the scale and bit 2 the transform origin.
@file:JvmName("ScaleTransitions")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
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
