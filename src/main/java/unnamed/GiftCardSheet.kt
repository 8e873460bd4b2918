/*
 * Shows a bottom sheet that loads the signed-in user's gift cards for a pattern and lets them pick
 * one and redeem it. Gift cards come from GiftcardViewModel's redeemState, and the purchase view
 * model's price state dims the sheet while it is loading and is passed to the redeem button. One
 * remembered index is written by the list rows and read by useCoupon to choose which coupon to
 * redeem. A failed redemption raises a remembered flag that keeps an alert dialog open until it is
 * dismissed.
 */
@file:JvmName("PatternSheetScreenKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import no.velmetia.knit.domain.Coupon
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import no.velmetia.knit.viewmodels.PurchaseViewModel
import org.koin.compose.koinInject
import kotlin.Unit

// PatternSheet calls it as PatternSheetScreenKt.buyPatternWithGiftCardSheet.
@JvmName("buyPatternWithGiftCardSheet")
@Composable
fun BuyPatternWithGiftCardSheet(
    onCouponUsedSuccessfully: () -> Unit,
    patternId: String,
    campaignCode: String? = null,
    purchaseViewModel: PurchaseViewModel,
) {
    // The current user is read from this state both to restart the loading effect and, later, to
    // get the uid for redemption.
    val userState = StateHolderFactory.userFlow()
        .collectAsStateWithLifecycle()
    val useCouponError = remember { mutableStateOf(false) }
    val giftcardViewModel = viewModel<GiftcardViewModel>()
    val giftcardsState = giftcardViewModel.redeemState.collectAsStateWithLifecycle()
    val priceState =
        purchaseViewModel.uiStateFlow.collectAsStateWithLifecycle()
    val counterListState = koinInject<CounterListState>()
    // derivedStateOf makes readers recompose only when the Loading check changes, not on every new
    // price state.
    val priceLoading = remember {
        derivedStateOf {
            priceState.isLoading()
        }
    }
    // The effect restarts whenever the user or patternId changes, and it loads nothing while no
    // user is present.
    LaunchedEffect(userState.getCurrentRequest(), patternId) {
        userState.getCurrentRequest()?.let { currentUser ->
            // Short pause before the gift cards are loaded
            delay(40)
            // The literal true and the language from the injected CounterListState are passed
            // through to loadGiftcards unchanged.
            giftcardViewModel.loadGiftcards(currentUser.uid, patternId, campaignCode, true, counterListState.language)
        }
    }

    // While the price is loading, the whole sheet is drawn at half opacity.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .sheetInsetsPadding()
            .alpha(if (priceLoading.value) 0.5f else 1.0f)
            .padding(horizontal = 16.dp)
            ,
    ) {
        Row(
            modifier= Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom= 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ){
            Divider()
        }
        VerticalSpacer(16.dp)
        HeadlineText(stringResource(R.string.YourGiftcards))
        VerticalSpacer(16.dp)
        // Each gift card state gets its own content: a spinner for Loading, the list and button
        // for Success, and a centred message for Empty or Error.
        when (val state = giftcardsState.getUiState()) {
            UIState.Loading -> {
                ProgressSpinner(
                  modifier = Modifier
                      .size(40.dp)
                )
            }
            is UIState.Success -> {
                // The selection starts at 0, so the first coupon is preselected. Because it is
                // remembered inside this branch, it resets to 0 if the state leaves Success and
                // later returns.
                val selectedIndex = remember { mutableStateOf(0) }
                LazyColumn {
                    buildCouponList(state, selectedIndex)
                }
                VerticalSpacer(8.dp)
                // The last two positional arguments are the price-loading flag and its negation.
                primaryButton(
                    stringResource (R.string.UseGiftcard),
                    { useCoupon(userState, purchaseViewModel, patternId, state, onCouponUsedSuccessfully, selectedIndex, useCouponError) },
                    Modifier.fillMaxWidth(),
                    priceLoading.value,
                    !priceLoading.value,
                    icon = R.drawable.ic_gift)
                VerticalSpacer(16.dp)
            }
            is UIState.Empty -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    BodyText(text = stringResource(R.string.NoValidGiftcards))
                }
            }
            is UIState.Error -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    BodyText(text = stringResource(R.string.UnableToLoadGiftcards))
                }
            }
        }
    }
    // The dialog stays shown while the flag is true, and dismissing it sets the flag back to
    // false.
    if (useCouponError.isErrorShown()) {
        KnitAlertDialog(text = stringResource (R.string.UseCouponError), confirmButtonTitle = stringResource (R.string.OK), onDismiss = { useCouponError.dismissUseCouponError() })
    }
}

private fun State<KnitUser?>.getCurrentRequest(): KnitUser? {
    val currentUser: KnitUser? = value
    return currentUser
}

private fun MutableState<Boolean>.isErrorShown() = value

private fun MutableState<Int>.getIndex() = value
private fun MutableState<Int>.updateIndex(value: Int) {
    this.value = value
}

/**
 * The cast assumes a Success state holding a coupon list, which holds at the only call site,
 * inside the Success branch.
 */
fun LazyListScope.buildCouponList(
    state: UIState<*>,
    selectedIndex: MutableState<Int>,
) {
    val coupons = (state as UIState.Success<List<Coupon>>).data
    Logger.log("🎫 Coupons=${coupons}")
    // Keying rows by coupon id keeps each row tied to its coupon if the list order changes.
    itemsIndexed(
        items = coupons,
        key = { _, coupon -> coupon.id.value },
    ) { index, coupon ->
        val isSelected = index == selectedIndex.getIndex()
        // Each row reads the shared index while it composes, so tapping a row and updating the
        // index recomposes the rows and moves the highlight.
        giftCard(
            model = coupon,
            enabled = true,
            selected = isSelected,
        ) {
            selectedIndex.updateIndex(index)
        }
        VerticalSpacer(16.dp)
    }
}

/**
 * Does nothing if there is no user or the user has no uid. Otherwise it redeems the coupon at the
 * selected index; for example, with coupons [A, B, C] and index 1, B is redeemed.
 */
private fun useCoupon(
    userState: State<KnitUser?>,
    purchaseViewModel: PurchaseViewModel,
    patternId: String,
    state: UIState<*>,
    onCouponUsedSuccessfully: () -> Unit,
    selectedIndex: MutableState<Int>,
    useCouponError: MutableState<Boolean>,
) {
    userState.getCurrentRequest()?.let { user ->
        user.uid?.let { userId ->
            val coupons = (state as UIState.Success<List<Coupon>>).data
            purchaseViewModel.redeemCoupon(userId, patternId, coupons[selectedIndex.getIndex()]
            , onCouponUsedSuccessfully
            , onError = { exception -> useCouponError.onUseCouponFailure(exception) }
            )
        }
    }
}

/**
 * The exception is ignored, and the dialog shows one generic message whatever the cause.
 */
private fun MutableState<Boolean>.onUseCouponFailure(exception: Throwable?) {
    setUseCouponError(true)
}
private fun MutableState<Boolean>.dismissUseCouponError() {
    setUseCouponError(false)
}
private fun MutableState<Boolean>.setUseCouponError(value: Boolean) {
    this.value = value
}
private fun State<UIState<*>>.getUiState() = value

val State<UIState<*>>.loadedUiState get() = value
/**
 * This is true only for the Loading case, so Success, Empty and Error all count as not loading.
 */
private fun State<UIState<*>>.isLoading() = loadedUiState is UIState.Loading
