/*
 * Wraps the main activity's root content in AppTheme so every screen below it inherits the theme.
 */
package no.velmetia.knit.activities

import androidx.compose.runtime.Composable
import unnamed.AppTheme

class MainActivityThemeContent(
    private val activity: MainActivity
) {
    @Composable
    fun Content() {
        AppTheme {
            MainActivityContent(activity).Content()
        }
    }
}
