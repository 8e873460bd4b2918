package unnamed

import no.velmetia.knit.models.KnitDesigner
import no.velmetia.knit.models.ShopConfig
import no.velmetia.knit.models.UIState

/**
 * What the discover screen shows: the shop config of the current language (its highlighted stacks),
 * the pattern and coupon sections, and the designers of the chosen pattern languages.
 */
data class DiscoverState(
    val shopConfigState: UIState<ShopConfig>,
    val patternsState: UIState<Any>,
    val couponsState: UIState<Any>,
    val designers: List<KnitDesigner>,
    val isLoading: Boolean = false
) {
    // The shop config under the name the highlighted-patterns view reads it by.
    val uiState: UIState<ShopConfig> get() = shopConfigState
}
