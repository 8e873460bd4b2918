@file:JvmName("ss9")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** R8 name of the label a pattern card shows above its name (PatternCardImage): b = the app's label text. */
@Composable
fun b(modifier: Modifier = Modifier, text: String) = label(text, modifier)
