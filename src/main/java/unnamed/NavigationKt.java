/*
 * Builds the app's navigation host as a Compose function. KnitNavigation takes callbacks,
 * ViewModels, pager states and the window size class, resolves two more ViewModels and a deeplink
 * host itself, and passes cv8.v a cached graph-building lambda with fade or scale transitions.
 * That lambda, buildNavGraph, hands the values to six subgraph builders: projects, patterns, shop,
 * storage, profile and root. Per-parameter flag bits packed into three int words decide whether
 * the body runs and whether the graph lambda is rebuilt. KnitNavigationWithFlags is the re-entry
 * path registered after each run.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import no.velmetia.knit.viewmodels.PurchaseViewModel;
import com.google.accompanist.navigation.material.BottomSheetNavigator;

public abstract class NavigationKt {

    /**
     * Each changed word packs one 3-bit slot per parameter, slot k at bits 3k+1 to 3k+3, ten slots
     * in the first two words and seven in the third. defaults carries one bit per parameter in
     * declaration order, so bit value 4 is modifier and 128 is startDestination. A set defaults
     * bit forces the slot's full pattern. Otherwise an empty slot is filled from a probe on
     * restarted, taking the higher value when the probe returns true.
     */
    public static final void KnitNavigation(final cu8 navController, final me5 onSignInFromProfile, androidx.compose.ui.Modifier modifier, final ke5 onOpenPlayStoreSubscriptions, final af5 onPurchaseSubscription, final me5 onLanguageChange, final PurchaseViewModel purchaseViewModel, final String startDestination, final DiscoverViewModel shopViewModel, final PatternListViewModel patternsViewModel, final PdfEditorViewModel pdfLibraryViewModel, final ProjectsViewModel projectViewModel, final ke5 onUserSignOut, final PdfViewerViewModel mainViewModel, final ke5 onBackClicked, final ke5 onSignInWithGoogle, final ke5 onSignInWithApple, final me5 onNicknameChanged, final KnittingProjectViewModel projectDetailsViewModel, final FullscreenCarouselImagesViewModel fullscreenCarouselImagesViewModel, final um9 patternsPagerState, final nxe windowSizeClass, final af5 plusFeatureClicked, final me5 loginRequiredFeatureClicked, final CounterListState languageAppState, final QueryAndFilterShopViewModel queryAndFilterShopViewModel, final ke5 onSyncForOfflineAccess, Composer composer, final int changed, final int changed1, final int changed2, final int defaults) {
        Intrinsics.h(navController, "navController");
        Intrinsics.h(onSignInFromProfile, "onSignInFromProfile");
        Intrinsics.h(onOpenPlayStoreSubscriptions, "onOpenPlayStoreSubscriptions");
        Intrinsics.h(onPurchaseSubscription, "onPurchaseSubscription");
        Intrinsics.h(onLanguageChange, "onLanguageChange");
        Intrinsics.h(purchaseViewModel, "purchaseViewModel");
        Intrinsics.h(startDestination, "startDestination");
        Intrinsics.h(shopViewModel, "shopViewModel");
        Intrinsics.h(patternsViewModel, "patternsViewModel");
        Intrinsics.h(pdfLibraryViewModel, "pdfLibraryViewModel");
        Intrinsics.h(projectViewModel, "projectViewModel");
        Intrinsics.h(onUserSignOut, "onUserSignOut");
        Intrinsics.h(mainViewModel, "mainViewModel");
        Intrinsics.h(onBackClicked, "onBackClicked");
        Intrinsics.h(onSignInWithGoogle, "onSignInWithGoogle");
        Intrinsics.h(onSignInWithApple, "onSignInWithApple");
        Intrinsics.h(onNicknameChanged, "onNicknameChanged");
        Intrinsics.h(projectDetailsViewModel, "projectDetailsViewModel");
        Intrinsics.h(fullscreenCarouselImagesViewModel, "fullscreenCarouselImagesViewModel");
        Intrinsics.h(patternsPagerState, "patternsPagerState");
        Intrinsics.h(windowSizeClass, "windowSizeClass");
        Intrinsics.h(plusFeatureClicked, "plusFeatureClicked");
        Intrinsics.h(loginRequiredFeatureClicked, "loginRequiredFeatureClicked");
        Intrinsics.h(languageAppState, "languageAppState");
        Intrinsics.h(queryAndFilterShopViewModel, "queryAndFilterShopViewModel");
        Intrinsics.h(onSyncForOfflineAccess, "onSyncForOfflineAccess");
        // Every later call goes through restarted rather than composer; the same key 2094765829 is
        // passed again to the trace call below.
        Composer restarted = composer.i(2094765829);
        // Changed-flags for the first ten parameters
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (restarted.F(navController) ? 4 : 2) : changed;
        // Example for the second slot: with defaults bit 2 clear and bits 4 and 5 of changed
        // empty, a true probe on onSignInFromProfile adds 32 and a false one adds 16. The masks
        // repeat, scaled by 8, for each later slot.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restarted.F(onSignInFromProfile) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // modifier, startDestination, shopViewModel and a few later values are probed with W,
            // while the others use F.
            dirty |= restarted.W(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restarted.F(onOpenPlayStoreSubscriptions) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restarted.F(onPurchaseSubscription) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restarted.F(onLanguageChange) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restarted.F(purchaseViewModel) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restarted.W(startDestination) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= restarted.W(shopViewModel) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restarted.F(patternsViewModel) ? 536870912 : 268435456;
        }
        // Changed-flags for the next ten parameters
        int dirty1 = (defaults & 1024) != 0 ? changed1 | 6 : (changed1 & 6) == 0 ? changed1 | (restarted.F(pdfLibraryViewModel) ? 4 : 2) : changed1;
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= restarted.F(projectViewModel) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= restarted.F(onUserSignOut) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= restarted.F(mainViewModel) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            dirty1 |= restarted.F(onBackClicked) ? 16384 : 8192;
        }
        if ((defaults & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            dirty1 |= restarted.F(onSignInWithGoogle) ? 131072 : 65536;
        }
        if ((defaults & 65536) != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 1572864) == 0) {
            dirty1 |= restarted.F(onSignInWithApple) ? 1048576 : 524288;
        }
        if ((defaults & 131072) != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 12582912) == 0) {
            dirty1 |= restarted.F(onNicknameChanged) ? 8388608 : 4194304;
        }
        if ((defaults & 262144) != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 100663296) == 0) {
            dirty1 |= restarted.F(projectDetailsViewModel) ? 67108864 : 33554432;
        }
        if ((defaults & 524288) != 0) {
            dirty1 |= 805306368;
        } else if ((changed1 & 805306368) == 0) {
            dirty1 |= restarted.W(fullscreenCarouselImagesViewModel) ? 536870912 : 268435456;
        }
        // Changed-flags for the remaining parameters
        int dirty2 = (defaults & 1048576) != 0 ? changed2 | 6 : (changed2 & 6) == 0 ? changed2 | (restarted.W(patternsPagerState) ? 4 : 2) : changed2;
        if ((defaults & 2097152) != 0) {
            dirty2 |= 48;
        } else if ((changed2 & 48) == 0) {
            dirty2 |= restarted.W(windowSizeClass) ? 32 : 16;
        }
        if ((defaults & 4194304) != 0) {
            dirty2 |= 384;
        } else if ((changed2 & 384) == 0) {
            dirty2 |= restarted.F(plusFeatureClicked) ? 256 : 128;
        }
        if ((defaults & 8388608) != 0) {
            dirty2 |= 3072;
        } else if ((changed2 & 3072) == 0) {
            dirty2 |= restarted.F(loginRequiredFeatureClicked) ? 2048 : 1024;
        }
        if ((defaults & 16777216) != 0) {
            dirty2 |= 24576;
        } else if ((changed2 & 24576) == 0) {
            dirty2 |= restarted.W(languageAppState) ? 16384 : 8192;
        }
        if ((defaults & 33554432) != 0) {
            dirty2 |= 196608;
        } else if ((changed2 & 196608) == 0) {
            dirty2 |= restarted.F(queryAndFilterShopViewModel) ? 131072 : 65536;
        }
        if ((defaults & 67108864) != 0) {
            dirty2 |= 1572864;
        } else if ((changed2 & 1572864) == 0) {
            dirty2 |= restarted.F(onSyncForOfflineAccess) ? 1048576 : 524288;
        }
        androidx.compose.ui.Modifier resolvedModifier;
        // The body is skipped only when bit 0 is clear and bit 3k+1 is set in every slot of all
        // three words, and restarted.j() is true. Bit 3k+1 is set after a false probe (2, 16, 128,
        // …) or by a forced default pattern, but not after a true probe (4, 32, …). So one true
        // probe on any parameter sends control into the full body.
        if ((dirty & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378 || (dirty2 & 599187) != 599186 || !restarted.j()) {
            // The defaults bit with value 4 marks modifier as omitted, so Modifier.Companion
            // replaces whatever value was passed in that position.
            resolvedModifier = (defaults & 4) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            if (ComposerKt.H()) {
                // Passes the first two flag words, but not dirty2, along with a source label.
                ComposerKt.P(2094765829, dirty, dirty1, "no.velmetia.knit.navigation.KnitNavigation (Navigation.kt:145)");
            }
            ss7 localViewModelStoreOwner = ss7.a;
            bqe owner = localViewModelStoreOwner.c(restarted, 6);
            // Without an owner neither YarnEditViewModel nor NeedleUsageViewModel can be created,
            // so composition stops here with this exception.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners implementing HasDefaultViewModelProviderFactory supply their own default
            // creation extras; any other owner falls back to qz2.b.c.
            qz2 ownerExtras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                    ? ((androidx.lifecycle.f) owner).getDefaultViewModelCreationExtras() : qz2.b.c;
            // YarnEditViewModel is not a parameter: it is always taken from the local owner and
            // reaches only the projects subgraph.
            final YarnEditViewModel yarnEditViewModel = (YarnEditViewModel) tpe.b(Reflection.b(YarnEditViewModel.class), owner, null, null, ownerExtras, restarted, 0, 0);
            restarted.C(667488325);
            // A second lookup of the local owner, this time with ss7.c as the flag argument,
            // serves NeedleUsageViewModel and has its own null check.
            bqe storeOwner = localViewModelStoreOwner.c(restarted, ss7.c);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            qz2 extras = spe.a(storeOwner, restarted, 8);
            w0c scope = o57.e(restarted, 0);
            restarted.C(-1614864554);
            // NeedleUsageViewModel is resolved against storeOwner's ViewModelStore, using extras
            // from spe.a and the scope from o57.e, then cast on the next lines.
            ppe resolvedViewModel = ri5.b(Reflection.b(NeedleUsageViewModel.class), storeOwner.getViewModelStore(), null, extras, null, scope, null);
            restarted.V();
            restarted.V();
            final NeedleUsageViewModel needleUsageViewModel = (NeedleUsageViewModel) resolvedViewModel;
            // storagePagerState is created here, unlike patternsPagerState from the caller, and
            // only the storage subgraph receives it.
            final um9 storagePagerState = xm9.a(0, restarted, 0, 1);
            // The host string read from resources goes to the patterns, shop, profile and root
            // subgraphs, and it is checked again when deciding whether to rebuild the graph.
            final String deeplinkHost = m7d.d(R.string.app_deeplink_host, restarted, 6);
            restarted.X(-369111540);
            Object cachedEnter = restarted.D();
            Composer.Companion companion = Composer.Companion;
            // A lambda is stored only when the slot reads back as Composer.Companion.a(). It
            // captures nothing, so the single stored instance stays valid across runs.
            if (cachedEnter == companion.a()) {
                cachedEnter = (me5) transitionScope -> NavigationKt.enterTransition((androidx.compose.animation.AnimatedContentTransitionScope) ((androidx.compose.animation.c) transitionScope).real());
                restarted.t(cachedEnter);
            }
            final me5 enterTransition = (me5) cachedEnter;
            restarted.R();
            restarted.X(-369105009);
            Object cachedExit = restarted.D();
            // Same single-store pattern as the enter lambda, keyed by the -369105009 group.
            if (cachedExit == companion.a()) {
                cachedExit = (me5) transitionScope -> NavigationKt.exitTransition((androidx.compose.animation.AnimatedContentTransitionScope) ((androidx.compose.animation.c) transitionScope).real());
                restarted.t(cachedExit);
            }
            me5 exitTransition = (me5) cachedExit;
            restarted.R();
            restarted.X(-369095973);
            // The graph lambda captures almost every argument, so any change must produce a new
            // one. Arguments with a usable slot are tested by bit pattern. For example, a true W
            // probe on windowSizeClass leaves 32 in dirty2 bits 4 to 6, so (dirty2 & 112) == 32.
            // The ViewModels, navController, deeplinkHost and storagePagerState are instead probed
            // again directly. The | operators, not ||, make every probe run on every pass.
            boolean ownersChanged = restarted.F(navController) | restarted.F(yarnEditViewModel);
            // The graph builder is rebuilt whenever any captured argument changed
            boolean graphInvalid = (dirty2 & 112) == 32 | ownersChanged | restarted.F(projectDetailsViewModel) | (dirty1 & 1879048192) == 536870912
                    | (dirty2 & 896) == 256 | restarted.F(pdfLibraryViewModel) | (dirty2 & 57344) == 16384
                    | (dirty2 & 7168) == 2048 | (dirty2 & 3670016) == 1048576 | restarted.F(purchaseViewModel)
                    | restarted.F(mainViewModel) | restarted.W(deeplinkHost) | restarted.F(patternsViewModel) | (dirty1 & 57344) == 16384
                    | (dirty2 & 14) == 4 | (dirty & 234881024) == 67108864 | restarted.F(queryAndFilterShopViewModel) | restarted.F(needleUsageViewModel)
                    | restarted.W(storagePagerState) | (dirty & 112) == 32 | (dirty1 & 458752) == 131072 | (dirty1 & 3670016) == 1048576
                    | (dirty & 458752) == 131072 | (dirty1 & 896) == 256 | restarted.F(projectViewModel)
                    | (dirty1 & 29360128) == 8388608 | (dirty & 7168) == 2048 | (dirty & 57344) == 16384;
            Object cachedGraph = restarted.D();
            // The builder is also created on the first pass, when nothing is stored yet and the
            // read returns the Composer.Companion.a() sentinel.
            if (graphInvalid || cachedGraph == companion.a()) {
                // The lambda only forwards to buildNavGraph with the values captured in this run
                // and the builder cast to ut8.
                me5 graphBuilder = navGraphBuilder -> NavigationKt.buildNavGraph(navController, yarnEditViewModel, windowSizeClass, projectDetailsViewModel, fullscreenCarouselImagesViewModel, plusFeatureClicked, pdfLibraryViewModel, languageAppState, loginRequiredFeatureClicked, onSyncForOfflineAccess, purchaseViewModel, mainViewModel, deeplinkHost, patternsViewModel, onBackClicked, patternsPagerState, shopViewModel, queryAndFilterShopViewModel, needleUsageViewModel, storagePagerState, onSignInFromProfile, onSignInWithGoogle, onSignInWithApple, onLanguageChange, onUserSignOut, projectViewModel, onNicknameChanged, onOpenPlayStoreSubscriptions, onPurchaseSubscription, (ut8) navGraphBuilder);
                restarted.t(graphBuilder);
                cachedGraph = graphBuilder;
            }
            me5 graphBuilder = (me5) cachedGraph;
            restarted.R();
            // The flag word is remapped to cv8.v's parameter order. (dirty & 14) keeps
            // navController in slot 0 and (dirty & 896) keeps modifier in slot 2. ((dirty >> 18) &
            // 112) moves startDestination from slot 7 (bits 22 to 24) down to slot 1. 1769472 is
            // 196608 + 1572864, forcing the full pattern into slots 5 and 6, where the two cached
            // transitions sit.
            cv8.v(navController, startDestination, resolvedModifier, null, null, enterTransition, exitTransition, null, null, null, graphBuilder, restarted, (dirty & 14) | 1769472 | ((dirty >> 18) & 112) | (dirty & 896), 0, 920);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            // On the skip path no graph or host is built, and the modifier passed in is kept as
            // the resolved value.
            restarted.N();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScope = restarted.l();
        if (scopeUpdateScope != null) {
            // resolvedModifier is assigned in two branches, so it is not effectively final. Java
            // needs this final copy before the lambda can capture it.
            final androidx.compose.ui.Modifier capturedModifier = resolvedModifier;
            // The registered lambda replays the call with the original changed words and defaults,
            // not the computed dirty words, plus the resolved modifier.
            scopeUpdateScope.a((recomposer, recomposeChanged) -> NavigationKt.KnitNavigationWithFlags(navController, onSignInFromProfile, capturedModifier, onOpenPlayStoreSubscriptions, onPurchaseSubscription, onLanguageChange, purchaseViewModel, startDestination, shopViewModel, patternsViewModel, pdfLibraryViewModel, projectViewModel, onUserSignOut, mainViewModel, onBackClicked, onSignInWithGoogle, onSignInWithApple, onNicknameChanged, projectDetailsViewModel, fullscreenCarouselImagesViewModel, patternsPagerState, windowSizeClass, plusFeatureClicked, loginRequiredFeatureClicked, languageAppState, queryAndFilterShopViewModel, onSyncForOfflineAccess, changed, changed1, changed2, defaults, (Composer) recomposer, (Integer) recomposeChanged));
        }
    }

    /**
     * Enter transition for the screen being shown, chosen by the route being left. Leaving
     * SCALED_SCREEN makes the incoming screen grow from half size while fading in; every other
     * route only fades in.
     */
    public static final androidx.compose.animation.EnterTransition enterTransition(androidx.compose.animation.AnimatedContentTransitionScope navHost) {
        Intrinsics.h(navHost, "$this$NavHost");
        // Compares the route string of the initial entry, reached through dr8.of(...).d().G(),
        // with the SCALED_SCREEN route.
        if (Intrinsics.c(dr8.of(navHost.getInitialState()).d().G(), NavRoute.SCALED_SCREEN.getRoute())) {
            // The mask 5 marks the first and third scaleIn arguments as defaulted, so only the
            // 0.5f start scale is supplied. Mask 3 leaves both fadeIn arguments at their defaults.
            return Transitions.scaleIn(null, 0.5f, 0L, 5, null).plus(Transitions.fadeIn(null, 0.0f, 3, null));
        }
        return Transitions.fadeIn(null, 0.0f, 3, null);
    }

    /**
     * Mirror of enterTransition, but keyed on the target entry: moving to SCALED_SCREEN makes the
     * departing screen fade out while shrinking to half size.
     */
    public static final androidx.compose.animation.ExitTransition exitTransition(androidx.compose.animation.AnimatedContentTransitionScope navHost) {
        Intrinsics.h(navHost, "$this$NavHost");
        if (Intrinsics.c(dr8.of(navHost.getTargetState()).d().G(), NavRoute.SCALED_SCREEN.getRoute())) {
            return Transitions.fadeOut(null, 0.0f, 3, null).plus(Transitions.scaleOut(null, 0.5f, 0L, 5, null));
        }
        return Transitions.fadeOut(null, 0.0f, 3, null);
    }

    /**
     * Runs inside the graph lambda on each build. It passes each subgraph only the values that
     * subgraph reads. navController goes to all six, and windowSizeClass, plusFeatureClicked and
     * loginRequiredFeatureClicked each go to four.
     */
    public static final Unit buildNavGraph(final cu8 navController, final YarnEditViewModel yarnEditViewModel, final nxe windowSizeClass, final KnittingProjectViewModel projectDetailsViewModel, final FullscreenCarouselImagesViewModel fullscreenCarouselImagesViewModel, final af5 plusFeatureClicked, final PdfEditorViewModel pdfLibraryViewModel, final CounterListState languageAppState, final me5 loginRequiredFeatureClicked, final ke5 onSyncForOfflineAccess, final PurchaseViewModel purchaseViewModel, final PdfViewerViewModel mainViewModel, final String deeplinkHost, final PatternListViewModel patternsViewModel, final ke5 onBackClicked, final um9 patternsPagerState, final DiscoverViewModel shopViewModel, final QueryAndFilterShopViewModel queryAndFilterShopViewModel, final NeedleUsageViewModel needleUsageViewModel, final um9 storagePagerState, final me5 onSignInFromProfile, final ke5 onSignInWithGoogle, final ke5 onSignInWithApple, final me5 onLanguageChange, final ke5 onUserSignOut, final ProjectsViewModel projectViewModel, final me5 onNicknameChanged, final ke5 onOpenPlayStoreSubscriptions, final af5 onPurchaseSubscription, ut8 navGraphBuilder) {
        Intrinsics.h(navGraphBuilder, "$this$NavHost");
        // The projects subgraph receives languageAppState.c() rather than the whole state, which
        // the shop subgraph gets instead.
        AddProjectsNavigation.addProjectsTopLevel(navGraphBuilder, navController, yarnEditViewModel, windowSizeClass, projectDetailsViewModel, fullscreenCarouselImagesViewModel, plusFeatureClicked, pdfLibraryViewModel, languageAppState.c(), loginRequiredFeatureClicked, onSyncForOfflineAccess);
        PatternsNavGraphKtKt.addPatternsTopLevel(navGraphBuilder, navController, purchaseViewModel, pdfLibraryViewModel, mainViewModel, deeplinkHost, patternsViewModel, onBackClicked, projectDetailsViewModel, patternsPagerState, windowSizeClass, plusFeatureClicked, loginRequiredFeatureClicked);
        ShopNavigation.addShopNavigation(navGraphBuilder, navController, deeplinkHost, shopViewModel, purchaseViewModel, onBackClicked, languageAppState, queryAndFilterShopViewModel);
        StorageNavigationKt.addStorageNavigation(navGraphBuilder, navController, windowSizeClass, plusFeatureClicked, needleUsageViewModel, storagePagerState);
        ProfileNavGraphKt.addProfileToTopLevel(navGraphBuilder, navController, deeplinkHost, onSignInFromProfile, onSignInWithGoogle, onSignInWithApple, onLanguageChange, onUserSignOut, mainViewModel, projectViewModel, onNicknameChanged, onOpenPlayStoreSubscriptions, onPurchaseSubscription, loginRequiredFeatureClicked, windowSizeClass, plusFeatureClicked, onSyncForOfflineAccess);
        RootNavigationKt.addRootNavigation(navGraphBuilder, navController, loginRequiredFeatureClicked, projectDetailsViewModel, mainViewModel, deeplinkHost, onOpenPlayStoreSubscriptions);
        // Returns Unit.a so the method can serve directly as the lambda's result.
        return Unit.a;
    }

    /**
     * recomposeChanged is ignored; the stored flag words and defaults decide the re-run.
     */
    public static final Unit KnitNavigationWithFlags(cu8 navController, me5 onSignInFromProfile, androidx.compose.ui.Modifier modifier, ke5 onOpenPlayStoreSubscriptions, af5 onPurchaseSubscription, me5 onLanguageChange, PurchaseViewModel purchaseViewModel, String startDestination, DiscoverViewModel shopViewModel, PatternListViewModel patternsViewModel, PdfEditorViewModel pdfLibraryViewModel, ProjectsViewModel projectViewModel, ke5 onUserSignOut, PdfViewerViewModel mainViewModel, ke5 onBackClicked, ke5 onSignInWithGoogle, ke5 onSignInWithApple, me5 onNicknameChanged, KnittingProjectViewModel projectDetailsViewModel, FullscreenCarouselImagesViewModel fullscreenCarouselImagesViewModel, um9 patternsPagerState, nxe windowSizeClass, af5 plusFeatureClicked, me5 loginRequiredFeatureClicked, CounterListState languageAppState, QueryAndFilterShopViewModel queryAndFilterShopViewModel, ke5 onSyncForOfflineAccess, int changed, int changed1, int changed2, int defaults, Composer composer, int recomposeChanged) {
        // Bit 0 is set in the first changed word before it is passed through meb.a, while the
        // other two words pass through meb.a unchanged.
        KnitNavigation(navController, onSignInFromProfile, modifier, onOpenPlayStoreSubscriptions, onPurchaseSubscription, onLanguageChange, purchaseViewModel, startDestination, shopViewModel, patternsViewModel, pdfLibraryViewModel, projectViewModel, onUserSignOut, mainViewModel, onBackClicked, onSignInWithGoogle, onSignInWithApple, onNicknameChanged, projectDetailsViewModel, fullscreenCarouselImagesViewModel, patternsPagerState, windowSizeClass, plusFeatureClicked, loginRequiredFeatureClicked, languageAppState, queryAndFilterShopViewModel, onSyncForOfflineAccess, composer, meb.a(changed | 1), meb.a(changed1), meb.a(changed2), defaults);
        return Unit.a;
    }

    /**
     * Returns one BottomSheetNavigator, reused until the sheet state built here changes.
     */
    public static final BottomSheetNavigator rememberBottomSheetNavigator(ji animationSpec, Composer composer, int changed, int defaults) {
        composer.X(1763185739);
        // Bit 1 of defaults means the caller omitted animationSpec, so jed.a.a() supplies it.
        if ((defaults & 1) != 0) {
            animationSpec = jed.a.a();
        }
        if (ComposerKt.H()) {
            ComposerKt.P(1763185739, changed, -1, "no.velmetia.knit.navigation.rememberBottomSheetNavigator (Navigation.kt:84)");
        }
        // The sheet always starts Hidden.
        ci8 initialValue = ci8.Hidden;
        composer.X(1933876617);
        Object cachedConfirm = composer.D();
        if (cachedConfirm == Composer.Companion.a()) {
            // Confirmation goes through confirmSheetValueChange; the lambda captures nothing, so
            // one stored instance suffices.
            cachedConfirm = (me5) sheetValue -> NavigationKt.confirmSheetValueChange((ci8) sheetValue);
            composer.t(cachedConfirm);
        }
        me5 confirmValueChange = (me5) cachedConfirm;
        composer.R();
        // ((changed << 3) & 112) moves animationSpec's flags from slot 0 here to slot 1, its
        // position in yh8.j. 3462 sets the full pattern in slots 0, 2 and 3 (6 + 384 + 3072),
        // which hold Hidden, the confirm lambda and true.
        bi8 sheetState = yh8.j(initialValue, animationSpec, confirmValueChange, true, composer, ((changed << 3) & 112) | 3462, 0);
        composer.X(1933877363);
        boolean sheetStateChanged = composer.W(sheetState);
        Object cachedNavigator = composer.D();
        // A new navigator is built when the W probe on sheetState returns true or nothing is
        // stored yet.
        if (sheetStateChanged || cachedNavigator == Composer.Companion.a()) {
            cachedNavigator = new BottomSheetNavigator(sheetState.real());
            composer.t(cachedNavigator);
        }
        BottomSheetNavigator navigator = (BottomSheetNavigator) cachedNavigator;
        composer.R();
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        // Closes the outer 1763185739 group opened at entry, after the trace call.
        composer.R();
        return navigator;
    }

    // Every sheet value change is accepted
    public static final boolean confirmSheetValueChange(ci8 it) {
        Intrinsics.h(it, "it");
        // The argument is ignored, so the result never depends on which sheet value is proposed.
        return true;
    }
}
