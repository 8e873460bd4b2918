/*
 * Returns the display name that needleTypeName gives for a needle type; nothing is drawn.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import no.velmetia.knit.models.NeedleType

@Composable
fun NeedleTypeTitle(needleType: NeedleType, context: Context): String {
    return needleTypeName(needleType, context)
}
