/*
 * Draws the chat and email rows of the help menu, with a divider under the chat row. Chat opens
 * the in-app chat support. Email starts a mailto intent for the support address, and a missing
 * mail app is only logged.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import no.velmetia.knit.domain.R

class MenuChatEmailItems(
    private val context: Context,
) {
    @Composable
    fun ColumnScope.drawMenuItems() {
        val chatTitle = stringResource(R.string.Chat)
        // The chat handler is remembered without a key, so it stays bound to the first instance.
        // That works because openChatSupport reads no instance state.
        menuItem(
            chatTitle,
            null,
            icon = R.drawable.ic_angle_right,
            onClick = remember { ::openChatSupport },
            showDivider = true,
        )

        val emailTitle = stringResource(R.string.SendUsAnEmail)
        menuItem(
            emailTitle,
            null,
            icon = R.drawable.ic_angle_right,
            onClick = remember(context) { { MenuChatEmailItems.sendSupportEmail(context) } }
        )
    }

    private fun openChatSupport() {
        ChatSupport.show()
    }


    companion object {
        private const val SUPPORT_MAIL = "support@mail.example"
        fun sendSupportEmail(context: Context) {
            // ACTION_SENDTO with a mailto URI limits the target apps to those that handle email,
            // not any share target.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$SUPPORT_MAIL")
            }
            // startActivity throws ActivityNotFoundException when no app accepts the intent. It is
            // caught and logged, so the tap does nothing instead of crashing.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger2.d(e)
            }
        }
    }
}
