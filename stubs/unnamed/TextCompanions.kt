// Stand-ins for the R8 spellings of the text companions (TextOverflow, FontWeight,
// KeyboardCapitalization) and of TextStyle.getLineHeight that the Kotlin text components call.
// The letters are UNVERIFIED: TextOverflow and KeyboardCapitalization follow the alphabetical fit
// (as TextOverflowCompanion does), FontWeight the order of its named weights (Thin, ExtraLight,
// Light, Normal, Medium); a wrong letter shows another weight or overflow, nothing worse.
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** TextOverflow.Clip */
fun TextOverflow.Companion.a(): TextOverflow = TextOverflow.Clip

/** TextOverflow.Ellipsis */
fun TextOverflow.Companion.b(): TextOverflow = TextOverflow.Ellipsis

/** FontWeight.Normal */
fun FontWeight.Companion.d(): FontWeight = FontWeight.Normal

/** FontWeight.Medium */
fun FontWeight.Companion.e(): FontWeight = FontWeight.Medium

/** KeyboardCapitalization.Sentences */
fun KeyboardCapitalization.Companion.c(): KeyboardCapitalization = KeyboardCapitalization.Sentences

/** TextStyle.lineHeight */
fun TextStyle.s(): TextUnit = lineHeight
