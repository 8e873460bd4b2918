/*
 * Builds the scrollable body of the help screen as a column of menu sections separated by vertical
 * spacers. The chat and email section is always drawn. Restore purchase, offline download, redeem
 * code and delete account appear only when a user state is present. Each section creates a small
 * holder object and calls its ColumnScope extension inside with. These holders are rebuilt on
 * every recomposition and keep no state, so anything stable has to be remembered inside them. The
 * delete-account row navigates through a remembered callback that logs an analytics event first.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

class HelpMenuColumn(
    private val onNavigateTo: (screen: Destination) -> Unit,
    private val context: Context,
    private val purchases: UserState?,
    private val viewModel: HelpViewModel,
    private val onForceDownloadForOffline: () -> Unit,
) {
    @Composable
    fun drawMenuColumn(paddingValues: PaddingValues) {
        val scrollState = rememberScrollState()
        // The scaffold padding, the horizontal inset and the navigation-bar inset come before
        // verticalScroll. Because of that order they stay fixed around the scroll viewport instead
        // of scrolling away with the content.
        val contentMod = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .navigationBarsPadding()
            .verticalScroll(scrollState)
        Column(
            modifier = contentMod,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(8.dp)

            MenuSection {
                with(MenuChatEmailItems(context)) { drawMenuItems() }
            }

            // Account related items are only shown to a signed-in user
            if (purchases != null) {
                VerticalSpacer(16.dp)

                MenuSection(
                ) {
                    with(RestorePurchaseItem(viewModel)) { drawRestorePurchase() }
                }

                VerticalSpacer(16.dp)

                MenuSection(
                ) {
                    with(ForceDownloadItem(onForceDownloadForOffline)) { drawForceDownload() }
                }

                VerticalSpacer(16.dp)

                MenuSection(
                ) {
                    with(RedeemCodeItem(context)) { drawRedeemCode() }
                }

                VerticalSpacer(16.dp)

                // The callback passed here is remembered, so the delete row gets the same lambda
                // on each recomposition while onNavigateTo stays the same.
                deleteAccountMenuItem(
                    rememberCallbackForNavigate()
                )
            }
        }
    }

    @Composable
    private fun rememberCallbackForNavigate(): () -> Unit = remember(onNavigateTo) { { navigateToSupport(onNavigateTo) } }

    companion object {
        /**
         * Logs the delete-account click to analytics before asking for the DeleteAccount
         * destination, so every tap is recorded in that order.
         */
        private fun navigateToSupport(onNavigateTo: (screen: Destination) -> Unit) {
            Analytics.logEvent(
                Analytics.Event.DeleteAccountClicked()
            )
            onNavigateTo(Destination.DeleteAccount)
        }
    }
}
