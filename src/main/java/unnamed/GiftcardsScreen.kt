/*
 * Renders a giftcard screen: a list of the user's coupons beneath a modal bottom sheet that
 * switches between a code-entry form and an information panel. GiftcardsScreen reads the current
 * user from UserSession and asks GiftcardViewModel to load giftcards whenever that user changes.
 * The list is drawn from the view model's redeemState flow, while its giftcards flow drives the
 * redeem spinner, the closing of the sheet and the error dialog. Because both sheet bodies share
 * one ModalBottomSheetLayout, every button sets sheetMode before calling show(). Two alert dialogs
 * report a failed or a successful redemption.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.Coupon
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import org.koin.compose.koinInject
import unnamed.bridge.javaComposer
import kotlin.Unit

/**
 * Screen listing the user's giftcards.
 *
 * Lets the user redeem a campaign code in a bottom sheet and shows an information bottom sheet
 * explaining how to use giftcards.
 *
 * @param campaignCode Code to prefill; when not blank the code sheet opens automatically.
 * @param topBar Composable for the top bar of the screen.
 * @param modifier Modifier to be applied to the screen's root composable.
 * @param loginRequiredFeatureClicked Called when a code is submitted without a logged in user; the
 *   given callback redeems the code once a user is available.
 * @param onNavigateToLibrary Callback triggered when the user navigates to the pattern library.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GiftcardsScreen(
    campaignCode: String? = null,
    topBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    loginRequiredFeatureClicked: ((KnitUser) -> Unit) -> Unit,
    onNavigateToLibrary: () -> Unit,
) {
    val user by UserSession.currentUser.collectAsState()
    // Chooses which body the shared sheet renders. It starts on code entry, so the automatic
    // opening for a passed-in campaignCode shows the form.
    var sheetMode by remember { mutableStateOf(SheetMode.EnterCampaignCode) }
    val keyboard = LocalSoftwareKeyboardController.current

    // When the sheet is asked to move to Hidden, the soft keyboard is dismissed first. The lambda
    // returns true, so no transition is refused.
    val modalSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                if (it == ModalBottomSheetValue.Hidden) {
                    keyboard?.hide()
                }
                true
            },
        )

    // Open the code sheet shortly after start when a campaign code was passed in
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition. After a one-second
        // pause the sheet opens only if campaignCode has non-blank text; null or blank leaves it
        // closed.
        delay(1000)
        if (!campaignCode.isNullOrBlank()) {
            modalSheetState.show()
        }
    }

    // Needed because show() and hide() suspend while they animate, and the click handlers that
    // call them are not coroutines.
    val scope = rememberCoroutineScope()
    // These two flags gate the alert dialogs at the end of the screen, and each is cleared by its
    // own dialog's onDismiss.
    var errorShown by remember { mutableStateOf(false) }
    var redeemedFlag by remember { mutableStateOf(false) }

    val viewmodel = viewModel<GiftcardViewModel>()
    // The coupon list below is built from the view model's redeemState flow, which is collected
    // only while the lifecycle is at least STARTED.
    val couponsState by viewmodel.redeemState.collectAsStateWithLifecycle()
    val appConfig = koinInject<AppConfig>()

    // Reloads giftcards with the user's id and the configured language each time the user value
    // changes. A null user triggers no load.
    LaunchedEffect(user) {
        user?.let { viewmodel.loadGiftcards(it.id, language = appConfig.language) }
    }

    // Redemption feedback comes from the giftcards flow: Loading disables the redeem button,
    // Success closes the sheet and Error raises the error dialog.
    val redeemState by viewmodel.giftcards.collectAsStateWithLifecycle()
    // derivedStateOf recomposes readers of isRedeeming only when the Loading check flips, not on
    // every new value from the flow.
    val isRedeeming by remember { derivedStateOf { redeemState is UIState.Loading } }

    // Re-runs for each new state value. The two checks are independent, so at most one of them
    // acts for a given state.
    LaunchedEffect(redeemState) {
        if (redeemState is UIState.Success) {
            modalSheetState.hide()
        }
        if (redeemState is UIState.Error) {
            errorShown = true
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            when (sheetMode) {
                SheetMode.EnterCampaignCode ->
                    EnterCampaignCodeSheet(
                        campaignCode,
                        onCodeSubmitted = { enteredCoupon ->
                            if (user != null) {
                                // With a user present, the code is redeemed at once, and the
                                // trailing callback sets redeemedFlag to show the success dialog.
                                viewmodel.redeemCampaignCode(enteredCoupon, appConfig.language) { redeemedFlag = true }
                            } else {
                                // Without a user, redemption is deferred.
                                // loginRequiredFeatureClicked receives a callback that it can
                                // invoke with a KnitUser later. That user argument is ignored
                                // here, and the entered code and language captured now are used
                                // instead.
                                loginRequiredFeatureClicked {
                                    viewmodel.redeemCampaignCode(enteredCoupon, appConfig.language) { redeemedFlag = true }
                                }
                            }
                        },
                        isLoading = isRedeeming,
                    )
                SheetMode.ShowInfo -> {
                    // This sheet can only close itself; it does not change sheetMode.
                    GiftcardInfoBottomSheet(
                        onDismissSheet = {
                            scope.launch { modalSheetState.hide() }
                        }
                    )
                }
            }
        },
        modifier =
            Modifier.then(modifier)
                .navigationBarsPadding()
                .padding(WindowInsets.statusBars.asPaddingValues()),
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        // Scaffold padding is applied before the 16 dp side margins, so the list starts below the
        // top bar.
        Scaffold(topBar = topBar) { paddingValues ->
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(horizontal = 16.dp),
            ) {
                val listState = rememberLazyListState()
                // Loading shows a centred spinner and Error renders nothing in the column. Success
                // and Empty both reach the list, so the help row and the add button stay available
                // even with zero coupons.
                when (val state = couponsState) {
                    is UIState.Loading -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            ProgressSpinner(modifier = Modifier.size(40.dp))
                        }
                    }
                    is UIState.Error -> {}
                    is UIState.Success, UIState.Empty -> {
                        // Empty maps to an empty list, and Success supplies its data as the
                        // coupons.
                        val coupons: List<Coupon> = if (state is UIState.Success) state.data as List<Coupon> else emptyList()
                        // Bottom-centre alignment makes the add button float over the lower edge
                        // of the scrolling list.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.BottomCenter,
                        ) {
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                state = listState,
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                            ) {
                                // The first row opens the information sheet. sheetMode is switched
                                // before show(), so the sheet opens on the info body rather than
                                // the code form.
                                item {
                                    MenuSection {
                                        MenuItem(
                                            title = stringResource(R.string.HowToUseGiftcards),
                                            icon = R.drawable.ic_help,
                                            trailingIcon = R.drawable.ic_angle_right,
                                            onClick = {
                                                sheetMode = SheetMode.ShowInfo
                                                scope.launch { modalSheetState.show() }
                                            },
                                        )
                                    }
                                }
                                // Unclaimed coupons first, then the ones already claimed
                                items(coupons.filter { !it.hasBeenClaimed }) { coupon ->
                                    GiftCardKt.giftCard(coupon, false, false, null, javaComposer, 0, 14)
                                }
                                // The two filters are complementary, so each coupon appears
                                // exactly once, in either the unclaimed run or the claimed run.
                                items(coupons.filter { it.hasBeenClaimed }) { coupon ->
                                    GiftCardKt.giftCard(coupon, false, false, null, javaComposer, 0, 14)
                                }
                                item {
                                    // The trailing 80 dp lets the last card scroll clear of the
                                    // overlaid add button.
                                    VerticalSpacer(80.dp)
                                }
                            }
                            // Bottom padding is AppDimensions.bottomPadding() plus 32 dp. The
                            // click resets sheetMode to code entry because the help row may have
                            // left it on ShowInfo.
                            AddButton(
                                Modifier.padding(bottom = AppDimensions.bottomPadding() + 32.dp),
                                true,
                                stringResource(R.string.AddGiftCard),
                                onClick = {
                                    sheetMode = SheetMode.EnterCampaignCode
                                    scope.launch { modalSheetState.show() }
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    // Shown while errorShown is true. Dismissing it clears the flag until the Error branch of the
    // effect above sets it again.
    if (errorShown) {
        KnitAlertDialog(
            text = stringResource(R.string.CouldNotRedeemCampaignCode),
            confirmButtonTitle = stringResource(R.string.OK),
            onDismiss = { errorShown = false },
        )
    }
    // Dismissing the success dialog clears the flag and also navigates to the library, which
    // matches its confirm button title.
    if (redeemedFlag) {
        KnitAlertDialog(
            text = stringResource(R.string.CouponRedeemedPatternAdded),
            confirmButtonTitle = stringResource(R.string.GoToPatterns),
            onDismiss = {
                redeemedFlag = false
                onNavigateToLibrary()
            },
        )
    }
}

/**
 * A sheet for entering a campaign code to redeem a giftcard or voucher.
 *
 * @param initialCode Code to prefill the text field with.
 * @param isLoading Whether a redemption is in progress; the redeem button is disabled meanwhile.
 */
