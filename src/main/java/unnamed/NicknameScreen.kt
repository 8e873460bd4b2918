/*
 * Renders the nickname screen, in either an onboarding layout or a settings layout. It loads user
 * data through PdfViewerViewModel and collects its state, starting from Loading. It derives the
 * shown nickname from a successful KnitterProfile state. The isOnboarding flag selects the
 * background, top bar, column shape, vertical arrangement and button label. Edits leave only
 * through onNicknameChanged; the screen itself never writes them to the view model.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnitterProfile
import no.velmetia.knit.models.UIState
import kotlin.Unit

@Composable
fun NicknameScreen(
    onBackButtonClicked: () -> Unit,
    onNicknameChanged: (String) -> Unit,
    isOnboarding: Boolean,
) {
    val viewModel: PdfViewerViewModel = viewModel()
    // Until the first state arrives, uiState is Loading, so the derived nickname starts out empty.
    val uiState by rememberFlowWithLifecycle(viewModel.uiState).collectAsState(initial = UIState.Loading)

    // Because the key is a constant, loadUserFiles runs once when the screen enters composition
    // and is not repeated on recomposition.
    LaunchedEffect(true) {
        viewModel.loadUserFiles()
    }

    // The derived state is re-created for each new uiState. Any state other than
    // Success<KnitterProfile>, or a null profile or displayName, yields an empty string; for
    // example, Loading gives an empty field.
    val nickname by remember(uiState) {
        derivedStateOf {
            return@derivedStateOf (
                uiState as? UIState
                    .Success<KnitterProfile>
                )?.data
                ?.displayName
                .orEmpty()
        }
    }

    // Background and containerColor use the same choice, so the surface matches the top bar area
    // in either mode.
    KnitSurface(
        modifier =
            Modifier
                .background(color = if (isOnboarding) KnitTheme.colors.surfaceBase else ColorTokens.neutral)
                .statusBarsPadding()
                .imePadding(),
        topBar = {
            if (isOnboarding) {
                // The onboarding bar has only a back action and no title.
                KnitTopBar(onBackClick = onBackButtonClicked)
            } else {
                KnitTopBar(
                    title = stringResource(id = R.string.Nickname),
                    titleColor = ColorTokens.neutral,
                    onNavigationClick = onBackButtonClicked,
                    showBackButton = true,
                )
            }
        },
        containerColor = if (isOnboarding) KnitTheme.colors.surfaceBase else ColorTokens.neutral,
        content = {
            Column(
                modifier =
                    if (!isOnboarding) {
                        // Outside onboarding, the content is a padded card with rounded corners
                        // that wraps its height and sits on the neutral screen background.
                        Modifier
                            .wrapContentHeight()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fillMaxWidth()
                            .clip(KnitTheme.shapes.medium)
                            .background(color = KnitTheme.colors.surfaceBase)
                    } else {
                        // During onboarding, the column fills the screen, and the Center
                        // arrangement below places the content in the middle vertically.
                        Modifier.fillMaxSize().background(color = KnitTheme.colors.surfaceBase)
                    },
                verticalArrangement = if (isOnboarding) Arrangement.Center else Arrangement.Top,
            ) {
                // The nickname is passed down for display. The button reads Continue during
                // onboarding and Save otherwise.
                NicknameContent(
                    nickname = nickname,
                    onNicknameChanged = onNicknameChanged,
                    buttonText = stringResource(id = if (isOnboarding) R.string.Continue else R.string.Save),
                    isOnboarding = isOnboarding,
                )
            }
        },
    )
}
