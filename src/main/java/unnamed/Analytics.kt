/*
 * Writes each usage event, action and screen view to the app log as one line starting with a chart
 * emoji. Screen, Action and Event are sealed classes that print as their class name. Source prints
 * as its value, and track appends it when given one. TrackScreen logs a view from composition
 * through a keyed effect, and Java callers reach the object through instance and trackDefault.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * The app's usage events: screens shown, actions and events. No analytics service is part of the
 * app's libraries, so each one is written to the app log.
 */
object Analytics {
    @JvmStatic val instance: Analytics get() = this

    fun track(event: Event, source: Source? = null) {
        // A source adds its value in parentheses: track(DeleteAccountClicked(), Source.settings)
        // logs "📊 DeleteAccountClicked (source=settings)". With null, the suffix is empty.
        Logger.info("📊 $event" + (source?.let { " (source=${it.value})" } ?: ""))
    }

    /** track with the Java files' default-argument mask: bit 2 means no source. */
    @JvmStatic
    fun trackDefault(analytics: Analytics, event: Event, source: Source?, mask: Int, marker: Any?) =
        analytics.track(event, if (mask and 2 != 0) null else source)

    /**
     * Logs the same line as track with no source.
     */
    fun logEvent(event: Event) = track(event)

    fun log(action: Action) {
        Logger.info("📊 $action")
    }

    fun logScreenView(screen: Screen) {
        Logger.info("📊 Screen $screen")
    }

    /** Logs the screen view once when the screen enters composition, and again if it changes. */
    @Composable
    fun TrackScreen(screen: Screen) {
        // The effect restarts only when screen is no longer equal to the last key. A data screen
        // such as Designer("x"), rebuilt on each recomposition, logs once. A new Profile()
        // instance compares by identity, so it logs again.
        LaunchedEffect(screen) { logScreenView(screen) }
    }

    @Composable
    fun LogScreenView(screen: Screen) = TrackScreen(screen)

    /** Where a flow was opened from. */
    class Source private constructor(val value: String) {
        override fun toString() = value

        // The constructor is private, so settings and pdfEditor are the only sources, and
        // @JvmField exposes them to Java as static fields.
        companion object {
            @JvmField val settings = Source("settings")
            @JvmField val pdfEditor = Source("pdf_editor")
        }
    }

    enum class SimpleCounter { rowCounter }

    sealed class Screen {
        /**
         * The base toString is open, so data subclasses still generate their own with fields:
         * Designer("x") prints "Designer(name=x)", while Profile prints "Profile".
         */
        override fun toString(): String = javaClass.simpleName

        class Profile : Screen()
        class Shop : Screen()
        data class Designer(val name: String) : Screen()
        class DeleteAccount : Screen()
        data class KnittingInstruction(val patternId: String, val tracker: Any?) : Screen()
        data class NeedleList(val type: Any?) : Screen()
        class NeedleDetails : Screen()
        class NeedleStorage : Screen()
        class YarnStorage : Screen()
        class YarnDetails : Screen()
        data class ScreenView(val patternId: String, val networkState: Any?) : Screen()
        data class PdfEditor(val source: Any?) : Screen()
    }

    sealed class Action {
        override fun toString(): String = javaClass.simpleName

        class PageChecked : Action()
    }

    sealed class Event {
        override fun toString(): String = javaClass.simpleName

        class ChangeNeedle : Event()
        class DeleteAccountBack : Event()
        class DeleteAccountClicked : Event()
        class ReviewRateClicked : Event()
        class NotesOpened : Event()
        class TodoListOpened : Event()
        class DictionaryOpened : Event()
        data class PaywallOpened(val source: Source) : Event()
        data class NavigateToViewer(val analytics: Any?) : Event()
        data class NavigateToEditor(val analytics: Any?) : Event()
        data class CounterAdded(val counter: SimpleCounter) : Event()
        data class CounterIncreased(val networkState: Any?) : Event()
        data class CounterDecreased(val networkState: Any?) : Event()
        data class CounterRemoved(val networkState: Any?) : Event()
        data class CounterCleared(val networkState: Any?) : Event()
        data class CounterIncremented(val source: Any?) : Event()
        data class CounterDecremented(val source: Any?) : Event()
        data class CounterReset(val source: Any?) : Event()
        data class CounterToggled(val source: Any?) : Event()
        data class PatternSelected(val patternId: String) : Event()
        data class PurchaseClicked(val patternId: String, val price: String) : Event()
        data class PurchaseStarted(val patternId: String) : Event()
        data class PurchaseCancelled(val patternId: String) : Event()
    }
}
