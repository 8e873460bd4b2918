/*
 * Builds the sign-in splash screen from Compose runtime calls. loginSplashScreen remembers a
 * loading flag and reads the window size class to choose a wide or a narrow arrangement. It places
 * the gradient splash image, the tagline from welcomeTagLine and the two provider buttons from
 * signInButtons inside a Scaffold. Each composable opens a restart group and, when that group
 * closes, registers its *Restart method so the runtime can rerun that function alone. The onSignIn
 * callback passes down into signInButtons, where each button supplies a fixed SigninProvider.
 * onProviderSelected sets the loading flag before forwarding the provider, so a LoadingIndicator
 * box is drawn over the page.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import no.velmetia.knit.domain.SigninProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.ImageKt;

/**
 * Only static members and no fields; the one piece of screen state, the loading flag, lives in the
 * Composer's slot table, not in this class.
 */
public abstract class LoginSplashScreenKt {
    /**
     * Adapters called by the updateScope lambdas below: each passes its arguments unchanged to the
     * matching *Restart method, so the Composer and int the runtime supplies arrive as that
     * method's last two arguments.
     */
    public static Unit knitLoginSplashImageAndTextRestartLambda(boolean showTagLine, int $changed, Composer $composer, int $force) {
        return knitLoginSplashImageAndTextRestart(showTagLine, $changed, $composer, $force);
    }

    public static Unit loginSplashScreenRestartLambda(Function0 onCloseClicked, Function1 onSignIn, int $changed, Composer $composer, int $force) {
        return loginSplashScreenRestart(onCloseClicked, onSignIn, $changed, $composer, $force);
    }

    public static Unit imageWithGradientBottomRestartLambda(int $changed, Composer $composer, int $force) {
        return imageWithGradientBottomRestart($changed, $composer, $force);
    }

    public static Unit signInButtonsRestartLambda(Function1 onSignIn, int $changed, Composer $composer, int $force) {
        return signInButtonsRestart(onSignIn, $changed, $composer, $force);
    }

    /**
     * Unlike the other adapters, this one also carries $default, so a restart of welcomeTagLine
     * keeps the mask saying which parameters were defaulted.
     */
    public static Unit welcomeTagLineRestartLambda(long fontSize, int $changed, int $default, Composer $composer, int $force) {
        return welcomeTagLineRestart(fontSize, $changed, $default, $composer, $force);
    }

