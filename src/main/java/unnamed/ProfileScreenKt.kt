/*
 * Builds the profile screen: ProfileScreen collects the current user and the view model's UI
 * state, derives the top bar title and owns the flags for the logout dialog, language sheet and
 * info dialog. ProfileContent only raises those flags through its callbacks, and ProfileScreen
 * renders the dialogs after the scaffold, so they sit above the content. One scroll state is
 * created in ProfileScreen and shared by the collapsible top bar and the scrolling column, so both
 * follow the same position. The content lays out different sections depending on whether a user is
 * present.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.KnitterProfile
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.UIState
import org.koin.compose.koinInject
import kotlin.Unit

/**
 * Hosts the profile UI and routes user actions to the given callbacks. The only state it keeps
 * itself is the three visibility flags and the chosen language; counterListState is injected
 * through Koin unless a caller passes one.
 */
@Composable
fun ProfileScreen(
    onBackButtonClicked: () -> Unit,
    onSignIn: (String) -> Unit,
    onUserSignOut: () -> Unit,
    onNavigateTo: (NavScreen) -> Unit,
    onLanguageChange: (String) -> Unit,
    counterListState: CounterListState = koinInject(),
    mainViewModel: PdfViewerViewModel,
    onHelpClicked: () -> Unit,
    onChangeNickname: () -> Unit,
    onCouponsClicked: () -> Unit,
    onOpenMeasurements: () -> Unit,
) {
    Analytics.LogScreenView(Analytics.Screen.Profile())
    val currentUser by UserSession.currentUser.collectAsState()
    var isLogoutDialogVisible by remember { mutableStateOf(false) }
    var isInfoDialogVisible by remember { mutableStateOf(false) }
    var isLanguageSheetVisible by remember { mutableStateOf(false) }
    // Seeded once from counterListState.language. Because remember has no key, later changes to
    // counterListState do not reset it, so the picker callback below updates both.
    var language by remember { mutableStateOf(counterListState.language) }

    // Until the first emission the state is Loading, so the title falls back to the Profile
    // string.
    val uiState by rememberFlowWithLifecycle(mainViewModel.uiState).collectAsState(UIState.Loading)

    // Once a user is signed in, clear the pending selection and run the connection round
    LaunchedEffect(currentUser) {
        // The effect restarts whenever currentUser changes, and a change to null does nothing. The
        // connection calls run in order: connectOrQuery, then finishConnection.
        if (currentUser != null) {
            mainViewModel.clearSelectedFile()
            ConnectionManager.connectOrQuery()
            ConnectionManager.finishConnection()
        }
    }

    // Only a Success result can supply a name, and its data is cast unchecked to KnitterProfile.
    // For example, Success with displayName null gives the Profile string, and so does Loading.
    val displayName = when (uiState) {
        is UIState.Success -> (uiState as UIState.Success<KnitterProfile>).data.displayName
            ?: stringResource(R.string.Profile)

        else -> stringResource(R.string.Profile)
    }

    // Shared by the top bar, which reads value lazily through a lambda to compute its collapse,
    // and by the column's verticalScroll.
    val scrollPosition = rememberScrollState()
    KnitTheme {
        // Back presses go to onBackButtonClicked while this screen is composed.
        BackHandler(onBack = onBackButtonClicked)
        Scaffold(
            modifier = Modifier
                .background(KnitBackground)
                .statusBarsPadding(),
            topBar = {
                KnitTopBar(
                    collapsible = true,
                    scrollOffset = { scrollPosition.value },
                    title = displayName,
                )
            },
        ) { paddingValues ->
            ProfileContent(
                paddingValues = paddingValues,
                scrollPosition = scrollPosition,
                displayName = displayName,
                onNavigateTo = onNavigateTo,
                onHelpClicked = onHelpClicked,
                onChangeNickname = onChangeNickname,
                onCouponsClicked = onCouponsClicked,
                onOpenMeasurements = onOpenMeasurements,
                onSignIn = onSignIn,
                user = currentUser,
                onLogOutClicked = { isLogoutDialogVisible = true },
                onLanguagesClicked = { isLanguageSheetVisible = true },
            )
        }
    }

    // Confirming calls onUserSignOut before hiding the dialog, and either button hides it.
    AnimatedVisibility(visible = isLogoutDialogVisible) {
        KnitConfirmActionDialog(
            title = stringResource(R.string.LogOut),
            text = stringResource(R.string.ConfirmLogOut),
            confirmButtonTitle = stringResource(R.string.LogOut),
            dismissButtonTitle = stringResource(R.string.Cancel),
            onConfirmAction = {
                onUserSignOut()
                isLogoutDialogVisible = false
            },
            onDismissAction = { isLogoutDialogVisible = false },
        )
    }

    // On selection the order is: close the sheet, store the language in counterListState, update
    // the local copy so that the next opening highlights it, then pass the language code outward.
    if (isLanguageSheetVisible) {
        LanguagePickerSheet(
            { isLanguageSheetVisible = false },
            { selectedLanguage: Language ->
                isLanguageSheetVisible = false
                counterListState.updateLanguage(selectedLanguage)
                language = selectedLanguage
                onLanguageChange(selectedLanguage.languageCode)
            },
            language.languageCode,
        )
    }

    if (isInfoDialogVisible) {
        AlertDialog(
            onDismissRequest = { isInfoDialogVisible = false },
            confirmButton = {
                Button(onClick = { isInfoDialogVisible = false }) {
                    Text("OK")
                }
            },
            text = { Text(stringResource(R.string.Profile)) },
        )
    }
}

