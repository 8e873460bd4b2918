// Stand-in for the R8 getter letters that the Kotlin screens call on the library's material Colors
// and Typography, Arrangement, Alignment.Companion and TextAlign.Companion (the alphabetical fit of
// Themes.kt and obfuscated.md: Colors c onBackground, d onError; Typography a body1, g h3;
// Arrangement b Center; Alignment g CenterHorizontally; TextAlign a Center).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

fun Colors.c(): Color = onBackground

fun Colors.d(): Color = onError

fun Typography.a(): TextStyle = body1

fun Typography.g(): TextStyle = h3

fun Arrangement.b(): Arrangement.HorizontalOrVertical = Arrangement.Center

fun Alignment.Companion.g(): Alignment.Horizontal = Alignment.CenterHorizontally

fun TextAlign.Companion.a(): TextAlign = TextAlign.Center
