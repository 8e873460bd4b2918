package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import kotlin.Unit

/** The screen the analytics events below it come from; null outside any ProvideAnalyticsSource. */
val LocalAnalyticsSource = staticCompositionLocalOf<Analytics.Source?> { null }

/** Marks what it draws as the PDF editor, the source of its counter events. */
@Composable
fun ProvideAnalyticsSource(source: Analytics.Source = Analytics.Source.pdfEditor, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAnalyticsSource provides source, content = content)
}
