/*
 * Composes the instruction screen's top bar. It has a languages action and, for a named pattern, a
 * pattern-details action. The title is the header text of the translation page at the index
 * listState.itemCount(). The title is empty when the state is not Success or that index is outside
 * the pages. Tapping languages sets SELECT_LANGUAGE in languageState, then shows the handler from
 * a coroutine on scope.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnittingInstruction
import no.velmetia.knit.models.UIState
import kotlin.Unit

class LanguagesPaneContent(
    private val scope: CoroutineScope,
    private val handler: ActionHandler,
    private val patternName: String?,
    private val onPatternClick: () -> Unit,
    private val uiState: UIState<*>,
    private val listState: PagerState,
    private val selectedRef: Ref.ObjectRef<*>,
    private val onBackClick: () -> Unit,
    private val languageState: BooleanState,
) {

    @Composable
    operator fun invoke() {
        val actions = mutableListOf(
            TopBarAction.create(
                stringResource(R.string.Languages),
                R.drawable.ic_globe_internet,
                onClick = remember(scope, handler) {
                    { onLanguageClick(scope, languageState, handler) }
                },
            ),
        )
        // Pattern details are only offered when the pattern has a name.
        if (!patternName.isNullOrBlank()) {
            actions.add(
                TopBarAction.create(
                    stringResource(R.string.PatternDetails),
                    R.drawable.ic_book_patterns,
                    onClick = onPatternClick,
                ),
            )
        }
        val pages = (uiState as? UIState.Success<*>)
            ?.let { (it.data as KnittingInstruction.KnittingInstructionTranslation).pages }
        // getOrNull yields null for an index past the end, e.g. itemCount 3 with three pages, so
        // the title falls back to an empty string.
        val get = pages?.getOrNull(listState.itemCount())
        val headerText = get?.headerText ?: ""
        // selectedRef.element must be null or a function returning Int; it is read at each
        // composition and is not remembered.
        KnitTopBar(
            onBackClick = onBackClick,
            showActions = true,
            scrollOffset = selectedRef.element as (() -> Int)?,
            actions = actions,
            title = headerText,
        )
    }

    private fun onLanguageClick(
        scope: CoroutineScope,
        languageState: BooleanState,
        handler: ActionHandler,
    ) {
        setBottomSheetType(languageState, BottomSheetType.SELECT_LANGUAGE)
        scope.launch {
            handler.show()
        }
    }
}
