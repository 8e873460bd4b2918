/*
 * Shows a paywall that offers a monthly and a yearly subscription with a free trial, and explains
 * that trial as a four-step timeline. BuySubscriptionScreen starts loading offerings on entry and
 * collects SubscriptionManager.instance.uiState. It maps each UIState to a
 * BuySubscriptionViewState, which decides whether the error text, a loading indicator or the two
 * package cards are shown. On Success, the packages are split by billing period unit, and the
 * first package's free-trial period feeds TrialPeriodFormatter for the end date and both display
 * texts. The chosen package and a date two days before the trial end leave through
 * onPurchaseSubscription, and TrialInfo only renders the two texts it is given as plain strings.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Period
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import java.time.LocalDate
import kotlin.Unit

/**
 * Its data comes from the shared SubscriptionManager.instance rather than from parameters, so the
 * two callbacks are the only way a result leaves the screen.
 */
@Composable
fun BuySubscriptionScreen(
    onCloseClicked: () -> Unit,
    onPurchaseSubscription: (packageToPurchase: Package?, trialEndDate: LocalDate) -> Unit,
) {
    StatusBarStyle.Apply(StatusBarStyle.Variant.Default())
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    val localContext = LocalContext.current
    // collectAsState recomposes the screen on every emission, and viewState.state then drives both
    // the error effect and the mapping to BuySubscriptionViewState below.
    val viewState by SubscriptionManager.instance.uiState.collectAsState()

    // Keyed on Unit, so loading starts once when the screen enters composition and not again on
    // recomposition; loadOfferings is called before connectOrQuery.
    LaunchedEffect(Unit) {
        SubscriptionManager.instance.loadOfferings()
        SubscriptionManager.instance.connectOrQuery()
    }

    // Keyed on the state value, so the effect restarts on each change and posts the snackbar once
    // per transition into Error; the message is read through the Context because this block is not
    // composable.
    LaunchedEffect(viewState.state) {
        if (viewState.state is UIState.Error) {
            scaffoldState.snackbarHostState.showSnackbar(
                localContext.resources.getString(R.string.UnableToShowSubscriptions),
            )
        }
    }

    // Every UIState branch yields a BuySubscriptionViewState, so the layout below reads a single
    // flat object instead of switching on UIState itself.
    val state = when (val uiState = viewState.state) {
        is UIState.Success<*> -> {
            // Success is generic over its data, so the element type is not checked here; a list of
            // anything else fails only when an element is first used as a Package.
            @Suppress("UNCHECKED_CAST")
            val packages = uiState.data as List<Package>
            // first() requires at least one package, and an empty Success list throws
            // NoSuchElementException. The trial is read from that first package only, and a
            // missing freeTrial gives a null trialPeriod that is handed to the formatter
            // unchanged.
            val trialConfig = packages.first().product.subscriptionOptions?.freeTrial
            val trialPeriod = trialConfig?.billingPeriod
            val trialDuration = TrialPeriodFormatter.trialEndDate(trialPeriod)

            // Each card takes the first package whose product period unit matches. A product with
            // no period matches neither card, and when several packages share a unit, only the
            // first is offered.
            val monthlyPackage = packages.firstOrNull {
                it.product.period?.unit == Period.Unit.MONTH
            }
            val yearlyPackage = packages.firstOrNull {
                it.product.period?.unit == Period.Unit.YEAR
            }

            BuySubscriptionViewState(
                trialPeriod = trialPeriod,
                trialEndDate = trialDuration,
                monthlyPackage = monthlyPackage,
                yearlyPackage = yearlyPackage,
                reminderDateText = TrialPeriodFormatter.reminderDateText(LocalContext.current, trialPeriod),
                trialEndDateText = TrialPeriodFormatter.trialEndDateText(LocalContext.current, trialPeriod),
            )
        }
        is UIState.Error -> BuySubscriptionViewState(showError = true)
        is UIState.Loading, UIState.Empty -> BuySubscriptionViewState(isLoading = true)
    }

    // The back action and the secondary button both end in onCloseClicked, but only the back
    // action also starts onSubscriptionScreenClosed.
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = {
            KnitTopBar(
                onBackClick = {
                    scope.launch { onSubscriptionScreenClosed(localContext) }
                    onCloseClicked()
                },
            )
        },
    ) {
        val scrollState = rememberScrollState()
        // The upper Row takes weight 1f, so it gets all height left over after the bottom block;
        // only that part scrolls, which keeps the cards and buttons pinned at the bottom.
        Column(
            modifier = Modifier.fillMaxSize().imePadding().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
                    TitleText(
                        text = stringResource(R.string.EvenBetterWithKnitPlus),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )

                    VerticalSpacer(40.dp)

                    // In the Error and Loading states both texts are null, so the step titles are
                    // formatted with empty strings.
                    TrialInfo(
                        reminderDate = state.reminderDateText ?: "",
                        trialEndDate = state.trialEndDateText ?: "",
                    )
                }
            }

            VerticalSpacer(8.dp)

            Row {
                Column(
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // remember has no key, so the initial value is state.monthlyPackage as of the
                    // first composition; afterwards only a card's onSelect changes the selection.
                    var selectedPackage by remember { mutableStateOf(state.monthlyPackage) }
                    Row {
                        // showError is checked before isLoading, and the cards appear only when
                        // neither flag is set.
                        when {
                            state.showError -> BodyText(
                                text = stringResource(R.string.UnableToShowSubscriptions),
                                textAlign = TextAlign.Center,
                            )
                            state.isLoading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
                            else -> {
                                // The two cards split the row width equally through weight 0.5f
                                // each, with an 8dp gap between them.
                                Box(modifier = Modifier.weight(0.5f)) {
                                    SubscriptionCard(
                                        packageToPurchase = state.monthlyPackage,
                                        selected = selectedPackage?.product?.id == state.monthlyPackage?.product?.id,
                                        onSelect = { selectedPackage = it },
                                    )
                                }
                                HorizontalSpacer(8.dp)
                                Box(modifier = Modifier.weight(0.5f)) {
                                    SubscriptionCard(
                                        packageToPurchase = state.yearlyPackage,
                                        discountPercent = discountPercent(
                                            state.yearlyPackage?.priceAmount() ?: 0.0,
                                            state.monthlyPackage?.priceAmount() ?: 0.0,
                                        ),
                                        selected = selectedPackage?.product?.id == state.yearlyPackage?.product?.id,
                                        onSelect = { selectedPackage = it },
                                    )
                                }
                            }
                        }
                    }

                    VerticalSpacer(24.dp)
                    // The date passed on is two days before the trial end: a trial ending 30 days
                    // from today gives a date 28 days from today. With no trial end date,
                    // LocalDate.MIN is sent, and selectedPackage may still be null here.
                    PrimaryButton(
                        text = stringResource(R.string.TryPlusFreeFor, stringResource(R.string.OneMonth)),
                        onClick = {
                            onPurchaseSubscription(
                                selectedPackage,
                                state.trialEndDate?.minusDays(2) ?: LocalDate.MIN,
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    VerticalSpacer(8.dp)
                    // Unlike the top bar's back action, this button calls onCloseClicked directly,
                    // without starting onSubscriptionScreenClosed.
                    SmallSecondaryButton(
                        modifier = Modifier.fillMaxWidth().height(48.dp),
                        onClick = onCloseClicked,
                        text = stringResource(R.string.ContinueWithFree),
                    )
                }
            }
        }
    }
    // Displays the messages that the error effect posts to scaffoldState's snackbar host.
    KnitSnackbarHost(hostState = scaffoldState.snackbarHostState)
}

