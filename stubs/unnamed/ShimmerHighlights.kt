// Invented name of accompanist placeholder-material's PlaceholderHighlight.Companion.shimmer
// (a = shimmer(animationSpec, progressForMaxAlpha)): the shimmer in the theme's highlight color,
// as placeholder-material gives it, on the served accompanist-placeholder.
package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.shimmer

object ShimmerHighlights {
    @JvmStatic
    @Composable
    fun PlaceholderHighlight.Companion.a(
        animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.shimmerAnimationSpec,
        progressForMaxAlpha: Float = 0.6f,
    ): PlaceholderHighlight = PlaceholderHighlight.shimmer(
        // placeholder-material's shimmerHighlightColor: the surface color at alpha 0.75
        highlightColor = MaterialTheme.colors.surface.copy(alpha = 0.75f),
        animationSpec = animationSpec,
        progressForMaxAlpha = progressForMaxAlpha,
    )
}
