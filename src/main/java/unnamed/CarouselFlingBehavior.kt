// DefaultScrollMotionDurationScale is internal to compose foundation
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.DefaultScrollMotionDurationScale
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * A [FlingBehavior] that decays the fling with [animationSpec] and scrolls by every animated delta.
 *
 * @param animationSpec The decay animation the fling is done with.
 * @param motionDurationScale The motion duration scale the fling runs with.
 */
internal class CarouselFlingBehavior(
    private var animationSpec: DecayAnimationSpec<Float>,
    private val motionDurationScale: MotionDurationScale = DefaultScrollMotionDurationScale,
) : FlingBehavior {

    // Number of animation frames of the last fling
    var frameCount = 0

    override suspend fun ScrollScope.performFling(
        initialVelocity: Float
    ): Float {
        // Reset per fling, so the count covers only the latest fling.
        frameCount = 0
        // Running under this scale lets the decay speed follow the motion duration scale.
        return withContext(motionDurationScale) {
            // A velocity of 1 or less is treated as no fling and returned unspent.
            if (abs(initialVelocity) > 1f) {
                var velocityLeft = initialVelocity;
                var lastValue = 0f;
                val animationState = AnimationState(
                    initialValue = 0f,
                    initialVelocity = initialVelocity
                )
                try {
                    animationState.animateDecay(animationSpec) {
                        // The animation value is the total distance since the fling began, so each
                        // frame scrolls only the step since the last one. For example, 30 after 18
                        // scrolls by 12.
                        val delta = value - lastValue
                        val consumed = scrollBy(delta)
                        lastValue = value
                        velocityLeft = velocity
                        // avoid rounding errors and stop if anything is unconsumed
                        if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
                        frameCount++;

                    }
                } catch (exception: CancellationException) {
                    // On cancellation, the velocity left at that moment is what is returned.
                    velocityLeft = animationState.velocity
                }
                // The unspent velocity is returned as the fling's result.
                velocityLeft;
            } else {
                initialVelocity
            }
        }
    }

    /**
     * Updates the animation spec with the passed in density.
     */
    fun updateDecay(density: Density) {
        // The spline decay depends on density, so it must be rebuilt when density changes.
        animationSpec = splineBasedDecay(density)
    }
}