/**
 * Stateless layout: every action goes out through a callback, and which sections appear depends
 * only on whether user is null.
 */
@Composable
private fun ProfileContent(
    paddingValues: PaddingValues,
    scrollPosition: ScrollState,
    displayName: String,
    onNavigateTo: (NavScreen) -> Unit,
    onHelpClicked: () -> Unit,
    onChangeNickname: () -> Unit,
    onCouponsClicked: () -> Unit,
    onOpenMeasurements: () -> Unit,
    onSignIn: (String) -> Unit,
    user: UserAccount?,
    onLogOutClicked: () -> Unit,
    onLanguagesClicked: () -> Unit,
) {
    // The padding modifiers come before verticalScroll, so the scaffold insets, side margins and
    // bottom spacing stay fixed around the scrolling area instead of scrolling with it.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .padding(bottom = ScreenDimens.bottomPadding)
            .navigationBarsPadding()
            .verticalScroll(scrollPosition),
    ) {
        // The signed-in layout shows the header with the email, the banner, gift cards and
        // subscription, and a grouped settings block whose last entry navigates to
        // PROFILE_SETTINGS.
        if (user != null) {
            SignedInProfileScreenHeader(displayName, user.email)
            VerticalSpacer(24.dp)
            ProfileBanner(onClick = { BannerAction.open() })
            VerticalSpacer(16.dp)
            GiftcardsAndSubscription(onCouponsClicked, onNavigateTo)
            VerticalSpacer(16.dp)
            NicknameLanguageAndMeasurementUnits(
                onLanguagesClicked,
                onChangeNickname,
                onOpenMeasurements,
                { onNavigateTo(Routes.PROFILE_SETTINGS) },
            )
            VerticalSpacer(16.dp)
        } else {
            // Without a user, sign-in buttons replace the account sections, and gift cards and
            // languages are offered as separate menu sections.
            NotSignedInProfileScreenHeader()
            VerticalSpacer(24.dp)
            SignInButtons(onSignIn)
            VerticalSpacer(40.dp)
            ProfileBanner(onClick = { BannerAction.open() })
            VerticalSpacer(16.dp)
            LanguageAndMeasurementUnits(onLanguagesClicked, onOpenMeasurements)
            VerticalSpacer(16.dp)
            MenuSection {
                MenuItem(
                    title = stringResource(R.string.GiftcardsAndTickets),
                    icon = R.drawable.ic_gift,
                    trailingIcon = R.drawable.ic_angle_right,
                    onClick = onCouponsClicked,
                )
            }
            VerticalSpacer(16.dp)
            MenuSection {
                MenuItem(
                    title = stringResource(R.string.Languages),
                    icon = R.drawable.ic_globe_internet,
                    trailingIcon = R.drawable.ic_angle_right,
                    onClick = onLanguagesClicked,
                )
            }
        }
        // These rows follow both branches, so they appear whether or not a user is signed in.
        externalLinkMenuItems()
        VerticalSpacer(16.dp)
        help(onHelpClicked)

        // Logging out is offered only when a user is present; the button opens the confirmation
        // dialog rather than signing out directly.
        if (user != null) {
            VerticalSpacer(16.dp)
            LogOutButton(onLogOutClicked)
        }
        KnitVersionName()
        VerticalSpacer(40.dp)
    }
}
