/*
 * Builds the size picker from a PatternViewModel made for this screen, starts its load once, then
 * shows a loading, error or size list view from that view model's state. The ticked sizes are
 * local Compose state, seeded from the route's sizes and handed to onContinue as they stand. A
 * newly ticked size is added at the end of that list.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.toLanguageOrAuto
import org.koin.compose.koinInject
import kotlin.Unit

/**
 * The sizes of one pattern version to knit, ticked from those the route brings. A designer's draft
 * is read from the designer's live draft, every other pattern from the version asked for. Continue
 * goes on to the preview with the ticked sizes.
 */
@Composable
fun PatternSizePickerScreen(
    patternId: String,
    sizes: List<String>,
    onBack: () -> Unit,
    fromProjectId: String?,
    versionId: String,
    draft: Boolean,
    designerId: String?,
    language: String?,
    onContinue: (List<String>) -> Unit,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
) {
    val counterListState = koinInject<CounterListState>()
    // The route's language wins; without one the pattern is read in the app's language.
    val patternLanguage = language?.toLanguageOrAuto() ?: counterListState.language
    // The key ties the view model to the pattern and version, so recomposition reuses it while
    // another pattern or version gets a new one. The draft factory is used only when draft is true
    // and designerId is not null. A draft without a designerId takes the version path instead, for
    // example with versionId "HEAD".
    val patternViewModel: PatternViewModel = viewModel(
        key = "sizes-$patternId-$versionId",
        factory = if (draft && designerId != null) PatternViewModelFactory.Companion.forDraft(patternId, patternLanguage, designerId)
        else PatternViewModelFactory.Companion.forProjectEdit(patternId, patternLanguage, versionId)
    )
    val user by UserSession.user.collectAsState()
    val patternState = patternViewModel.state.collectAsState().value.pattern
    // remember has no key, so the ticks start from the first sizes passed and later changes to the
    // sizes parameter do not reset them.
    var selected by remember { mutableStateOf(sizes) }

    // Keyed on the view model, so the load runs once per view model and not on each recomposition.
    // It reads user at that moment, so a null uid is passed if nobody is signed in yet, and
    // signing in later does not start it again.
    LaunchedEffect(patternViewModel) {
        patternViewModel.loadByMode(user?.uid)
    }

    Column(Modifier.fillMaxSize()) {
        KnitTopBar(onBackClick = onBack, title = stringResource(R.string.Sizes))
        // Any state other than Success or Error, such as loading, falls to the indicator.
        when (patternState) {
            is UIState.Success -> {
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                    title3(text = patternState.data.patternName, modifier = Modifier.padding(vertical = 16.dp))
                    @Suppress("UNCHECKED_CAST")
                    (patternState.data.sizes as List<String>).forEach { size ->
                        val isSelected = size in selected
                        // Tapping anywhere in the row toggles the size. For example, with [S, M]
                        // ticked, tapping L gives [S, M, L] and tapping S gives [M].
                        Row(
                            Modifier.fillMaxWidth().clickable { selected = if (isSelected) selected - size else selected + size },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // With onCheckedChange null the box only shows the state, so the row's
                            // click is the one toggle and a tap is not handled twice.
                            Checkbox(checked = isSelected, onCheckedChange = null)
                            body1(text = size, modifier = Modifier.padding(start = 8.dp))
                        }
                    }
                }
                // Passes the ticks as they stand. The list may be empty, or may hold route sizes
                // that this version does not list, because those were seeded into selected too.
                PrimaryButton(
                    stringResource(R.string.Continue),
                    { onContinue(selected) },
                    Modifier.fillMaxWidth().padding(16.dp),
                )
            }
            is UIState.Error -> body1(text = stringResource(R.string.UnableToLoadPatternInfo), modifier = Modifier.padding(16.dp))
            else -> LoadingIndicator(Modifier.fillMaxSize())
        }
    }
}
