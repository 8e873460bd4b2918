// Stand-in for the R8 spelling of androidx.compose.foundation.layout.SizeKt's height as the Kotlin
// graph builders import it (letters as in androidx.compose.foundation.layout.g: i = height).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.i(height: Dp): Modifier = height(height)
