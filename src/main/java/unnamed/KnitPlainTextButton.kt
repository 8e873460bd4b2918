@file:JvmName("KnitPlainTextButtonKt")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import kotlin.Unit

/** A text button without padding of its own around its content (the measurements screen's dropdown opener). */
@Composable
fun KnitPlainTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable RowScope.() -> Unit,
) = TextButton(onClick, modifier, enabled, contentPadding = contentPadding, content = content)

/** The measurements screen's ComposableSingletons (R8 name s22): a = the dropdown opener's icon. */
class s22 private constructor() {
    fun a(): @Composable RowScope.() -> Unit = dropdownIcon

    companion object {
        @JvmField
        val a_4 = s22()
    }
}

private val dropdownIcon: @Composable RowScope.() -> Unit = { Icon(painterResource(R.drawable.ic_dropdown), null) }
