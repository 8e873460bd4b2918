/*
 * Renders the project details destination. It reads a project id and an edit flag from the
 * navigation arguments, then builds remembered callbacks that open pattern sizes, pattern
 * versions, images, needle and yarn details, the PDF library and pattern scanning, and passes them
 * to the details screen. The composable follows the Compose restart-group protocol: per-parameter
 * change bits decide whether the body is skipped, and the restart scope re-enters through
 * restartProjectDetails. Enter and exit transitions fade for needle and yarn details and slide for
 * other destinations.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import no.velmetia.knit.domain.Needle;
import no.velmetia.knit.models.yarn.Yarn;

public abstract class ProjectDetailsComposables {
    /**
     * Returns its argument unchanged. The exit transition reaches it through identityFromInt as
     * its offset function.
     */
    public static final int identity(int value) {
        return value;
    }

    /**
     * This method and the other small public wrappers up to projectDetailsRecomposed only forward
     * their arguments to a named helper so lambdas can call them. They add no logic of their own.
     */
    public static UnitValue navigateToPatternSizes(NavigationController navController, String projectId,
            String patternId, String versionId, List sizes, String language) {
        return openPatternSizes(navController, projectId, patternId, versionId, sizes, language);
    }

    public static UnitValue navigateToImages(FullscreenCarouselImagesViewModel carouselViewModel,
            NavigationController navController, List images, int index) {
        return openImages(carouselViewModel, navController, images, index);
    }

    public static int identityValue(int value) {
        return slideInOffset(value);
    }

    public static androidx.compose.animation.f enterTransition(androidx.compose.animation.c scope) {
        return enterTransitionFor(scope);
    }

    public static UnitValue navigateToPatternVersion(NavigationController navController, String patternId,
            String versionId, String patternLanguage) {
        return openPatternVersion(navController, patternId, versionId, patternLanguage);
    }

    public static int identityFromInt(int value) {
        return identity(value);
    }

    public static androidx.compose.animation.g exitTransition(androidx.compose.animation.c scope) {
        return exitTransitionFor(scope);
    }

    public static UnitValue projectDetailsRecomposed(NavigationController navController, Bundle arguments,
            KnittingProjectViewModel projectDetailsViewModel, FullscreenCarouselImagesViewModel carouselViewModel,
            Callback2 plusFeatureClicked, nxe windowSize, Callback0 onSyncForOfflineAccess, int changed,
            UiComposer composer, int force) {
        return restartProjectDetails(navController, arguments, projectDetailsViewModel, carouselViewModel,
                plusFeatureClicked, windowSize, onSyncForOfflineAccess, changed, composer, force);
    }

    /**
     * All seven object parameters are checked non-null before the composer is touched.
     */
    public static final void projectDetails(NavigationController navController, Bundle arguments,
            KnittingProjectViewModel projectDetailsViewModel,
            FullscreenCarouselImagesViewModel fullscreenImagesCarouselViewModel, Callback2 plusFeatureClicked,
            nxe windowSize, Callback0 onSyncForOfflineAccess, UiComposer composer, int changed) {
        // dirty starts as the caller's mask. For each parameter whose slot is zero, meaning
        // unknown, it gains a changed or unchanged bit from the composer.
        int dirty = changed;
        RuntimeChecks.checkParameter(navController, "navController");
        RuntimeChecks.checkParameter(arguments, "arguments");
        RuntimeChecks.checkParameter(projectDetailsViewModel, "projectDetailsViewModel");
        RuntimeChecks.checkParameter(fullscreenImagesCarouselViewModel, "fullscreenImagesCarouselViewModel");
        RuntimeChecks.checkParameter(plusFeatureClicked, "plusFeatureClicked");
        RuntimeChecks.checkParameter(windowSize, "windowSize");
        RuntimeChecks.checkParameter(onSyncForOfflineAccess, "onSyncForOfflineAccess");
        UiComposer restartComposer = composer.startRestartGroup(-1029152267);
        // each parameter takes a bit pair in the dirty mask telling whether it changed
        if ((changed & 6) == 0) {
            // In the navController slot, 4 records changed and 2 records unchanged. Each later
            // parameter uses the same pattern three bits higher, for example 32 or 16 for
            // arguments.
            dirty = (restartComposer.changedInstance(navController) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(arguments) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(projectDetailsViewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(fullscreenImagesCarouselViewModel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(plusFeatureClicked) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(windowSize) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onSyncForOfflineAccess) ? 1048576 : 524288;
        }
        // 0x92493 tests bit 0 plus the unchanged bit of all seven slots, and 599186 equals
        // 0x92492. The body is skipped only when every parameter is unchanged, bit 0 is clear and
        // the composer is skipping.
        if ((0x92493 & dirty) == 599186 && restartComposer.isSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1029152267, dirty, -1,
                        "no.velmetia.knit.navigation.projects.ProjectDetails (ProjectDetailsComposables.kt:47)");
            }
            String projectId = arguments.getString("projectId");
            boolean edit = arguments.getBoolean("edit", false);
            // A missing or blank project id renders nothing. The restart group still ends and the
            // scope is still registered below.
            if (projectId != null && !StringExtensions.isBlank(projectId)) {
                // Each callback sits in its own replace group and is remembered. It is rebuilt
                // only when a value it captures reports a change or the slot is empty.
                restartComposer.startReplaceGroup(-1953546504);
                boolean backChanged = restartComposer.changedInstance(navController)
                        | restartComposer.changedInstance(projectDetailsViewModel);
                Object rememberedBack = restartComposer.rememberedValue();
                if (backChanged || rememberedBack == UiComposer.Companion.getEmpty()) {
                    rememberedBack = (Callback0) () -> navigateBackAndClear(navController, projectDetailsViewModel);
                    restartComposer.updateRememberedValue(rememberedBack);
                }
                Callback0 onBack = (Callback0) rememberedBack;
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(-1953540460);
                boolean sizesChanged = restartComposer.changedInstance(navController)
                        | restartComposer.changed(projectId);
                Object rememberedSizes = restartComposer.rememberedValue();
                if (sizesChanged || rememberedSizes == UiComposer.Companion.getEmpty()) {
                    rememberedSizes = (Handler2) (patternId, versionId, sizes, language) -> navigateToPatternSizes(
                            navController, projectId, (String) patternId, (String) versionId, (List) sizes,
                            (String) language);
                    restartComposer.updateRememberedValue(rememberedSizes);
                }
                Handler2 onOpenPatternSizes = (Handler2) rememberedSizes;
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(-1953524849);
                boolean simpleRouteChanged = restartComposer.changedInstance(navController);
                Object rememberedSimpleRoute = restartComposer.rememberedValue();
                if (simpleRouteChanged || rememberedSimpleRoute == UiComposer.Companion.getEmpty()) {
                    rememberedSimpleRoute = (Callback0) () -> navigateToSimpleRoute(navController);
                    restartComposer.updateRememberedValue(rememberedSimpleRoute);
                }
                Callback0 onOpenSimpleRoute = (Callback0) rememberedSimpleRoute;
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(-1953520392);
                // A value of 16384 in the 0xe000 slot means plusFeatureClicked was reported
                // changed, so the scan callback is rebuilt to capture the new instance.
                boolean scanChanged = (0xe000 & dirty) == 16384 | restartComposer.changedInstance(navController)
                        | restartComposer.changed(projectId);
                Object rememberedScan = restartComposer.rememberedValue();
                if (scanChanged || rememberedScan == UiComposer.Companion.getEmpty()) {
                    rememberedScan = (Callback0) () -> onScanPattern(plusFeatureClicked, navController, projectId);
                    restartComposer.updateRememberedValue(rememberedScan);
                }
                Callback0 onScan = (Callback0) rememberedScan;
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(-1953506794);
                boolean versionChanged = restartComposer.changedInstance(navController);
                Object rememberedVersion = restartComposer.rememberedValue();
                if (versionChanged || rememberedVersion == UiComposer.Companion.getEmpty()) {
                    rememberedVersion = (Callback3) (patternId, versionId, patternLanguage) -> navigateToPatternVersion(
                            navController, (String) patternId, (String) versionId, (String) patternLanguage);
                    restartComposer.updateRememberedValue(rememberedVersion);
                }
                Callback3 onOpenPatternVersion = (Callback3) rememberedVersion;
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(-1953496047);
                // A value of 2048 in the 0x1c00 slot means the carousel view model was reported
                // changed, so the images callback is rebuilt.
                boolean imagesChanged = (dirty & 0x1c00) == 2048 | restartComposer.changedInstance(navController);
                Object rememberedImages = restartComposer.rememberedValue();
                if (imagesChanged || rememberedImages == UiComposer.Companion.getEmpty()) {
                    rememberedImages = (Callback2) (images, index) -> navigateToImages(
                            fullscreenImagesCarouselViewModel, navController, (List) images, (Integer) index);
                    restartComposer.updateRememberedValue(rememberedImages);
                }
                Callback2 onOpenImages = (Callback2) rememberedImages;
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(-1953512774);
                boolean needleChanged = restartComposer.changedInstance(navController);
                Object rememberedNeedle = restartComposer.rememberedValue();
                if (needleChanged || rememberedNeedle == UiComposer.Companion.getEmpty()) {
                    rememberedNeedle = new Callback1() {
                        public final void navigateToNeedle(String needleId) {
                            RuntimeChecks.checkParameter(needleId, "needleId");
                            NavigationController.navigateWithDefaults(navController,
                                    NeedleDetailsRoute.INSTANCE.createRoute(needleId, true), null, null, 6, null);
                        }

                        @Override
                        public Object invoke(Object id) {
                            // The argument is cast to Needle.Id, so any other type throws
                            // ClassCastException.
                            navigateToNeedle(((Needle.Id) id).getValue());
                            return UnitValue.INSTANCE;
                        }
                    };
                    restartComposer.updateRememberedValue(rememberedNeedle);
                }
                Callback1 onOpenNeedle = (Callback1) rememberedNeedle;
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(-1953481841);
                boolean yarnChanged = restartComposer.changedInstance(navController);
                Object rememberedYarn = restartComposer.rememberedValue();
                if (yarnChanged || rememberedYarn == UiComposer.Companion.getEmpty()) {
                    rememberedYarn = new Callback1() {
                        public final void navigateToYarn(String it) {
                            RuntimeChecks.checkParameter(it, "it");
                            NavigationController.navigateWithDefaults(navController,
                                    YarnDetailsRoute.INSTANCE.createRoute(it, true), null, null, 6, null);
                        }

                        @Override
                        public Object invoke(Object id) {
                            // Same unwrapping as the needle callback, here from Yarn.Id to the
                            // string used in the yarn route.
                            navigateToYarn(((Yarn.Id) id).getValue());
                            return UnitValue.INSTANCE;
                        }
                    };
                    restartComposer.updateRememberedValue(rememberedYarn);
                }
                Callback1 onOpenYarn = (Callback1) rememberedYarn;
                restartComposer.endReplaceGroup();
                // The second mask moves known change bits into the screen's slots for its
                // parameters 10 to 19: plusFeatureClicked from 0xe000 to 0xe, the view model stays
                // at 0x380, windowSize goes to 0x380000 and onSyncForOfflineAccess to 0x70000000.
                // 442560 sets bits 6, 7, 14, 15, 17 and 18, marking the six null arguments as
                // defaulted.
                ProjectDetailsScreenKt.ProjectDetailsScreen(projectId, edit, onBack, onOpenPatternSizes,
                        onOpenSimpleRoute, onScan, null, null, onOpenPatternVersion, onOpenImages, plusFeatureClicked,
                        onOpenNeedle, projectDetailsViewModel, onOpenYarn, null, null, windowSize, null, null,
                        onSyncForOfflineAccess, restartComposer, 0,
                        dirty >> 12 & 0xe | dirty & 0x380 | dirty << 3 & 0x380000 | dirty << 9 & 0x70000000, 442560);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        // When a scope is returned, it re-enters with the original changed mask rather than dirty,
        // and with the composer and force value it is given.
        RestartScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> projectDetailsRecomposed(navController, arguments,
                    projectDetailsViewModel, fullscreenImagesCarouselViewModel, plusFeatureClicked, windowSize,
                    onSyncForOfflineAccess, changed, (UiComposer) nextComposer, (Integer) force));
        }
    }

    /**
     * Opens the PDF library route with no arguments.
     */
    public static final UnitValue navigateToSimpleRoute(NavigationController navController) {
        NavigationController.navigateWithDefaults(navController, PdfLibraryRoute.INSTANCE.getRoute(), null, null, 6, null);
        return UnitValue.INSTANCE;
    }

    public static final UnitValue navigateToPatternScan(NavigationController navController, String projectId) {
        NavigationController.navigateWithDefaults(navController, ScanPatternRoute.INSTANCE.getRoute(), null,
                null, 6, null);
        return UnitValue.INSTANCE;
    }

    /**
     * Scanning is gated through plusFeatureClicked with the scanPattern type. Navigation happens
     * only if that callback invokes the passed continuation.
     */
    public static final UnitValue onScanPattern(Callback2 plusFeatureClicked, NavigationController navController,
            String projectId) {
        plusFeatureClicked.invoke(PlusFeature.Type.scanPattern,
                (Callback0) () -> navigateToPatternScan(navController, projectId));
        return UnitValue.INSTANCE;
    }

    public static final UnitValue openPatternVersion(NavigationController navController, String patternId,
            String versionId, String patternLanguage) {
        RuntimeChecks.checkParameter(patternId, "patternId");
        RuntimeChecks.checkParameter(versionId, "versionId");
        RuntimeChecks.checkParameter(patternLanguage, "patternLanguage");
        // Unlike openPatternSizes, this route carries no project id, and du1.n() is passed in the
        // sizes position.
        NavigationController.navigateWithDefaults(navController,
                PatternViewerRoute.INSTANCE.createRoute(patternId, versionId, du1.n(), patternLanguage), null, null, 6, null);
        return UnitValue.INSTANCE;
    }

    public static final UnitValue openImages(FullscreenCarouselImagesViewModel carouselViewModel,
            NavigationController navController, List images, int index) {
        RuntimeChecks.checkParameter(images, "images");
        // The images and start index go to the shared view model before navigating, because the
        // fullscreen route itself takes no arguments.
        carouselViewModel.showImages(images, index);
        NavigationController.navigateWithDefaults(navController, FullscreenImagesRoute.INSTANCE.getRoute(), null,
                null, 6, null);
        return UnitValue.INSTANCE;
    }

    public static final UnitValue restartProjectDetails(NavigationController navController, Bundle arguments,
            KnittingProjectViewModel projectDetailsViewModel, FullscreenCarouselImagesViewModel carouselViewModel,
            Callback2 plusFeatureClicked, nxe windowSize, Callback0 onSyncForOfflineAccess, int changed,
            UiComposer composer, int force) {
        // Sets bit 0 of changed before ChangedFlags.update transforms the mask that projectDetails
        // receives.
        projectDetails(navController, arguments, projectDetailsViewModel, carouselViewModel, plusFeatureClicked,
                windowSize, onSyncForOfflineAccess, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    public static final UnitValue navigateBackAndClear(NavigationController navController,
            KnittingProjectViewModel projectDetailsViewModel) {
        // Pops this destination first, then clears the project held in the view model.
        navController.popBackStack();
        projectDetailsViewModel.resetProject();
        return UnitValue.INSTANCE;
    }

    public static final UnitValue openPatternSizes(NavigationController navController, String projectId,
            String patternId, String versionId, List sizes, String language) {
        RuntimeChecks.checkParameter(patternId, "patternId");
        RuntimeChecks.checkParameter(versionId, "versionId");
        RuntimeChecks.checkParameter(sizes, "sizes");
        RuntimeChecks.checkParameter(language, "language");
        // This route carries the chosen sizes and the current project id, so the viewer opens in
        // the project's context.
        NavigationController.navigateWithDefaults(navController,
                PatternViewerRoute.INSTANCE.createRoute(patternId, versionId, sizes, language, projectId),
                null, null, 6, null);
        return UnitValue.INSTANCE;
    }

    /**
     * Wraps enterTransition as a one-argument callback that casts its input to the transition
     * scope.
     */
    public static final Callback1 enterTransitionFactory() {
        return value -> enterTransition((androidx.compose.animation.c) value);
    }

    // needle and yarn details fade in; other destinations slide in
    public static final androidx.compose.animation.f enterTransitionFor(androidx.compose.animation.c scope) {
        RuntimeChecks.checkParameter(scope, "<this>");
        // Compares the destination route of the back stack entry from scope.e() with the yarn and
        // needle detail routes. The slide branch's offset function returns its input unchanged
        // through identityValue.
        return (RuntimeChecks.areEqual(((BackStackEntry) scope.e()).getDestination().getRoute(),
                YarnDetailsRoute.INSTANCE.getRoute())
                || RuntimeChecks.areEqual(((BackStackEntry) scope.e()).getDestination().getRoute(),
                        NeedleDetailsRoute.INSTANCE.getRoute()))
                                ? androidx.compose.animation.e.o(null, 0.0F, 3, null)
                                : androidx.compose.animation.e.D(null, value -> identityValue((Integer) value), 1,
                                        null);
    }

    /**
     * Returns its argument unchanged, serving as the enter slide offset through identityValue.
     */
    public static final int slideInOffset(int value) {
        return value;
    }

    /**
     * Wraps exitTransition as a one-argument callback that casts its input to the transition
     * scope.
     */
    public static final Callback1 exitTransitionFactory() {
        return value -> exitTransition((androidx.compose.animation.c) value);
    }

    // needle and yarn details fade out; other destinations slide out
    public static final androidx.compose.animation.g exitTransitionFor(androidx.compose.animation.c scope) {
        RuntimeChecks.checkParameter(scope, "<this>");
        // Same rule as the enter transition, but it reads the entry from scope.b() and uses
        // identityFromInt for the slide offset.
        return (RuntimeChecks.areEqual(((BackStackEntry) scope.b()).getDestination().getRoute(),
                YarnDetailsRoute.INSTANCE.getRoute())
                || RuntimeChecks.areEqual(((BackStackEntry) scope.b()).getDestination().getRoute(),
                        NeedleDetailsRoute.INSTANCE.getRoute()))
                                ? androidx.compose.animation.e.q(null, 0.0F, 3, null)
                                : androidx.compose.animation.e.I(null, value -> identityFromInt((Integer) value), 1,
                                        null);
    }
}
