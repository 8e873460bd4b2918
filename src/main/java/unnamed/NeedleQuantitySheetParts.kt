package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import no.velmetia.knit.domain.ProjectNeedle
import no.velmetia.knit.domain.R
import kotlin.Unit
import unnamed.bridge.javaComposer

// The sheet that changes how many of a stash needle a project uses (ChangeNeedleQuantitySheet.kt).

/** The border of the sheet's minus and plus buttons. */
val OutlineColor: Color = Color(0xFFD0D0D0)

/** The sheet's title. */
@Composable
fun headerText(text: String) = HeaderText(text = text)

/** The sheet's save button: disabled, and showing its progress, while the reservation runs. */
@Composable
fun primaryButton(modifier: Modifier, text: String, enabled: Boolean, loading: Boolean, onClick: () -> Unit) =
    PrimaryButton(text = text, onClick = onClick, modifier = modifier, isLoading = loading, enabled = enabled)

/**
 * ProjectNeedleCardsKt.ProjectNeedleCard for the Kotlin screens, under their parameter names: the
 * project's needle with its type icon, name (else its type), quantity, length and size.
 */
@Composable
fun ProjectNeedleCard(contentPadding: Dp, elevation: Dp, projectNeedle: ProjectNeedle) {
    // The Java card leaves modifier, onClick and surfaceColors at their defaults (bits 1, 2 and 16).
    ProjectNeedleCardsKt.ProjectNeedleCard(null, null, unnamed.Dp.boxImpl(elevation.value), contentPadding.value, null, projectNeedle,
        javaComposer, 0, 1 or 2 or 16)
}
