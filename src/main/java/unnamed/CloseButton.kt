@file:JvmName("CloseButtonKt")

package unnamed

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import no.velmetia.knit.domain.R
import kotlin.Unit

/** A cross that closes the screen it sits on, in color (the text colour unless given). */
@Composable
@JvmName("CloseButton")
fun CloseButton(onClick: () -> Unit, color: Color = AppTheme.colors.textPrimary()) =
    IconButton(onClick) { Icon(painterResource(R.drawable.ic_close), null, tint = color) }
