/*
 * Compose profile-screen pieces: a version line, a chat menu section, a gift-card and subscription
 * section, Google and Apple sign-in buttons, and header variants for signed-in and signed-out
 * users. Each of the six composables opens a restart group and reads the changed-flags bitmask to
 * decide whether it may skip. It then emits its layout nodes and, on exit, registers a lambda that
 * reruns it through the matching restart helper with bit 0 set. The subscription section collects
 * SubscriptionManager's UI state to choose its row, and its remembered click lambdas go through
 * the private helpers at the bottom to ManageSubscriptionRoute, PaywallRoute or TrialOfferRoute.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import no.velmetia.knit.domain.SigninProvider;
import no.velmetia.knit.models.UIState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public abstract class ProfileComponentsKt {

    /**
     * Renders a fixed version text in a row with centered arrangement; it has no parameters, so
     * the incoming int carries only the force bit.
     */
    public static final void KnitVersionName(Composer composer, int i) {
        Composer restarted = composer.startRestartGroup(111268655);
        // With no parameters, i is 0 unless a rerun is forced, so an unforced pass on a skipping
        // composer reuses the previous output.
        if (i == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(111268655, i, -1, "no.velmetia.knit.screens.profile.KnitVersionName (ProfileComponents.kt:25)");
            }
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.f.m(androidx.compose.foundation.layout.g.h(androidx.compose.ui.e.a_4, 0.0f, 1, null), 0.0f, Dimensions.dp(24), 0.0f, Dimensions.dp(12), 5, null);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.INSTANCE.center(), Alignments.DEFAULTS.top(), restarted, 6);
            // The key hash and composition locals describe this call site and are captured before
            // the node opens, because they are written onto the node as properties below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap compositionLocals = restarted.getCurrentCompositionLocalMap();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(restarted, modifier);
            ComposeUiNode.Companion composeUi = ComposeUiNode.Companion;
            Function0 factory = composeUi.getConstructor();
            // A layout node can only be emitted through an applier; with none, invalidApplier
            // reports the misuse instead of building a detached node.
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Emission order: startReusableNode, then createNode on first composition or useNode
            // to reuse the existing node, and every set that follows targets that node until
            // endNode closes it.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            Composer updater = NodeUpdater.of(restarted);
            NodeUpdater.set(updater, measurePolicy, composeUi.getSetMeasurePolicy());
            NodeUpdater.set(updater, compositionLocals, composeUi.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUi.getSetCompositeKeyHash();
            // The key hash is remembered before it is applied, so the next pass writes it again
            // only on insertion or when it differs from the remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(updater, materialized, composeUi.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The version shown is a string literal, not read from build configuration, so it
            // changes only when this line is edited.
            TextComponents.renderBodySmallText("Version: 2.5.8 (251760332)", null, ColorTokens.secondaryText(), null, null, restarted, 0, 26);
            // Closes the row opened by startReusableNode; without it, later emissions would be
            // parented to this row.
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup hands back a scope only when this group can be recomposed on its own;
        // the lambda registered on it re-enters through restartKnitVersionName and ignores the int
        // it receives.
        ScopeUpdateScope scopeUpdateScope = restarted.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, ignored) -> restartKnitVersionName(i, (Composer) nextComposer, (Integer) ignored));
        }
    }

    /**
     * Replays the original flags with bit 0 ORed in, the force bit the skip check treats as a
     * reason to run, so the rerun emits the row again.
     */
    public static final Unit restartKnitVersionName(int i, Composer composer, int i2) {
        KnitVersionName(composer, ComposeChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Wraps one chat menu item in a menu section; the section content is a composable lambda that
     * calls onClick when the item is clicked.
     */
    public static final void ChatMenuItem(final Function0<Unit> onClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restarted = composer.startRestartGroup(-1572987800);
        int dirty = i;
        // Bits 1-2 hold onClick's change state; when the caller left them 0, the instance is
        // compared here, giving 4 for changed and 2 for same. Example: an unchanged onClick with i
        // = 0 gives dirty = 2, and 2 & 3 == 2 lets a skipping composer skip.
        if ((i & 6) == 0) {
            dirty |= restarted.changedInstance(onClick) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1572987800, dirty, -1, "no.velmetia.knit.screens.profile.ChatMenuItem (ProfileComponents.kt:70)");
            }
            // rememberComposableLambda keeps the section content as one lambda remembered under
            // this key across recompositions instead of allocating a new one each pass.
            MenuComponents.menuSection(null, ComposableLambdaKt.rememberComposableLambda(-163507886, true, new Function3() {
                public final void content(ColumnScope scope, Composer sectionComposer, int sectionChanged) {
                    Intrinsics.checkNotNullParameter(scope, "$this$MenuSection");
                    // 0x11 masks bit 0 (force) together with bit 4; a result of 16 means nothing
                    // forces the body, so a skipping composer reuses it.
                    if ((sectionChanged & 0x11) == 16 && sectionComposer.getSkipping()) {
                        sectionComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-163507886, sectionChanged, -1,
                                "no.velmetia.knit.screens.profile.ChatMenuItem.<anonymous> (ProfileComponents.kt:72)");
                    }
                    // onClick::invoke adapts the Function0 to the item's callback; a new reference
                    // is built each pass, but it always forwards to the caller's onClick.
                    MenuComponents.menuItem(StringResourcesKt.stringResource(R.string.ChatWithUs, sectionComposer, 6), R.drawable.ic_chat, null, R.drawable.ic_angle_right, null,
                            onClick::invoke, null, false, 0L, (he2) sectionComposer, 3120, 468);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, restarted, 54), (he2) restarted, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restarted.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, ignored) -> restartChatMenuItem(onClick, i, (Composer) nextComposer, (Integer) ignored));
        }
    }

    /**
     * Replays with the captured onClick and the original flags plus bit 0, so the rerun gets the
     * same callback.
     */
    public static final Unit restartChatMenuItem(Function0 function0, int i, Composer composer, int i2) {
        ChatMenuItem(function0, composer, ComposeChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Menu section with a gift-card row and a subscription row whose form follows the collected
     * state: a spinner while loading or empty, a Subscription row with a Plus value for active
     * subscribers, and an upgrade row otherwise. onNavigateTo receives route objects.
     */
    public static final void GiftCardsAndSubscription(final Function0<Unit> onCouponsClicked, final Function1 onNavigateTo, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onCouponsClicked, "onCouponsClicked");
        Intrinsics.checkNotNullParameter(onNavigateTo, "onNavigateTo");
        Composer restarted = composer.startRestartGroup(-164945564);
        int dirty = i;
        // Each parameter has its own bit group, bits 1-2 for onCouponsClicked and 4-5 for
        // onNavigateTo; an unknown group is filled by an instance comparison, 4 or 2 for the first
        // and 32 or 16 for the second.
        if ((i & 6) == 0) {
            dirty |= restarted.changedInstance(onCouponsClicked) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= restarted.changedInstance(onNavigateTo) ? 32 : 16;
        }
        // 19 masks the force bit and the low change bit of each slot, and 18 means both callbacks
        // are known unchanged. Example: both same gives 2 | 16 = 18, so a skipping composer reuses
        // the section; a changed onNavigateTo gives 2 | 32 = 34, and 34 & 19 = 2, which forces a
        // run.
        if ((dirty & 19) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-164945564, dirty, -1, "no.velmetia.knit.screens.profile.GiftCardsAndSubscription (ProfileComponents.kt:81)");
            }
            MenuComponents.menuSection(null, ComposableLambdaKt.rememberComposableLambda(-1810552114, true, new Function3() {
                public final void content(ColumnScope scope, Composer sectionComposer, int sectionChanged) {
                    Intrinsics.checkNotNullParameter(scope, "$this$MenuSection");
                    if ((sectionChanged & 0x11) == 16 && sectionComposer.getSkipping()) {
                        sectionComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1810552114, sectionChanged, -1,
                                "no.velmetia.knit.screens.profile.GiftCardsAndSubscription.<anonymous> (ProfileComponents.kt:83)");
                    }
                    // This empty modifier is the column's modifier and also the base of the
                    // placeholder box and spinner modifiers further down.
                    androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
                    Arrangements.Vertical arrangement = Arrangements.INSTANCE.top();
                    Alignments.Defaults alignments = Alignments.DEFAULTS;
                    // The column with top arrangement and start alignment holds both rows and is
                    // emitted as a node with the same steps as the version row.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignments.start(), sectionComposer, 0);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(sectionComposer, 0);
                    CompositionLocalMap compositionLocals = sectionComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.e materialized = androidx.compose.ui.c.e(sectionComposer, modifier);
                    ComposeUiNode.Companion composeUi = ComposeUiNode.Companion;
                    Function0 factory = composeUi.getConstructor();
                    if (sectionComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    sectionComposer.startReusableNode();
                    if (sectionComposer.getInserting()) {
                        sectionComposer.createNode(factory);
                    } else {
                        sectionComposer.useNode();
                    }
                    Composer updater = NodeUpdater.of(sectionComposer);
                    NodeUpdater.set(updater, measurePolicy, composeUi.getSetMeasurePolicy());
                    NodeUpdater.set(updater, compositionLocals, composeUi.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = composeUi.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(updater, materialized, composeUi.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The coupon row forwards straight to onCouponsClicked, while the subscription
                    // rows below go through remembered lambdas that reach the private navigation
                    // helpers.
                    MenuComponents.menuItem(StringResourcesKt.stringResource(R.string.GiftcardsAndTickets, sectionComposer, 6), R.drawable.ic_gift, null,
                            R.drawable.ic_angle_right, null, onCouponsClicked::invoke, null, true, 0L, (he2) sectionComposer, 12586032, 340);
                    // Collecting the flow inside the section body means a new subscription state
                    // invalidates this body; state is the State holder, and the helpers read its
                    // current value only when clicked.
                    State state = StateFlows.collectAsState(SubscriptionManager.INSTANCE.getUiState(), null, sectionComposer, 0, 1);
                    // The row is chosen from getHasActiveSubscription(): Loading or Empty shows
                    // the spinner, Success picks between manage and upgrade rows, Error shows the
                    // upgrade row, and any other subtype throws NoWhenBranchMatchedException.
                    UIState uiState = subscriptionState(state).getHasActiveSubscription();
                    if (!(uiState instanceof UIState.Loading) && !Intrinsics.areEqual(uiState, UIState.Empty.INSTANCE)) {
                        if (uiState instanceof UIState.Success) {
                            // Each branch runs in its own replace group with a distinct key, so
                            // the slot table stays aligned when the state moves between branches.
                            sectionComposer.startReplaceGroup(53273923);
                            // For subscribers, the row shows the Plus label as its value and opens
                            // ManageSubscriptionRoute.
                            if (subscriptionState(state).isActiveSubscription()) {
                                sectionComposer.startReplaceGroup(53310410);
                                String title = StringResourcesKt.stringResource(R.string.Subscription, sectionComposer, 6);
                                String value = StringResourcesKt.stringResource(R.string.Plus, sectionComposer, 6);
                                // drawable resource id
                                Integer icon = 2131231132;
                                Integer trailingIcon = R.drawable.ic_angle_right;
                                sectionComposer.startReplaceGroup(1525751084);
                                // Only onNavigateTo is a key here because openSubscription reads
                                // nothing else; the lambda is rebuilt when it changes or when the
                                // slot is still empty on first composition.
                                boolean changed = sectionComposer.changed(onNavigateTo);
                                Object remembered = sectionComposer.rememberedValue();
                                if (changed || remembered == Composer.Companion.getEmpty()) {
                                    remembered = (Function0) () -> openSubscription(onNavigateTo);
                                    sectionComposer.updateRememberedValue(remembered);
                                }
                                Function0 onClick = (Function0) remembered;
                                sectionComposer.endReplaceGroup();
                                MenuComponents.menuItem(title, icon, null, trailingIcon, value, onClick::invoke, null, false, 0L, (he2) sectionComposer, 3120, 452);
                                sectionComposer.endReplaceGroup();
                            } else {
                                sectionComposer.startReplaceGroup(53776929);
                                String title = StringResourcesKt.stringResource(R.string.UpgradeToPlus, sectionComposer, 6);
                                // drawable resource id
                                Integer icon = 2131231132;
                                Integer trailingIcon = R.drawable.ic_angle_right;
                                sectionComposer.startReplaceGroup(1525763870);
                                // Keys on both state and onNavigateTo because upgradeToPlus reads
                                // both; changed(state) compares the State holder, not its value,
                                // so a new value in the same holder keeps the lambda, which still
                                // reads that new value when clicked.
                                boolean changed = sectionComposer.changed(state) | sectionComposer.changed(onNavigateTo);
                                Object remembered = sectionComposer.rememberedValue();
                                if (changed || remembered == Composer.Companion.getEmpty()) {
                                    remembered = (Function0) () -> upgradeToPlus(onNavigateTo, state);
                                    sectionComposer.updateRememberedValue(remembered);
                                }
                                Function0 onClick = (Function0) remembered;
                                sectionComposer.endReplaceGroup();
                                MenuComponents.menuItem(title, icon, null, trailingIcon, null, onClick::invoke, null, false, 0L, (he2) sectionComposer, 3120, 468);
                                sectionComposer.endReplaceGroup();
                            }
                            sectionComposer.endReplaceGroup();
                        } else {
                            // Any UIState subtype other than Loading, Empty, Success and Error
                            // reaches this guard; its empty group is opened and closed before the
                            // throw, so group starts and ends stay paired.
                            if (!(uiState instanceof UIState.Error)) {
                                sectionComposer.startReplaceGroup(1525726863);
                                sectionComposer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            // Error still offers an upgrade, but its click goes through
                            // upgradeAfterError, which handles an unknown trial availability the
                            // opposite way from upgradeToPlus.
                            sectionComposer.startReplaceGroup(54668954);
                            String title = StringResourcesKt.stringResource(R.string.UpgradeToPlus, sectionComposer, 6);
                            // drawable resource id
                            Integer icon = 2131231132;
                            Integer trailingIcon = R.drawable.ic_angle_right;
                            sectionComposer.startReplaceGroup(1525792033);
                            // The same keys as the non-subscriber branch, for the same reason:
                            // upgradeAfterError reads both the state holder and onNavigateTo.
                            boolean changed = sectionComposer.changed(state) | sectionComposer.changed(onNavigateTo);
                            Object remembered = sectionComposer.rememberedValue();
                            if (changed || remembered == Composer.Companion.getEmpty()) {
                                remembered = (Function0) () -> upgradeAfterError(onNavigateTo, state);
                                sectionComposer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            sectionComposer.endReplaceGroup();
                            MenuComponents.menuItem(title, icon, null, trailingIcon, null, onClick::invoke, null, false, 0L, (he2) sectionComposer, 3120, 468);
                            sectionComposer.endReplaceGroup();
                        }
                    } else {
                        // Loading and Empty share this placeholder: a box with centered alignment
                        // holding a circular progress indicator in place of the subscription row.
                        sectionComposer.startReplaceGroup(52923127);
                        androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.g.i(androidx.compose.foundation.layout.g.h(modifier,
                                0.0F, 1, null), Dimensions.dp(56));
                        // The false argument turns off passing minimum constraints to the child;
                        // the policy may come from a cache keyed by alignment and that flag.
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.center(), false);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(sectionComposer, 0);
                        CompositionLocalMap boxLocals = sectionComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.e boxMaterialized = androidx.compose.ui.c.e(sectionComposer, boxModifier);
                        Function0 boxFactory = composeUi.getConstructor();
                        if (sectionComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        sectionComposer.startReusableNode();
                        if (sectionComposer.getInserting()) {
                            sectionComposer.createNode(boxFactory);
                        } else {
                            sectionComposer.useNode();
                        }
                        Composer boxUpdater = NodeUpdater.of(sectionComposer);
                        NodeUpdater.set(boxUpdater, boxMeasurePolicy, composeUi.getSetMeasurePolicy());
                        NodeUpdater.set(boxUpdater, boxLocals, composeUi.getSetResolvedCompositionLocals());
                        Function2 setBoxKeyHash = composeUi.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                        }
                        NodeUpdater.set(boxUpdater, boxMaterialized, composeUi.getSetModifier());
                        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                        ProgressIndicators.circularProgress(androidx.compose.foundation.layout.g.r(modifier, Dimensions.dp(24)), 0.0F, 0L, 0.0F, sectionComposer, 6, 14);
                        // Closes the placeholder box; the enclosing column is closed separately
                        // once a branch has run.
                        sectionComposer.endNode();
                        sectionComposer.endReplaceGroup();
                    }
                    // Closes the column opened at the start of the section body, after whichever
                    // branch ran.
                    sectionComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, restarted, 54), (he2) restarted, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restarted.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, ignored) -> restartGiftCardsAndSubscription(onCouponsClicked, onNavigateTo, i, (Composer) nextComposer, (Integer) ignored));
        }
    }

    /**
     * Replays with both captured callbacks and the original flags plus bit 0.
     */
    public static final Unit restartGiftCardsAndSubscription(Function0 function0, Function1 function1, int i, Composer composer, int i2) {
        GiftCardsAndSubscription(function0, function1, composer, ComposeChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits the Google sign-in button, a 16 dp spacer, then the Apple sign-in button; each click
     * passes its own SigninProvider to onSignIn.
     */
    public static final void SignInButtons(final Function1<? super SigninProvider, Unit> onSignIn, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onSignIn, "onSignIn");
        Composer restarted = composer.startRestartGroup(1602198446);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= restarted.changedInstance(onSignIn) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1602198446, dirty, -1, "no.velmetia.knit.screens.profile.SignInButtons (ProfileComponents.kt:151)");
            }
            restarted.startReplaceGroup(-1306001075);
            // (dirty & 14) == 4 holds only when slot 0 is marked changed. Example: dirty 2 gives
            // 2, so the existing Google lambda is kept, while dirty 4 rebuilds it; an empty slot
            // on first composition also builds it.
            boolean onSignInChanged = (dirty & 14) == 4;
            Object remembered = restarted.rememberedValue();
            if (onSignInChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> signInWithGoogle(onSignIn);
                restarted.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            restarted.endReplaceGroup();
            ButtonsKt2.GoogleSignInButton(function0, restarted, 0);
            Spacers.space(Dimensions.dp(16), restarted, 6);
            // The Apple lambda has its own replace group and remembered slot, keyed the same way;
            // with one shared slot, both buttons would get the same provider.
            restarted.startReplaceGroup(-1305997940);
            boolean onSignInChanged2 = (dirty & 14) == 4;
            Object remembered2 = restarted.rememberedValue();
            if (onSignInChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = (Function0) () -> signInWithApple(onSignIn);
                restarted.updateRememberedValue(remembered2);
            }
            Function0 function02 = (Function0) remembered2;
            restarted.endReplaceGroup();
            ButtonsKt2.AppleSignInButton(function02, restarted, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restarted.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, ignored) -> restartSignInButtons(onSignIn, i, (Composer) nextComposer, (Integer) ignored));
        }
    }

    /**
     * Called from the Google button's remembered lambda; passes SigninProvider.Google to the
     * caller's handler, just as signInWithApple passes SigninProvider.Apple.
     */
    public static final Unit signInWithGoogle(Function1 function1) {
        function1.invoke(SigninProvider.Google);
        return Unit.INSTANCE;
    }

    public static final Unit signInWithApple(Function1 function1) {
        function1.invoke(SigninProvider.Apple);
        return Unit.INSTANCE;
    }

    /**
     * Replays with the captured onSignIn and the original flags plus bit 0.
     */
    public static final Unit restartSignInButtons(Function1 function1, int i, Composer composer, int i2) {
        SignInButtons(function1, composer, ComposeChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Column with a title and a subtitle; a null title falls back to the Profile string resource,
     * and a null subtitle is shown as an empty text.
     */
    public static final void SignedInProfileScreenHeader(final String title, final String subtitle, Composer composer, int i) {
        final String titleValue = title;
        Composer restarted = composer.startRestartGroup(-2107053799);
        int dirty = i;
        // Uses changed() rather than changedInstance() because the strings are compared by
        // equality, not identity.
        if ((i & 6) == 0) {
            dirty |= restarted.changed(title) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= restarted.changed(subtitle) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2107053799, dirty, -1, "no.velmetia.knit.screens.profile.SignedInProfileScreenHeader (ProfileComponents.kt:55)");
            }
            androidx.compose.ui.e modifier = androidx.compose.ui.e.a_4;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.INSTANCE.top(), Alignments.DEFAULTS.start(), restarted, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap compositionLocals = restarted.getCurrentCompositionLocalMap();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(restarted, modifier);
            ComposeUiNode.Companion composeUi = ComposeUiNode.Companion;
            Function0 factory = composeUi.getConstructor();
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            Composer updater = NodeUpdater.of(restarted);
            NodeUpdater.set(updater, measurePolicy, composeUi.getSetMeasurePolicy());
            NodeUpdater.set(updater, compositionLocals, composeUi.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUi.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(updater, materialized, composeUi.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // stringResource is called only when title is null; the replace group around that
            // choice keeps the conditional composable call from shifting later slots.
            restarted.startReplaceGroup(1108826399);
            String titleText = title == null ? StringResourcesKt.stringResource(R.string.Profile, restarted, 6) : titleValue;
            restarted.endReplaceGroup();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The title uses the theme typography's title style and the subtitle below uses its
            // body style, both read from MaterialTheme during this composition.
            TextComposables.text(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(restarted, themeStable).titleStyle(), restarted, 0, 0, 65534);
            // dp(8) goes into the spacer's modifier between title and subtitle, the same value the
            // signed-out header uses.
            SpacerKt.Spacer(androidx.compose.foundation.layout.g.i(modifier, Dimensions.dp(8)), restarted, 6);
            String subtitleText = subtitle == null ? "" : subtitle;
            TextComposables.text(subtitleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(restarted, themeStable).bodyStyle(), restarted, 0, 0, 65534);
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restarted.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, ignored) -> restartSignedInProfileScreenHeader(title, subtitle, i, (Composer) nextComposer, (Integer) ignored));
        }
    }

    public static final Unit restartSignedInProfileScreenHeader(String title, String subtitle, int i, Composer composer, int i2) {
        SignedInProfileScreenHeader(title, subtitle, composer, ComposeChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Signed-out counterpart with no parameters: the same column layout, with the Profile title
     * and a LogInToSaveProjects prompt, both from resources.
     */
    public static final void NotSignedInProfileScreenHeader(Composer composer, int i) {
        Composer restarted = composer.startRestartGroup(-1744623580);
        if (i == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1744623580, i, -1, "no.velmetia.knit.screens.profile.NotSignedInProfileScreenHeader (ProfileComponents.kt:37)");
            }
            androidx.compose.ui.e modifier = androidx.compose.ui.e.a_4;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.INSTANCE.top(), Alignments.DEFAULTS.start(), restarted, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap compositionLocals = restarted.getCurrentCompositionLocalMap();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(restarted, modifier);
            ComposeUiNode.Companion composeUi = ComposeUiNode.Companion;
            Function0 factory = composeUi.getConstructor();
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            Composer updater = NodeUpdater.of(restarted);
            NodeUpdater.set(updater, measurePolicy, composeUi.getSetMeasurePolicy());
            NodeUpdater.set(updater, compositionLocals, composeUi.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUi.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(updater, materialized, composeUi.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = StringResourcesKt.stringResource(R.string.Profile, restarted, 6);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(restarted, themeStable).titleStyle(), restarted, 0, 0, 65534);
            SpacerKt.Spacer(androidx.compose.foundation.layout.g.i(modifier, Dimensions.dp(8)), restarted, 6);
            TextComposables.text(StringResourcesKt.stringResource(R.string.LogInToSaveProjects, restarted, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(restarted, themeStable).bodyStyle(), restarted, 0, 0, 65534);
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restarted.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, ignored) -> restartNotSignedInProfileScreenHeader(i, (Composer) nextComposer, (Integer) ignored));
        }
    }

    /**
     * Replays with the original flags plus bit 0, as the other restart helpers do.
     */
    public static final Unit restartNotSignedInProfileScreenHeader(int i, Composer composer, int i2) {
        NotSignedInProfileScreenHeader(composer, ComposeChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Casts the State's current value to BuySubscriptionViewState each time it is called, so click
     * handlers see the latest collected value, not the one from composition time.
     */
    private static final BuySubscriptionViewState subscriptionState(State state) {
        return (BuySubscriptionViewState) state.getValue();
    }

    /**
     * Subscribers go to ManageSubscriptionRoute without an analytics event.
     */
    private static final Unit openSubscription(Function1 function1) {
        function1.invoke(ManageSubscriptionRoute.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Trial availability is a nullable Boolean here: only an explicit FALSE logs PaywallOpened and
     * opens PaywallRoute, while TRUE or null opens TrialOfferRoute. Example: null goes to the
     * trial offer here but to the paywall in upgradeAfterError.
     */
    private static final Unit upgradeToPlus(Function1 function1, State state) {
        if (Intrinsics.areEqual(subscriptionState(state).isTrialPeriodAvailable(), Boolean.FALSE)) {
            // static field read through a typed null reference
            Analytics.trackDefault(Analytics.INSTANCE, new Analytics.Event.PaywallOpened(((Analytics.Source) null).settings), null, 2, null);
            function1.invoke(PaywallRoute.INSTANCE);
        } else {
            function1.invoke(TrialOfferRoute.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors upgradeToPlus with the null case reversed: only an explicit TRUE opens
     * TrialOfferRoute, while FALSE or null logs PaywallOpened and opens PaywallRoute.
     */
    private static final Unit upgradeAfterError(Function1 function1, State state) {
        if (Intrinsics.areEqual(subscriptionState(state).isTrialPeriodAvailable(), Boolean.TRUE)) {
            function1.invoke(TrialOfferRoute.INSTANCE);
        } else {
            // static field read through a typed null reference
            Analytics.trackDefault(Analytics.INSTANCE, new Analytics.Event.PaywallOpened(((Analytics.Source) null).settings), null, 2, null);
            function1.invoke(PaywallRoute.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
