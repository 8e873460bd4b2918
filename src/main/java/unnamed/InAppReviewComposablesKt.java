/*
 * Shows an in-app review flow as Compose dialogs driven by the state of a ReviewViewModel. On each
 * composition InAppReviewDialogs reads the collected View and takes one of three branches: Prompt
 * shows a rate or no-thanks dialog, Request shows a request or later dialog, and Done shows
 * nothing. Button callbacks are remembered per view model, and the request callback also per
 * context and launcher. The callbacks move the state: dismiss and request go to Done, rate goes to
 * Request, and later goes back to Prompt. requestReview launches the review through ReviewLauncher
 * when the context leads to an Activity, logs success or failure, and sets Done either way.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class InAppReviewComposablesKt {
    public static final void InAppReviewDialogs(ReviewViewModel viewModel, Composer composer, final int n, final int n2) {
        final Composer startRestartGroup = composer.startRestartGroup(-1079441460);
        int n3;
        // Bits 1–2 of n carry what the caller knows about viewModel; when they are 0 the composer
        // checks the instance itself. With no default requested (bit 0 of n2 clear), a changed
        // instance gives 4 and anything else gives 2; for example, n = 0, n2 = 0 and the same
        // instance give n3 = 2.
        if ((n & 0x6) == 0x0) {
            n3 = (((n2 & 0x1) == 0x0 && startRestartGroup.changedInstance(viewModel)) ? 4 : 2) | n;
        } else {
            n3 = n;
        }
        // Low bits equal to 2 mean the argument is unchanged and no force bit is set, so a
        // skippable composer reuses the last output.
        if ((n3 & 0x3) == 0x2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // When recomposition restarts this call with its force bit set and defaults still
            // valid, the default block is skipped and the view model captured by the restart
            // lambda is kept. Masking with 0xFFFFFFF1 clears bits 1–3, so the default-resolved
            // argument never counts as caller-supplied.
            if ((n & 0x1) != 0x0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((n2 & 0x1) != 0x0) {
                    n3 &= 0xFFFFFFF1;
                }
            } else if ((n2 & 0x1) != 0x0) {
                // Default argument: resolve the view model from the current ViewModelStoreOwner
                final ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                    // This anonymous factory ignores the requested class and always builds a
                    // ReviewViewModel that starts in State.Request.
                    @Override
                    public ViewModel create(final Class aClass) {
                        return new ReviewViewModel(ReviewViewModel.State.Request.INSTANCE);
                    }
                };
                final ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.current(startRestartGroup, 6);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that supply their own creation extras pass them on; the others fall back
                // to the empty extras.
                final CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (ReviewViewModel) ViewModelResolverKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReviewViewModel.class), current, null, factory, defaultViewModelCreationExtras, startRestartGroup, 0, 0);
                n3 &= 0xFFFFFFF1;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1079441460, n3, -1, "com.example.app.screens.inappreview.InAppReviewDialogs (InAppReviewComposables.kt:24)");
            }
            final Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final ReviewLauncher rememberReviewLauncher = ReviewLauncherKt.rememberReviewLauncher(startRestartGroup, 0);
            // Each composition reads the latest View collected from the view model and switches on
            // the State inside it.
            final ReviewViewModel.State state = toUiState(SnapshotStateKt.collectAsState(viewModel.getState(), null, startRestartGroup, 0, 1)).getState();
            if (Intrinsics.areEqual(state, ReviewViewModel.State.Prompt.INSTANCE)) {
                startRestartGroup.startReplaceableGroup(384260793);
                final String title = StringResources_androidKt.stringResource(Strings.promptTitle, startRestartGroup, 0);
                final String message = StringResources_androidKt.stringResource(Strings.promptMessage, startRestartGroup, 0);
                final String confirmText = StringResources_androidKt.stringResource(Strings.rateButton, startRestartGroup, 0);
                final String dismissText = StringResources_androidKt.stringResource(Strings.noThanksButton, startRestartGroup, 0);
                // The callback is rebuilt only when the view model instance changes or the slot is
                // still empty. Otherwise the remembered lambda is reused, so the dialog gets the
                // same instance on each pass.
                startRestartGroup.startReplaceableGroup(-403226193);
                final boolean dismissInvalid = startRestartGroup.changedInstance(viewModel);
                Object dismissValue = startRestartGroup.rememberedValue();
                if (dismissInvalid || dismissValue == Composer.Companion.getEmpty()) {
                    final ReviewViewModel reviewViewModel = viewModel;
                    dismissValue = (Function0) () -> onDismiss(reviewViewModel);
                    startRestartGroup.updateRememberedValue(dismissValue);
                }
                final Function0 onDismissAction = (Function0) dismissValue;
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.startReplaceableGroup(-403232694);
                final boolean rateInvalid = startRestartGroup.changedInstance(viewModel);
                Object rateValue = startRestartGroup.rememberedValue();
                if (rateInvalid || rateValue == Composer.Companion.getEmpty()) {
                    final ReviewViewModel reviewViewModel = viewModel;
                    rateValue = (Function0) () -> onRateClicked(reviewViewModel);
                    startRestartGroup.updateRememberedValue(rateValue);
                }
                final Function0 onRateAction = (Function0) rateValue;
                startRestartGroup.endReplaceableGroup();
                // Pairs the dismiss action with onDismiss, which ends the flow in Done, and the
                // rate action with onRateClicked, which moves on to Request.
                DialogsKt.KnitConfirmActionDialog(title, message, confirmText, dismissText, onDismissAction, onRateAction, startRestartGroup, 0, 0);
                startRestartGroup.endReplaceableGroup();
            } else if (Intrinsics.areEqual(state, ReviewViewModel.State.Request.INSTANCE)) {
                startRestartGroup.startReplaceableGroup(385106659);
                final String title = StringResources_androidKt.stringResource(Strings.requestTitle, startRestartGroup, 0);
                final String message = StringResources_androidKt.stringResource(Strings.requestMessage, startRestartGroup, 0);
                final String confirmText = StringResources_androidKt.stringResource(Strings.requestButton, startRestartGroup, 0);
                final String dismissText = StringResources_androidKt.stringResource(Strings.laterButton, startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-403186445);
                final boolean laterInvalid = startRestartGroup.changedInstance(viewModel);
                Object laterValue = startRestartGroup.rememberedValue();
                if (laterInvalid || laterValue == Composer.Companion.getEmpty()) {
                    final ReviewViewModel reviewViewModel = viewModel;
                    laterValue = (Function0) () -> onLaterClicked(reviewViewModel);
                    startRestartGroup.updateRememberedValue(laterValue);
                }
                final Function0 onLaterAction = (Function0) laterValue;
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.startReplaceableGroup(-403206435);
                // Keys on context, launcher and view model. The non-short-circuit | makes all
                // three changed calls run every time, so each keeps its slot position.
                final boolean requestInvalid = startRestartGroup.changedInstance(context) | startRestartGroup.changed(rememberReviewLauncher) | startRestartGroup.changedInstance(viewModel);
                Object requestValue = startRestartGroup.rememberedValue();
                if (requestInvalid || requestValue == Composer.Companion.getEmpty()) {
                    final ReviewViewModel reviewViewModel = viewModel;
                    requestValue = (Function0) () -> requestReview(context, rememberReviewLauncher, reviewViewModel);
                    startRestartGroup.updateRememberedValue(requestValue);
                }
                final Function0 onRequestAction = (Function0) requestValue;
                startRestartGroup.endReplaceableGroup();
                // Later returns to Prompt; the request action launches the review and ends in
                // Done.
                DialogsKt.KnitConfirmActionDialog(title, message, confirmText, dismissText, onLaterAction, onRequestAction, startRestartGroup, 0, 0);
                startRestartGroup.endReplaceableGroup();
            } else {
                // Any other state throws after opening and closing an empty group.
                if (!Intrinsics.areEqual(state, ReviewViewModel.State.Done.INSTANCE)) {
                    startRestartGroup.startReplaceableGroup(-403247967);
                    startRestartGroup.endReplaceableGroup();
                    throw new NoWhenBranchException();
                }
                // Done shows nothing but still opens its own keyed group, which keeps the three
                // branches distinct in the slot table.
                startRestartGroup.startReplaceableGroup(386300097);
                startRestartGroup.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means nothing read here can invalidate it. Otherwise the lambda reruns this
        // function with the same view model and flags.
        if (endRestartGroup != null) {
            final ReviewViewModel viewModel3 = viewModel;
            endRestartGroup.updateScope((o, o2) -> renderInAppReviewDialogs(viewModel3, n, n2, (Composer) o, (Integer) o2));
        }
    }
    
    public static final ReviewViewModel.View toUiState(final State state) {
        // An unchecked cast of the collected value; a value of another type throws
        // ClassCastException.
        return (ReviewViewModel.View) state.getValue();
    }
    
    public static final Unit requestReview(final Context context, final ReviewLauncher reviewLauncher, final ReviewViewModel reviewViewModel) {
        // With no Activity reachable from the context, no review is launched, yet the state still
        // moves to Done.
        if (FindActivityKt.findActivity(context) != null) {
            final Activity activity = FindActivityKt.findActivity(context);
            // Success only logs at info level, and failure logs the exception at error level;
            // neither callback touches the view model state.
            reviewLauncher.launch(activity, () -> onReviewSucceeded(), error -> onReviewFailed((Exception) error));
        }
        // Set right after launch is called, not from its callbacks, so the dialog closes whatever
        // the outcome.
        reviewViewModel.setState(ReviewViewModel.State.Done.INSTANCE);
        return Unit.INSTANCE;
    }
    
    public static final Unit onReviewSucceeded() {
        Logger2.INSTANCE.info("Review request succeeded");
        return Unit.INSTANCE;
    }
    
    public static final Unit onReviewFailed(final Exception ex) {
        Logger2.INSTANCE.error(ex, "Review request failed");
        return Unit.INSTANCE;
    }
    
    public static final Unit renderInAppReviewDialogs(final ReviewViewModel reviewViewModel, final int n, final int n2, final Composer composer, final int n3) {
        // OR-ing in 1 sets the force bit before the flags are updated, and n2 is passed unchanged.
        // This sends a restarted call down the branch that keeps the captured view model.
        InAppReviewDialogs(reviewViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1), n2);
        return Unit.INSTANCE;
    }
    
    public static final Unit onDismiss(final ReviewViewModel reviewViewModel) {
        reviewViewModel.setState(ReviewViewModel.State.Done.INSTANCE);
        return Unit.INSTANCE;
    }
    
    public static final Unit onRateClicked(final ReviewViewModel reviewViewModel) {
        // The analytics event is sent before the state change.
        Analytics.INSTANCE.track(new Analytics.Event.ReviewRateClicked(), null);
        reviewViewModel.setState(ReviewViewModel.State.Request.INSTANCE);
        return Unit.INSTANCE;
    }
    
    public static final Unit onLaterClicked(final ReviewViewModel reviewViewModel) {
        reviewViewModel.setState(ReviewViewModel.State.Prompt.INSTANCE);
        return Unit.INSTANCE;
    }
}
