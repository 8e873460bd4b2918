package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import no.velmetia.knit.domain.Coupon
import unnamed.bridge.javaComposer
import kotlin.Unit

/** Keeps a bottom sheet's content clear of the navigation bar and the keyboard. */
fun Modifier.sheetInsetsPadding(): Modifier = navigationBarsPadding().imePadding()

/** A spinning circle while something loads. */
@Composable
fun ProgressSpinner(modifier: Modifier = Modifier): Unit = CircularProgressIndicator(modifier)

/** A coupon's card in the gift card sheet (GiftCardKt.giftCard): enabled draws its border, selected the thicker one. */
@Composable
fun giftCard(model: Coupon, enabled: Boolean, selected: Boolean, onClick: () -> Unit) {
    GiftCardKt.giftCard(model, enabled, selected, onClick, javaComposer, 0, 0)
}