    /**
     * Draws the onboarding drawable in a Box aligned bottom-center and lays a gradient box over
     * it; with no parameters of its own, its $changed can carry nothing but the force bit.
     */
    public static final void imageWithGradientBottom(Composer $composer, int $changed) {
        // The group key must stay the same on every pass so the slot table can match this call;
        // endRestartGroup below closes the group on both the skip path and the draw path.
        Composer $composer2 = $composer.startRestartGroup(-1397818203);
        // With no parameters, $changed is zero unless a restart forced it through bit 0, so a zero
        // value plus a skipping composer means nothing here can have changed.
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // traceEventStart and traceEventEnd sit behind the same check, so a trace records them
            // as a pair around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1397818203, $changed, -1,
                        "no.velmetia.knit.screens.onboarding.ImageWithGradientBottom (LoginSplashScreen.kt:148)");
            }
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.f.k(androidx.compose.foundation.layout.g.B(modifierCompanion,
                    null, false, 3, null), Dp.constructorImpl(78), 0.0F, 2, null);
            // Bottom-center Box policy; the false argument keeps the Box from passing its minimum
            // constraints on to its children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            // From here to endNode one layout node is emitted: the key hash and composition locals
            // are read, the modifier goes through androidx.compose.ui.c.e, a node is created or
            // reused, and policy, locals, hash and modifier are written onto it. Each Box, Row and
            // Column in this file repeats this sequence.
            int cc = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap density = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.e eVarE = androidx.compose.ui.c.e($composer2, boxModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // A null applier means the code is running outside a UI composition; invalidApplier
            // stops it there, before any node is created.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // getInserting is true the first time this group is composed, so createNode builds the
            // node once and later passes reuse it through useNode.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            // Updater wraps the composer for writing node properties; each setImpl applies its
            // block only when the node is new or the stored value differs.
            Composer composerA = Updater.constructorImpl($composer2);
            Updater.setImpl(composerA, measurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(composerA, density, companion.getSetResolvedCompositionLocals());
            Function2 setBlock = companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or a changed hash, so an unchanged node
            // is not touched on every recomposition.
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), cc)) {
                composerA.updateRememberedValue(cc);
                composerA.apply(cc, setBlock);
            }
            Updater.setImpl(composerA, eVarE, companion.getSetModifier());
            BoxScope boxScope = androidx.compose.foundation.layout.c.a;
            // Image takes the drawable and a localized content description from resources; the
            // description is what accessibility services read for the picture.
            ImageKt.Image(PainterResources.painterResource(R.drawable.onboarding_projects_example, $composer2, 6),
                    StringResources.stringResource(R.string.OnboardingProjectsPreviewImageDescription, $composer2, 6), null, null, null, 0.0F, null,
                    $composer2, 0, 124);
            // matchParentSize measures the overlay after the Box has taken its size from the
            // image, so the gradient covers the image exactly without changing the Box's size.
            androidx.compose.ui.Modifier overlayModifier = boxScope.matchParentSize(modifierCompanion);
            Brush.Companion brushCompanion = Brush.Companion;
            // Two stops: the fade-start color at 0.5 and the fade-end color at 1.0. A vertical
            // gradient keeps the first color before its first stop, so on a 300 px tall image rows
            // 0 to 150 are the start color and the blend runs from row 150 to 300.
            Pair[] colorStops = new Pair[2];
            Float middleStop = 0.5F;
            Color.Companion colorCompanion = Color.Companion;
            colorStops[0] = TuplesKt.to(middleStop, Color.boxImpl(colorCompanion.getFadeStartColor()));
            colorStops[1] = TuplesKt.to(1.0F, Color.boxImpl(colorCompanion.getFadeEndColor()));
            // Emitted after the Image inside the same Box, so it is drawn on top of the picture.
            BoxKt.Box(androidx.compose.foundation.a.b(overlayModifier, ((Brush.Companion) null).verticalGradient(brushCompanion, colorStops, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6,
                    null), $composer2, 0);
            // endNode closes the Box opened by startReusableNode; the nodes emitted between the
            // two calls are its children.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it;
        // otherwise the lambda lets the runtime rerun just this function with the original
        // $changed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> imageWithGradientBottomRestartLambda($changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Restart entry point: ORing in bit 0 forces the rerun so the skip check fails,
     * updateChangedFlags adjusts the remaining bits for a restart, and Unit satisfies the
     * Function2 return type.
     */
    public static final Unit imageWithGradientBottomRestart(int $changed, Composer $composer, int $force) {
        imageWithGradientBottom($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the gradient image alone or, when showTagLine is true, a horizontally centered column
     * with the image, a 24 dp spacer and the tagline.
     */
    public static final void knitLoginSplashImageAndText(boolean showTagLine, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-3211960);
        int $dirty;
        // Bits 1–2 of $changed describe showTagLine; when both are clear the caller could not
        // tell, so the composer compares the value with the last pass: 4 means changed, 2 means
        // same.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(showTagLine) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skipping needs bit 0 clear and showTagLine marked same: $dirty 2 can skip, while 4
        // (changed) or 3 (forced) reruns the body.
        if (($dirty & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-3211960, $dirty, -1,
                        "no.velmetia.knit.screens.onboarding.KnitLoginSplashImageAndText (LoginSplashScreen.kt:129)");
            }
            // Each branch has its own replace-group key, so flipping showTagLine discards the old
            // subtree instead of trying to reuse the column node for the lone image.
            if (showTagLine) {
                $composer2.startReplaceGroup(137407361);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
                // Column with top arrangement and centered children, so the image and tagline
                // share one vertical center line.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer2, 48);
                int cc = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                CompositionLocalMap density = $composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.e eVarE = androidx.compose.ui.c.e($composer2, modifierCompanion);
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 factory = companion.getConstructor();
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory);
                } else {
                    $composer2.useNode();
                }
                Composer composerA = Updater.constructorImpl($composer2);
                Updater.setImpl(composerA, measurePolicy, companion.getSetMeasurePolicy());
                Updater.setImpl(composerA, density, companion.getSetResolvedCompositionLocals());
                Function2 setBlock = companion.getSetCompositeKeyHash();
                if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), cc)) {
                    composerA.updateRememberedValue(cc);
                    composerA.apply(cc, setBlock);
                }
                Updater.setImpl(composerA, eVarE, companion.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Emission order sets the vertical order inside the column: image, then the 24 dp
                // gap, then the tagline.
                imageWithGradientBottom($composer2, 0);
                SpacerKt.VerticalSpacer(Dp.constructorImpl(24), $composer2, 6);
                // 0L together with $default bit 1 tells welcomeTagLine to ignore that argument and
                // read the theme's body font size instead.
                welcomeTagLine(0L, $composer2, 0, 1);
                $composer2.endNode();
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(137592369);
                // Without the tagline the image is emitted straight into the caller's layout, with
                // no wrapping column.
                imageWithGradientBottom($composer2, 0);
                $composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the original showTagLine and $changed, so a restart draws again
            // with the same argument.
            endRestartGroup.updateScope((given0, given1) -> knitLoginSplashImageAndTextRestartLambda(showTagLine, $changed, (Composer) given0, (Integer) given1));
        }
    }

    public static final Unit knitLoginSplashImageAndTextRestart(boolean showTagLine, int $changed, Composer $composer, int $force) {
        knitLoginSplashImageAndText(showTagLine, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Top-level screen; both callbacks are required, and checkNotNullParameter throws on null
     * before any group is opened.
     */
    public static final void loginSplashScreen(Function0 onCloseClicked, Function1 onSignIn, Composer $composer, int $changed) {
        int $dirty;
        Object it$iv;
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        Intrinsics.checkNotNullParameter(onSignIn, "onSignIn");
        Composer $composer2 = $composer.startRestartGroup(1150458070);
        // onCloseClicked owns bits 1–3 and onSignIn bits 4–6; changedInstance compares by
        // reference and yields 4 or 2 for the first and 32 or 16 for the second, meaning changed
        // or same.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onCloseClicked) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onSignIn) ? 32 : 16;
        }
        // 18 is 16|2: both callbacks same with bit 0 clear. $dirty 18 may skip; 34 (onSignIn
        // changed) or 19 (forced) composes the body.
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1150458070, $dirty, -1, "no.velmetia.knit.screens.onboarding.LoginSplashScreen (LoginSplashScreen.kt:47)");
            }
            $composer2.startReplaceGroup(385480539);
            // The state is created only when the slot still holds the Empty sentinel, on the first
            // pass; later passes read the same object back, so the flag survives recomposition.
            Object it$iv2 = $composer2.rememberedValue();
            if (it$iv2 == Composer.Companion.getEmpty()) {
                it$iv = PrimitiveSnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(it$iv);
            } else {
                it$iv = it$iv2;
            }
            // Set once a provider is chosen; shows the loading overlay
            BooleanState loadingState = (BooleanState) it$iv;
            $composer2.endReplaceGroup();
            // Read from the current window info on each pass of this function; the content lambda
            // captures the result to choose its branch.
            boolean isWideLayout = SizeClassKt.isWide(WindowInfoKt.currentWindowInfo($composer2, 0).getSizeClass());
            // Scaffold receives two composable lambdas, the first holding only the close button
            // and the second the page content, plus the theme background color from MaterialTheme.
            ScaffoldKt.Scaffold(WindowInsetsPaddingKt.insetsPadding(androidx.compose.foundation.layout.g.f(androidx.compose.ui.e.a_4, 0.0F, 1, null)), null,
                    ComposableLambdaKt.rememberComposableLambda(770510875, true, new Function2() {
                // Close-button slot: a top-start Box built with 8 dp values, whose only child is
                // CloseButton wired to onCloseClicked.
                public final void invoke(Composer $composer3, int $changed2) {
                    // Bit 0 clear and bit 1 set (value 2) is the only state in which this slot may
                    // be skipped.
                    if (($changed2 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(770510875, $changed2, -1, "no.velmetia.knit.screens.onboarding.LoginSplashScreen.<anonymous> (LoginSplashScreen.kt:60)");
                    }
                    androidx.compose.ui.e.a e_4 = androidx.compose.ui.e.a_4;
                    float f = 8;
                    androidx.compose.ui.e eVarM = androidx.compose.foundation.layout.f.m(e_4, Dp.constructorImpl(f), Dp.constructorImpl(f), 0.0F, 0.0F, 12, null);
                    Function0 function0 = onCloseClicked;
                    MeasurePolicy measurePolicyG = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int cc = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap density = $composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.e eVarE = androidx.compose.ui.c.e($composer3, eVarM);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 factory = companion.getConstructor();
                    if ($composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(factory);
                    } else {
                        $composer3.useNode();
                    }
                    Composer composerA = Updater.constructorImpl($composer3);
                    Updater.setImpl(composerA, measurePolicyG, companion.getSetMeasurePolicy());
                    Updater.setImpl(composerA, density, companion.getSetResolvedCompositionLocals());
                    Function2 setBlock = companion.getSetCompositeKeyHash();
                    if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), cc)) {
                        composerA.updateRememberedValue(cc);
                        composerA.apply(cc, setBlock);
                    }
                    Updater.setImpl(composerA, eVarE, companion.getSetModifier());
                    androidx.compose.foundation.layout.c cVar = androidx.compose.foundation.layout.c.a;
                    CloseButtonKt.CloseButton(function0, 0L, $composer3, 0, 2);
                    $composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Bridge from the erased Function2 signature to the typed invoke above, unboxing
                // the changed flags.
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L,
                    MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.STABLE).getBackground(), 0L,
                    ComposableLambdaKt.rememberComposableLambda(964786324, true, new Function3() {
                // Forwarder called by the remembered Function1 built in the content lambda.
                public static Unit onProviderSelectedLambda(Function1 onSignIn, BooleanState loading, SigninProvider provider) {
                    return onProviderSelected(onSignIn, loading, provider);
                }

                // The provider is checked for null, then loading is set before onSignIn runs, so
                // the overlay is requested first; if onSignIn throws, the flag has already become
                // true.
                public static final Unit onProviderSelected(Function1 onSignIn, BooleanState loading, SigninProvider provider) {
                    Intrinsics.checkNotNullParameter(provider, "provider");
                    LoginSplashScreenKt.writeLoading(loading, true);
                    onSignIn.invoke(provider);
                    return Unit.INSTANCE;
                }

                // Page content: a top-start Box holding either the wide row or the narrow column,
                // followed by the optional loading overlay.
                public final void invoke(PaddingValues it2, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // The 17/16 test allows skipping only when the composer is skipping and bit 0,
                    // the force bit, is clear.
                    if (($changed2 & 17) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(964786324, $changed2, -1, "no.velmetia.knit.screens.onboarding.LoginSplashScreen.<anonymous> (LoginSplashScreen.kt:66)");
                    }
                    androidx.compose.ui.e.a e_42 = androidx.compose.ui.e.a_4;
                    androidx.compose.ui.e eVarF = androidx.compose.foundation.layout.g.f(e_42, 0.0F, 1, null);
                    float f = 16;
                    androidx.compose.ui.e eVarK = androidx.compose.foundation.layout.f.k(eVarF, Dp.constructorImpl(f), 0.0F, 2, null);
                    // Local copies of the enclosing method's values, read by the nested layout
                    // code and by the remembered callback.
                    Function1 signInCallback = onSignIn;
                    boolean wideLayout = isWideLayout;
                    BooleanState booleanState = loadingState;
                    Alignment.Companion aVar = Alignment.Companion;
                    MeasurePolicy measurePolicyG = BoxKt.maybeCachedBoxMeasurePolicy(aVar.getTopStart(), false);
                    int cc = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap density = $composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.e eVarE = androidx.compose.ui.c.e($composer3, eVarK);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 function0 = companion.getConstructor();
                    if ($composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(function0);
                    } else {
                        $composer3.useNode();
                    }
                    Composer composerA = Updater.constructorImpl($composer3);
                    Updater.setImpl(composerA, measurePolicyG, companion.getSetMeasurePolicy());
                    Updater.setImpl(composerA, density, companion.getSetResolvedCompositionLocals());
                    Function2 setBlock = companion.getSetCompositeKeyHash();
                    if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), cc)) {
                        composerA.updateRememberedValue(cc);
                        composerA.apply(cc, setBlock);
                    }
                    Updater.setImpl(composerA, eVarE, companion.getSetModifier());
                    androidx.compose.foundation.layout.c cVar = androidx.compose.foundation.layout.c.a;
                    // signInWithLoading is rebuilt only when onSignIn differs from the last pass
                    // or the slot is empty. booleanState is not a key because it is the same
                    // remembered object on every pass.
                    $composer3.startReplaceGroup(815141271);
                    boolean zW = $composer3.changed(signInCallback);
                    Object it$iv3 = $composer3.rememberedValue();
                    if (zW || it$iv3 == Composer.Companion.getEmpty()) {
                        // The callback captures signInCallback and booleanState, so each button
                        // tap runs onProviderSelected with the current callback and the screen's
                        // loading flag.
                        it$iv3 = (Function1) given0 -> onProviderSelectedLambda(signInCallback, booleanState, (SigninProvider) given0);
                        $composer3.updateRememberedValue(it$iv3);
                    }
                    Function1 signInWithLoading = (Function1) it$iv3;
                    $composer3.endReplaceGroup();
                    // Wide layouts put the image beside the tagline and buttons
                    if (wideLayout) {
                        $composer3.startReplaceGroup(-500281990);
                        androidx.compose.ui.e eVarD = androidx.compose.foundation.layout.g.d(e_42, 0.0F, 1, null);
                        Alignment.Vertical cVarI = aVar.getCenterVertically();
                        Arrangement zoVar = Arrangement.INSTANCE;
                        // Vertically centered row: the first column gets the image without
                        // tagline; the second, centered horizontally, gets the tagline, a 40 dp
                        // gap and the buttons.
                        MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(zoVar.getStart(), cVarI, $composer3, 48);
                        int cc2 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap density2 = $composer3.getCurrentCompositionLocalMap();
                        androidx.compose.ui.e eVarE2 = androidx.compose.ui.c.e($composer3, eVarD);
                        Function0 factory = companion.getConstructor();
                        if ($composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory);
                        } else {
                            $composer3.useNode();
                        }
                        Composer composerA2 = Updater.constructorImpl($composer3);
                        Updater.setImpl(composerA2, measurePolicyB, companion.getSetMeasurePolicy());
                        Updater.setImpl(composerA2, density2, companion.getSetResolvedCompositionLocals());
                        Function2 setBlock2 = companion.getSetCompositeKeyHash();
                        if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), cc2)) {
                            composerA2.updateRememberedValue(cc2);
                            composerA2.apply(cc2, setBlock2);
                        }
                        Updater.setImpl(composerA2, eVarE2, companion.getSetModifier());
                        RowScopeInstance trbVar = RowScopeInstance.INSTANCE;
                        androidx.compose.ui.e eVarG = androidx.compose.foundation.layout.g.g(e_42, 0.5F);
                        MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(zoVar.getTop(), aVar.getStart(), $composer3, 0);
                        int cc3 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap density3 = $composer3.getCurrentCompositionLocalMap();
                        androidx.compose.ui.e eVarE3 = androidx.compose.ui.c.e($composer3, eVarG);
                        Function0 factory2 = companion.getConstructor();
                        if ($composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory2);
                        } else {
                            $composer3.useNode();
                        }
                        Composer composerA3 = Updater.constructorImpl($composer3);
                        Updater.setImpl(composerA3, measurePolicyA2, companion.getSetMeasurePolicy());
                        Updater.setImpl(composerA3, density3, companion.getSetResolvedCompositionLocals());
                        Function2 setBlock3 = companion.getSetCompositeKeyHash();
                        if (composerA3.getInserting() || !Intrinsics.areEqual(composerA3.rememberedValue(), cc3)) {
                            composerA3.updateRememberedValue(cc3);
                            composerA3.apply(cc3, setBlock3);
                        }
                        Updater.setImpl(composerA3, eVarE3, companion.getSetModifier());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // false keeps the tagline out of this column, since the second column
                        // shows it above the buttons.
                        LoginSplashScreenKt.forwardKnitLoginSplashImageAndText(false, $composer3, 6);
                        // Closes the first column; the next node opens as its sibling inside the
                        // row.
                        $composer3.endNode();
                        Alignment.Horizontal centerHorizontally = aVar.getCenterHorizontally();
                        MeasurePolicy measurePolicyA3 = ColumnKt.columnMeasurePolicy(zoVar.getTop(), centerHorizontally, $composer3, 48);
                        int cc4 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap density4 = $composer3.getCurrentCompositionLocalMap();
                        androidx.compose.ui.e eVarE4 = androidx.compose.ui.c.e($composer3, e_42);
                        Function0 factory3 = companion.getConstructor();
                        if ($composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory3);
                        } else {
                            $composer3.useNode();
                        }
                        Composer composerA4 = Updater.constructorImpl($composer3);
                        Updater.setImpl(composerA4, measurePolicyA3, companion.getSetMeasurePolicy());
                        Updater.setImpl(composerA4, density4, companion.getSetResolvedCompositionLocals());
                        Function2 setBlock4 = companion.getSetCompositeKeyHash();
                        if (composerA4.getInserting() || !Intrinsics.areEqual(composerA4.rememberedValue(), cc4)) {
                            composerA4.updateRememberedValue(cc4);
                            composerA4.apply(cc4, setBlock4);
                        }
                        Updater.setImpl(composerA4, eVarE4, companion.getSetModifier());
                        LoginSplashScreenKt.forwardWelcomeTagLine(0L, $composer3, 0, 1);
                        SpacerKt.VerticalSpacer(Dp.constructorImpl(40), $composer3, 6);
                        LoginSplashScreenKt.forwardSignInButtons(signInWithLoading, $composer3, 0);
                        // Two endNode calls in a row: the first closes the second column, the
                        // second closes the row.
                        $composer3.endNode();
                        $composer3.endNode();
                        $composer3.endReplaceGroup();
                    } else {
                        $composer3.startReplaceGroup(-499724641);
                        androidx.compose.ui.e eVarM2 = androidx.compose.foundation.layout.f.m(e_42, Dp.constructorImpl(f), 0.0F, Dp.constructorImpl(f), Dp.constructorImpl(f), 2, null);
                        Arrangement zoVar2 = Arrangement.INSTANCE;
                        MeasurePolicy measurePolicyA4 = ColumnKt.columnMeasurePolicy(zoVar2.getTop(), aVar.getStart(), $composer3, 0);
                        int cc5 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap density5 = $composer3.getCurrentCompositionLocalMap();
                        androidx.compose.ui.e eVarE5 = androidx.compose.ui.c.e($composer3, eVarM2);
                        Function0 factory4 = companion.getConstructor();
                        if ($composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory4);
                        } else {
                            $composer3.useNode();
                        }
                        Composer composerA5 = Updater.constructorImpl($composer3);
                        Updater.setImpl(composerA5, measurePolicyA4, companion.getSetMeasurePolicy());
                        Updater.setImpl(composerA5, density5, companion.getSetResolvedCompositionLocals());
                        Function2 setBlock5 = companion.getSetCompositeKeyHash();
                        if (composerA5.getInserting() || !Intrinsics.areEqual(composerA5.rememberedValue(), cc5)) {
                            composerA5.updateRememberedValue(cc5);
                            composerA5.apply(cc5, setBlock5);
                        }
                        Updater.setImpl(composerA5, eVarE5, companion.getSetModifier());
                        // ColumnScope.weight gives this row the height left after the unweighted
                        // buttons are measured, which pushes the buttons to the bottom of the
                        // column.
                        androidx.compose.ui.e eVarB = ColumnScope.weight(ColumnScopeInstance.INSTANCE, e_42, 1.0F, false, 2, null);
                        Alignment.Vertical cVarI2 = aVar.getCenterVertically();
                        MeasurePolicy measurePolicyB2 = RowKt.rowMeasurePolicy(zoVar2.getStart(), cVarI2, $composer3, 48);
                        int cc6 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap density6 = $composer3.getCurrentCompositionLocalMap();
                        androidx.compose.ui.e eVarE6 = androidx.compose.ui.c.e($composer3, eVarB);
                        Function0 factory5 = companion.getConstructor();
                        if ($composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory5);
                        } else {
                            $composer3.useNode();
                        }
                        Composer composerA6 = Updater.constructorImpl($composer3);
                        Updater.setImpl(composerA6, measurePolicyB2, companion.getSetMeasurePolicy());
                        Updater.setImpl(composerA6, density6, companion.getSetResolvedCompositionLocals());
                        Function2 setBlock6 = companion.getSetCompositeKeyHash();
                        if (composerA6.getInserting() || !Intrinsics.areEqual(composerA6.rememberedValue(), cc6)) {
                            composerA6.updateRememberedValue(cc6);
                            composerA6.apply(cc6, setBlock6);
                        }
                        Updater.setImpl(composerA6, eVarE6, companion.getSetModifier());
                        RowScopeInstance trbVar2 = RowScopeInstance.INSTANCE;
                        // true puts the tagline under the image, because the narrow layout has no
                        // separate text column.
                        LoginSplashScreenKt.forwardKnitLoginSplashImageAndText(true, $composer3, 6);
                        // Closes the weighted row; the buttons come next as the column's last
                        // child.
                        $composer3.endNode();
                        LoginSplashScreenKt.forwardSignInButtons(signInWithLoading, $composer3, 0);
                        // Closes the narrow column before the shared overlay group.
                        $composer3.endNode();
                        $composer3.endReplaceGroup();
                    }
                    // The overlay has its own replace group, so it can appear or disappear without
                    // moving the slots of the layout above it.
                    $composer3.startReplaceGroup(815176845);
                    // Reading the state here subscribes this lambda to it, so the write in
                    // onProviderSelected recomposes the content and brings in the overlay.
                    if (LoginSplashScreenKt.readLoading(booleanState)) {
                        // Emitted after the page layout inside the same top-start Box, so it is
                        // drawn over it; the theme background color goes into building its
                        // modifier.
                        androidx.compose.ui.e eVarD2 = androidx.compose.foundation.a.d(androidx.compose.foundation.layout.g.f(e_42, 0.0F, 1, null), MaterialTheme.INSTANCE.getColors($composer3, MaterialTheme.STABLE).getBackground(), null, 2, null);
                        MeasurePolicy measurePolicyG2 = BoxKt.maybeCachedBoxMeasurePolicy(aVar.getTopStart(), false);
                        int cc7 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap density7 = $composer3.getCurrentCompositionLocalMap();
                        androidx.compose.ui.e eVarE7 = androidx.compose.ui.c.e($composer3, eVarD2);
                        Function0 function02 = companion.getConstructor();
                        if ($composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(function02);
                        } else {
                            $composer3.useNode();
                        }
                        Composer composerA7 = Updater.constructorImpl($composer3);
                        Updater.setImpl(composerA7, measurePolicyG2, companion.getSetMeasurePolicy());
                        Updater.setImpl(composerA7, density7, companion.getSetResolvedCompositionLocals());
                        Function2 setBlock7 = companion.getSetCompositeKeyHash();
                        if (composerA7.getInserting() || !Intrinsics.areEqual(composerA7.rememberedValue(), cc7)) {
                            composerA7.updateRememberedValue(cc7);
                            composerA7.apply(cc7, setBlock7);
                        }
                        Updater.setImpl(composerA7, eVarE7, companion.getSetModifier());
                        LoadingIndicatorKt.LoadingIndicator(androidx.compose.foundation.layout.g.f(e_42, 0.0F, 1, null), 0.0F, 0L, 0.0F, $composer3, 6, 14);
                        $composer3.endNode();
                    }
                    $composer3.endReplaceGroup();
                    // Closes the outer content Box opened at the top of this lambda.
                    $composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Bridge from the erased Function3 signature to the typed invoke, casting the
                // padding and composer and unboxing the flags.
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 384, 12582912, 98298);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> loginSplashScreenRestartLambda(onCloseClicked, onSignIn, $changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * The state stores its value as an object, so the Boolean is unboxed here.
     */
    public static final boolean getLoading(BooleanState loading) {
        return (Boolean) loading.getValue();
    }

    /**
     * Writing the state schedules recomposition of the scopes that read it, which in this code is
     * the content lambda through readLoading.
     */
    public static final void setLoading(BooleanState loading, boolean value) {
        loading.setValue(value);
    }

    /**
     * Restart entry point for the screen: forces the rerun through bit 0 and keeps both original
     * callbacks.
     */
    public static final Unit loginSplashScreenRestart(Function0 onCloseClicked, Function1 onSignIn, int $changed, Composer $composer, int $force) {
        loginSplashScreen(onCloseClicked, onSignIn, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits two rows, each holding one provider button, the first built with 16 dp and the second
     * with 40 dp. Each button gets a remembered no-argument callback that hands its fixed
     * SigninProvider to onSignIn.
     */
    public static final void signInButtons(Function1 onSignIn, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(150158637);
        // One parameter only: if bits 1–2 are clear, the callback is compared by reference and
        // $dirty becomes 4 (changed) or 2 (same).
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onSignIn) ? 4 : 2) | $changed;
        }
        if (($dirty & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(150158637, $dirty, -1, "no.velmetia.knit.screens.onboarding.SignInButtons (LoginSplashScreen.kt:115)");
            }
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e googleRowModifier = androidx.compose.foundation.layout.f.m(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.constructorImpl(16), 7, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal start = arrangement.getStart();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, alignmentCompanion.getTop(), $composer2, 0);
            int cc = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap density = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.e eVarE = androidx.compose.ui.c.e($composer2, googleRowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer composerA = Updater.constructorImpl($composer2);
            Updater.setImpl(composerA, measurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(composerA, density, companion.getSetResolvedCompositionLocals());
            Function2 setBlock = companion.getSetCompositeKeyHash();
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), cc)) {
                composerA.updateRememberedValue(cc);
                composerA.apply(cc, setBlock);
            }
            Updater.setImpl(composerA, eVarE, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $composer2.startReplaceGroup(-334459854);
            // Masking with 0xe isolates onSignIn's bits; exactly 4 means changed, and only then
            // are both stored callbacks rebuilt. With $changed 0 and a new lambda instance, $dirty
            // is 4 and both callbacks are replaced on that pass.
            int onSignInChanged = $dirty & 0xe;
            int invalid = onSignInChanged == 4 ? 1 : 0;
            // The Empty sentinel marks a slot that has never been written, which is the first
            // pass.
            Object it$iv = $composer2.rememberedValue();
            if (invalid != 0 || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0) () -> signInWithGoogle(onSignIn);
                $composer2.updateRememberedValue(it$iv);
            }
            // Remembering hands the button the same callback instance on each pass while onSignIn
            // is unchanged.
            Function0 onGoogleClicked = (Function0) it$iv;
            $composer2.endReplaceGroup();
            ButtonsKt2.GoogleSignInButton(onGoogleClicked, $composer2, 0);
            // signInButtons has no wrapping node: its two rows go straight into the caller's
            // column, the second column in the wide branch or the bottom of the narrow one.
            $composer2.endNode();
            androidx.compose.ui.e appleRowModifier = androidx.compose.foundation.layout.f.m(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.constructorImpl(40), 7, null);
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), $composer2, 0);
            int cc2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap density2 = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.e eVarE2 = androidx.compose.ui.c.e($composer2, appleRowModifier);
            Function0 factory2 = companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            Composer composerA2 = Updater.constructorImpl($composer2);
            Updater.setImpl(composerA2, measurePolicy2, companion.getSetMeasurePolicy());
            Updater.setImpl(composerA2, density2, companion.getSetResolvedCompositionLocals());
            Function2 setBlock2 = companion.getSetCompositeKeyHash();
            if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), cc2)) {
                composerA2.updateRememberedValue(cc2);
                composerA2.apply(cc2, setBlock2);
            }
            Updater.setImpl(composerA2, eVarE2, companion.getSetModifier());
            // A key separate from the first row's group gives the second callback its own slot.
            $composer2.startReplaceGroup(-334454927);
            // Uses the same onSignInChanged test as the first row, so both callbacks are always
            // rebuilt together.
            int invalid2 = onSignInChanged == 4 ? 1 : 0;
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid2 != 0 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = (Function0) () -> signInWithApple(onSignIn);
                $composer2.updateRememberedValue(it$iv2);
            }
            Function0 onAppleClicked = (Function0) it$iv2;
            $composer2.endReplaceGroup();
            ButtonsKt2.AppleSignInButton(onAppleClicked, $composer2, 0);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> signInButtonsRestartLambda(onSignIn, $changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Restart entry point: forces the rerun and passes the original onSignIn back in.
     */
    public static final Unit signInButtonsRestart(Function1 onSignIn, int $changed, Composer $composer, int $force) {
        signInButtons(onSignIn, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Target of the first row's remembered callback: hands onSignIn the SigninProvider constant
     * named here.
     */
    public static final Unit signInWithGoogle(Function1 onSignIn) {
        onSignIn.invoke(SigninProvider.Google);
        return Unit.INSTANCE;
    }

    /**
     * Target of the second row's remembered callback, with the other SigninProvider constant.
     */
    public static final Unit signInWithApple(Function1 onSignIn) {
        onSignIn.invoke(SigninProvider.Apple);
        return Unit.INSTANCE;
    }

    /**
     * Shows the onboarding text centered, in the theme body style with fontSize applied; $default
     * bit 1 set means the caller left fontSize out.
     */
    public static final void welcomeTagLine(long fontSize, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(1254932778);
        if (($changed & 6) == 0) {
            // When fontSize is defaulted no comparison is made and it is marked same, since the
            // real value is read from the theme further down. For example, welcomeTagLine(0L, c,
            // 0, 1) gives $dirty 2.
            $dirty = (($default & 1) == 0 && $composer2.changed(fontSize) ? 4 : 2) | $changed;
        }
        if (($dirty & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Falls back to the theme's font size when none is given
            $composer2.startDefaults();
            // On a forced restart with valid defaults the defaults group is skipped, so fontSize
            // stays as passed in, which is the value resolved on an earlier pass; its state bits
            // are cleared when it was defaulted.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= ~0xe;
                }
            } else if (($default & 1) != 0) {
                fontSize = AppTheme.INSTANCE.getTypography($composer2, AppTheme.STABLE).getBody().getFontSize();
                $dirty &= ~0xe;
            }
            // endDefaults pairs with startDefaults on both paths through the defaults block.
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1254932778, $dirty, -1, "no.velmetia.knit.screens.onboarding.WelcomeTagLine (LoginSplashScreen.kt:143)");
            }
            // bmd.z receives the string resource, center TextAlign and a TextStyle copy of the
            // body style built with fontSize.
            bmd.z(StringResources.stringResource(R.string.OnboardingProjectText, $composer2, 6), null, TextAlign.boxImpl(TextAlign.Companion.getCenter()), 0L,
                    TextStyle.copy(AppTheme.INSTANCE.getTypography($composer2, AppTheme.STABLE).getBody(), 0L, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null), 0, 0, $composer2, 0, 106);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved fontSize is captured, not the caller's argument, so a restart that
            // skips the defaults group still draws with the theme size; $default is kept so the
            // bit clearing happens again.
            long resolvedFontSize = fontSize;
            endRestartGroup.updateScope((given0, given1) -> welcomeTagLineRestartLambda(resolvedFontSize, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Restart entry point: forces the rerun and keeps the $default mask alongside the captured
     * font size.
     */
    public static final Unit welcomeTagLineRestart(long fontSize, int $changed, int $default, Composer $composer, int $force) {
        welcomeTagLine(fontSize, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Accessors used from the composable lambdas above
    public static final void forwardKnitLoginSplashImageAndText(boolean showTagLine, Composer $composer, int $changed) {
        // Adds no group of its own and passes $changed through unchanged; the callee's restart
        // group is the only one opened.
        knitLoginSplashImageAndText(showTagLine, $composer, $changed);
    }

    /**
     * Its only caller is the content lambda's overlay check.
     */
    public static final boolean readLoading(BooleanState loading) {
        return getLoading(loading);
    }

    /**
     * Its only caller is onProviderSelected, which always passes true.
     */
    public static final void writeLoading(BooleanState loading, boolean value) {
        setLoading(loading, value);
    }

    /**
     * Called with signInWithLoading, so each button tap goes through onProviderSelected before
     * reaching the screen's onSignIn.
     */
    public static final void forwardSignInButtons(Function1 onSignIn, Composer $composer, int $changed) {
        signInButtons(onSignIn, $composer, $changed);
    }

    /**
     * Its only caller passes 0L with $default 1, so the tagline there uses the theme's body font
     * size.
     */
    public static final void forwardWelcomeTagLine(long fontSize, Composer $composer, int $changed, int $default) {
        welcomeTagLine(fontSize, $composer, $changed, $default);
    }
}
