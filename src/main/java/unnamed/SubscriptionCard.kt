/*
 * Draws one paywall package as a tappable card, with a discount badge laid over the card's top
 * edge. The caller keeps which package is selected and passes it in as selected. The card only
 * reports taps through onSelect.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Period
import no.velmetia.knit.domain.R
import kotlin.Unit

/**
 * One package of the paywall: its period (monthly or annual) and store price, outlined when
 * selected; a tap selects it. A discount above 0 shows as a "Save n %" badge at the top. A missing
 * package (the offering has none of that period) shows an empty card that cannot be selected.
 */
@Composable
fun SubscriptionCard(
    packageToPurchase: Package?,
    selected: Boolean,
    discountPercent: Int = 0,
    onSelect: (Package) -> Unit,
) {
    // Both the card and the badge's background use this one shape, so their corners match.
    val shape = RoundedCornerShape(16.dp)
    // The Box stacks the badge on top of the card.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The 10.dp top padding pushes the card down, leaving room for the badge to overlap its
        // top border.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .clickable(enabled = packageToPurchase != null) { packageToPurchase?.let(onSelect) },
            shape = shape,
            elevation = 2.dp,
            border = if (selected) BorderStroke(2.dp, MaterialTheme.colors.primary) else null,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null package or product gives an empty title, and so does any period unit
                // other than MONTH or YEAR (a weekly one, say).
                val period = when (packageToPurchase?.product?.period?.unit) {
                    Period.Unit.MONTH -> stringResource(R.string.Montly)
                    Period.Unit.YEAR -> stringResource(R.string.Annual)
                    else -> ""
                }
                title5Styled(text = period, textAlign = TextAlign.Center)
                // This is the store's ready-formatted price string, or an empty line when there is
                // no package.
                body1(text = packageToPurchase?.product?.price?.formatted ?: "", textAlign = TextAlign.Center)
            }
        }
        // A discount of 0 or below draws no badge. A discount of 20 passes 20 into the string's
        // format argument.
        if (discountPercent > 0) {
            // The badge is declared after the card, so it draws on top. TopCenter places it in the
            // card's 10.dp top padding.
            bodySmall(
                text = stringResource(R.string.SaveDiscountPercentage, discountPercent),
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .background(MaterialTheme.colors.primary, shape)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
            )
        }
    }
}
