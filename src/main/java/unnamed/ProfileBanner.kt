package unnamed

import androidx.compose.runtime.Composable
import kotlin.Unit

/**
 * The profile's campaign banner. Nothing in the app configures a banner (no text, image or link
 * reaches the profile), so none is shown and onClick is never called.
 */
@Composable
fun ProfileBanner(onClick: () -> Unit) {
}

/** What a tap on the profile banner opens: with no banner configured there is nothing to open. */
object BannerAction {
    fun open() {}
}