@Composable
fun EnterCampaignCodeSheet(
    initialCode: String? = null,
    onCodeSubmitted: (String) -> Unit,
    isLoading: Boolean,
) {
    // Seeded from initialCode only on first composition, with null becoming an empty field.
    // Because remember has no key, a later change to initialCode does not reset the text.
    var enteredCode by remember { mutableStateOf(initialCode ?: "") }
    val keyboard = LocalSoftwareKeyboardController.current
    val focus = LocalFocusManager.current

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .imePadding()
                .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A Divider inside a centred full-width row forms the bar at the top of the sheet.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            Divider()
        }
        VerticalSpacer(16.dp)
        Text(
            text = "\uD83C\uDF81",
            fontSize = 40.sp,
        )
        VerticalSpacer(24.dp)
        HeadlineText(stringResource(R.string.EnterCode))
        VerticalSpacer(32.dp)
        // Every edit is upper-cased before it is stored, so typing abc12 keeps ABC12. The Password
        // keyboard type, with autocorrect off, stops the keyboard from suggesting or altering the
        // code.
        OutlinedTextField(
            value = enteredCode,
            onValueChange = { enteredCode = it.uppercase() },
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            textStyle =
                MaterialTheme.typography.h6.copy(
                    textDecoration = TextDecoration.None,
                    textAlign = TextAlign.Center,
                ),
            placeholder = { Text(text = stringResource(R.string.EnterCode)) },
            keyboardOptions =
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Password,
                ),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors =
                TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = ScreenBackground,
                    focusedBorderColor = Color.LightGray,
                    unfocusedBorderColor = Color.LightGray,
                ),
        )
        VerticalSpacer(16.dp)
        // The button is enabled only while the code has non-blank text and no redemption is
        // running. isLoading is also passed as the button's loading indicator.
        PrimaryButton(
            stringResource(R.string.Redeem),
            {
                // Keyboard and focus are dropped before submitting. The field is cleared
                // afterwards, so the submitted value is the one typed and the sheet reopens empty.
                keyboard?.hide()
                focus.clearFocus()
                onCodeSubmitted(enteredCode)
                enteredCode = ""
            },
            Modifier.fillMaxWidth(),
            isLoading,
            enteredCode.isNotBlank() && !isLoading,
        )
        VerticalSpacer(24.dp)
    }
}

