/*
 * Animates a Dp value toward one of four targets chosen by the kind of Compose Interaction given,
 * exposing the current value as State. animateTo records the interaction, animates only when the
 * current value differs from its target, and keeps it as the previous interaction for the next
 * call. animateToTargets replaces the targets and snaps to the one for the latest interaction.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

class FloatAnimator(
    private var defaultTarget: Dp,
    private var firstTarget: Dp,
    private var secondTarget: Dp,
    private var thirdTarget: Dp
) {
    /**
     * The last interaction applied, passed with the new one to animateBetweenInteractions.
     */
    private var defaultSpec: Interaction? = null
    private var pendingSpec: Interaction? = null

    private val animatable: Animatable<Dp, AnimationVector1D> =
        Animatable(
            initialValue = defaultTarget,
            typeConverter = Dp.VectorConverter
        )

    val animationState: State<Dp>
        get() = animatable.asState()

    // Jumps straight to the target of the pending interaction, without animating.
    private suspend fun animateToCurrentTarget() {
        val target = pendingSpec.target()
        if (animatable.value == target) return
        try {
            animatable.snapTo(target)
        } finally {
            defaultSpec = pendingSpec
        }
    }

    /**
     * A null or unrecognised interaction maps to defaultTarget; for example, a
     * PressInteraction.Press maps to firstTarget.
     */
    private fun Interaction?.target() = when (this) {
        is HoverInteraction.Enter -> secondTarget
        is PressInteraction.Press -> firstTarget
        is EmptyMarkerImpl -> thirdTarget
        else -> defaultTarget
    }

    suspend fun animateTo(interaction: Interaction?) {
        pendingSpec = interaction
        val target = interaction.target()

        try {
            if (animatable.value != target) {
                animatable.animateBetweenInteractions(target, defaultSpec, interaction)
            }
        } finally {
            // Set in finally so the interaction is recorded even when the animation is cancelled
            // or fails.
            defaultSpec = interaction
        }
    }

    suspend fun animateToTargets(
        defaultTarget: Dp,
        firstTarget: Dp,
        secondTarget: Dp,
        thirdTarget: Dp
    ) {
        this.defaultTarget = defaultTarget
        this.firstTarget = firstTarget
        this.secondTarget = secondTarget
        this.thirdTarget = thirdTarget
        animateToCurrentTarget()
    }
}
