/*
 * Coroutine effect that, when invoked, logs a NavigateToViewer analytics event built from the held
 * tracker.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class NavigateToViewerEffect(
    val analytics: AnalyticsTracker
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    Analytics.logEvent(Analytics.Event.NavigateToViewer(analytics))
  }
}