/**
 * Draws four stacked ConstraintLayouts, one per trial step, each with an icon at the start and a
 * title and description to its right. Vertical 2dp line segments, centred on each icon, join the
 * steps into one continuous timeline.
 */
@Composable
fun TrialInfo(
    reminderDate: String,
    trialEndDate: String,
) {
    Column {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The first step has no top segment, so its icon sits at the very top and the timeline
            // starts there.
            val (icon, line, title, description) = createRefs()
            Image(
                painter = painterResource(R.drawable.ic_trial_step1_check),
                contentDescription = null,
                modifier = Modifier.constrainAs(icon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            )
            // With fillToConstraints, the segment stretches from the icon's bottom to the bottom
            // of its parent. It therefore spans the height of the text beside the icon and meets
            // the next step's top segment.
            Box(
                modifier = Modifier
                    .constrainAs(line) {
                        top.linkTo(icon.bottom)
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(icon)
                        width = Dimension.value(2.dp)
                        height = Dimension.fillToConstraints
                    }
                    .background(StepLineColorActive),
            )
            SubtitleText(
                text = stringResource(R.string.TrailStepOneTitle),
                color = TextColorSecondary,
                modifier = Modifier.padding(start = 16.dp).constrainAs(title) {
                    top.linkTo(icon.top)
                    start.linkTo(icon.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                textAlign = TextAlign.Start,
            )
            DescriptionText(
                text = stringResource(R.string.TrailStepOneDesc),
                modifier = Modifier.padding(start = 16.dp, top = 4.dp).constrainAs(description) {
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                color = TextColorSecondary,
                textAlign = TextAlign.Start,
            )
        }

        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (icon, topLine, bottomLine, title, description) = createRefs()
            // Only the top edge is constrained, so the segment is as tall as its 24dp minimum. The
            // icon is linked below it, which pushes the icon 24dp down from the top of its step.
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 24.dp)
                    .constrainAs(topLine) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(icon)
                        width = Dimension.value(2.dp)
                    }
                    .background(StepLineColorActive),
            )
            Image(
                painter = painterResource(R.drawable.ic_trial_step2_unlock),
                contentDescription = null,
                modifier = Modifier.constrainAs(icon) {
                    top.linkTo(topLine.bottom)
                    start.linkTo(parent.start)
                },
            )
            Box(
                modifier = Modifier
                    .constrainAs(bottomLine) {
                        top.linkTo(icon.bottom)
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(icon)
                        width = Dimension.value(2.dp)
                        height = Dimension.fillToConstraints
                    }
                    .background(StepLineColorActive),
            )
            // Unlike the other step titles, this one uses LabelText and passes no colour.
            LabelText(
                text = stringResource(R.string.TrailStepTwoTitle),
                modifier = Modifier.padding(start = 16.dp).constrainAs(title) {
                    top.linkTo(icon.top)
                    start.linkTo(icon.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                textAlign = TextAlign.Start,
            )
            DescriptionText(
                text = stringResource(R.string.TrailStepTwoWithOfflineDesc),
                modifier = Modifier.padding(start = 16.dp, top = 4.dp).constrainAs(description) {
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                textAlign = TextAlign.Start,
            )
        }

        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (icon, topLine, bottomLine, title, description) = createRefs()
            // From the third step on, both segments use StepLineColorUpcoming, so the timeline
            // changes colour between the second and third step.
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 24.dp)
                    .constrainAs(topLine) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(icon)
                        width = Dimension.value(2.dp)
                    }
                    .background(StepLineColorUpcoming),
            )
            Image(
                painter = painterResource(R.drawable.ic_trial_step3_reminder),
                contentDescription = null,
                modifier = Modifier.constrainAs(icon) {
                    top.linkTo(topLine.bottom)
                    start.linkTo(parent.start)
                },
            )
            Box(
                modifier = Modifier
                    .constrainAs(bottomLine) {
                        top.linkTo(icon.bottom)
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(icon)
                        width = Dimension.value(2.dp)
                        height = Dimension.fillToConstraints
                    }
                    .background(StepLineColorUpcoming),
            )
            SubtitleText(
                text = stringResource(R.string.TrailStepThreeTitleAndroid, reminderDate),
                color = TextColorSecondary,
                modifier = Modifier.padding(start = 16.dp).constrainAs(title) {
                    top.linkTo(icon.top)
                    start.linkTo(icon.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                textAlign = TextAlign.Start,
            )
            DescriptionText(
                text = stringResource(R.string.TrailStepThreeDesc),
                modifier = Modifier.padding(start = 16.dp, top = 4.dp).constrainAs(description) {
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                color = TextColorSecondary,
                textAlign = TextAlign.Start,
            )
        }

        // The last step has a top segment but no bottom one, so the timeline ends at this icon.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (icon, topLine, title, description) = createRefs()
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 24.dp)
                    .constrainAs(topLine) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(icon)
                        width = Dimension.value(2.dp)
                    }
                    .background(StepLineColorUpcoming),
            )
            Image(
                painter = painterResource(R.drawable.ic_trial_step4_star),
                contentDescription = null,
                modifier = Modifier.constrainAs(icon) {
                    top.linkTo(topLine.bottom)
                    start.linkTo(parent.start)
                },
            )
            SubtitleText(
                text = stringResource(R.string.TrailStepFourTitleAndroid, trialEndDate),
                color = TextColorSecondary,
                modifier = Modifier.padding(start = 16.dp).constrainAs(title) {
                    top.linkTo(icon.top)
                    start.linkTo(icon.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                textAlign = TextAlign.Start,
            )
            DescriptionText(
                text = stringResource(R.string.TrailStepFourDesc),
                modifier = Modifier.padding(start = 16.dp, top = 4.dp).constrainAs(description) {
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                color = TextColorSecondary,
                textAlign = TextAlign.Start,
            )
        }
    }
}