/**
 * Static sheet that explains how to use giftcards: a centred heading, a free-pattern title,
 * instruction text and a single button that reports dismissal through onDismissSheet. It keeps no
 * state of its own.
 */
@Composable
fun GiftcardInfoBottomSheet(
    onDismissSheet: () -> Unit,
) {
    // Uses the same surface, IME padding and top bar as the code sheet. The column is not centred,
    // so the icon and heading fill the width and centre their text explicitly.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .imePadding()
                .padding(horizontal = 16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            Divider()
        }
        VerticalSpacer(16.dp)
        Text(
            text = "\uD83C\uDF81",
            modifier = Modifier.fillMaxWidth(),
            fontSize = 40.sp,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(24.dp)
        HeadlineText(
            stringResource(R.string.HowToUseGiftcards),
            Modifier.fillMaxWidth(),
            TextAlign.Center,
        )
        VerticalSpacer(32.dp)
        TitleText(stringResource(R.string.FreePattern))
        VerticalSpacer(14.dp)
        BodyText(text = stringResource(R.string.CouponFreePatternInstructions))
        VerticalSpacer(32.dp)
        // The button only forwards the dismissal; actually hiding the sheet is left to the
        // caller's onDismissSheet.
        PrimaryButton(
            stringResource(R.string.CouponInstructionsDialogDismiss),
            onDismissSheet,
            Modifier.fillMaxWidth(),
        )
        VerticalSpacer(24.dp)
    }
}
