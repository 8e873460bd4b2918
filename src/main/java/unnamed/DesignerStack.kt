/*
 * Shows a titled, horizontally scrolling row of designer tiles (avatar plus name) built from the
 * state flow of a DesignersViewModel. The composable collects that flow, asks the view model to
 * load designers for the query, and draws content only for a non-empty UIState.Success. Until the
 * flow emits, the initial value is a Success holding KnitDesigner.placeholders sized to the
 * query's limit (10 when the limit is null), so tiles can appear on first composition. Tapping a
 * tile passes its KnitDesigner to onDesignerClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import no.velmetia.knit.models.KnitDesigner
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.ShopConfig
import no.velmetia.knit.models.UIState
import kotlin.Unit

/**
 * Designers stack
 *
 * Shows the designers selected by [firebaseQuery] as a horizontal list under the title [headerValue].
 * Nothing is shown while the list is empty or not loaded.
 */
@Composable
fun DesignerStack(
    firebaseQuery: ShopConfig.FirebaseQuery,
    language: Language,
    headerValue: String,
    onDesignerClick : (KnitDesigner) -> Unit,
    shopViewModel: DesignersViewModel
){
    // Collect state flow
    val stateHolder by shopViewModel.state.collectAsState(
        UIState.Success(KnitDesigner.placeholders(firebaseQuery.limit ?: 10))
    )

    // Keyed on both query and language, so loadDesigners runs again when either one changes but
    // not on ordinary recomposition. The language is only a restart key, since it is not passed to
    // loadDesigners.
    LaunchedEffect(firebaseQuery, language) { shopViewModel.loadDesigners(firebaseQuery) }

    // Remembered so the row keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()

    when (val state = stateHolder){
        is UIState.Success -> {
            // An empty Success draws nothing, not even the title or the spacers.
            if(state.data.isNotEmpty()){
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Title
                    Text(headerValue, Modifier.padding(start = 16.dp), style = MaterialTheme.typography.h6)
                    Spacer(modifier = Modifier.height(16.dp))
                    // horizontalScroll comes before padding, so the 16dp side inset is part of the
                    // scrolled content and scrolls away with the tiles.
                    Row(
                        modifier = Modifier
                            .horizontalScroll(scrollState)
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val brands = state.data
                        // One tile per designer, in list order, with 16dp between tiles from
                        // spacedBy.
                        for(brand in brands){
                            // The whole 80dp-wide column is the click target, so a tap on either
                            // the avatar or the name reports this designer.
                            Column(
                                modifier = Modifier
                                    .width(80.dp)
                                    .clickable { onDesignerClick(brand) },
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // A designer without avatarImage passes a null path.
                                AvatarImage(
                                    path = brand.avatarImage?.path,
                                    size = 80.dp
                                )
                                // width(80.dp) followed by wrapContentWidth centers the measured
                                // name inside the 80dp slot, matching the avatar's width.
                                bodySmall(
                                    text = brand.name,
                                    modifier = Modifier
                                        .width(80.dp)
                                        .wrapContentWidth(Alignment.CenterHorizontally),
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                    // Bottom gap that separates this section from what follows.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
        else -> {
            // Loading or error: the designer list is not shown
        }
    }
}
