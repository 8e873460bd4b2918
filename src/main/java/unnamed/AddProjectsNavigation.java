/*
 * Builds the projects part of the app's navigation from one entry point, addProjectsTopLevel. It
 * first hands the projects top-level route and the overview route to xt8.f, whose lambda lets
 * addProjectsOverview add the overview screen. It then registers six routes with xt8.c: see-all
 * projects, create project, fullscreen images, project details, pattern scan and PDF library. Each
 * route's content object reads what it needs, builds its callbacks between composer X and R calls
 * so they are reused until a captured value changes, and calls one screen. The create, images,
 * details, scan and library routes all capture the same KnittingProjectViewModel, so a scanned or
 * picked PDF reaches the view model that NewProjectScreen receives.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.util.ArrayList;

import no.velmetia.knit.domain.PdfLibrary;
import no.velmetia.knit.models.KnittingProject;
import no.velmetia.knit.models.KnittingProjectState;
import no.velmetia.knit.models.Language;
import no.velmetia.knit.models.StorageFileMetadata;

/* compiled from: Composables.kt */
public abstract class AddProjectsNavigation {

    /**
     * Create-project enter transition. The offset lambda passes each Integer it gets through
     * createProjectEnterOffset, and e.F receives that lambda with null, 1 and null as given.
     * createProjectPopEnterTransition below makes the same e.F call, so entering by a pop uses the
     * same transition as entering forward.
     */
    public static final androidx.compose.animation.f createProjectEnterTransition(androidx.compose.animation.c Composable) {
        gi6.h(Composable, "$this$composable");
        return androidx.compose.animation.e.F(null, offset -> createProjectEnterOffset((Integer) offset), 1, null);
    }

    /**
     * Returns its argument unchanged, so an offset of 540 stays 540. The other seven Offset
     * helpers in this class have the same body.
     */
    public static final int createProjectEnterOffset(int i) {
        return i;
    }

    /**
     * Exit counterpart, built with e.K. createProjectPopExitTransition makes the identical call,
     * so leaving forward and leaving by a pop match.
     */
    public static final androidx.compose.animation.g createProjectExitTransition(androidx.compose.animation.c Composable) {
        gi6.h(Composable, "$this$composable");
        return androidx.compose.animation.e.K(null, offset -> createProjectExitOffset((Integer) offset), 1, null);
    }

    public static final int createProjectExitOffset(int i) {
        return i;
    }

    public static final androidx.compose.animation.f createProjectPopEnterTransition(androidx.compose.animation.c Composable) {
        gi6.h(Composable, "$this$composable");
        return androidx.compose.animation.e.F(null, offset -> createProjectPopEnterOffset((Integer) offset), 1, null);
    }

    public static final int createProjectPopEnterOffset(int i) {
        return i;
    }

    public static final androidx.compose.animation.g createProjectPopExitTransition(androidx.compose.animation.c Composable) {
        gi6.h(Composable, "$this$composable");
        return androidx.compose.animation.e.K(null, offset -> createProjectPopExitOffset((Integer) offset), 1, null);
    }

    public static final int createProjectPopExitOffset(int i) {
        return i;
    }

    /**
     * String argument used for the projectId of the project details route. Unlike
     * nonNullStringArgument it never calls c, so that setting keeps whatever default ar8 has. It
     * also does not pass false to c the way stringArgumentProjectState does.
     */
    public static final sde projectIdArgument(ar8 navArgument) {
        gi6.h(navArgument, "$this$navArgument");
        navArgument.d(jv8.StringType);
        return sde.a;
    }

    /**
     * Used for the userId of the see-all route: it sets StringType and calls c(true). The see-all
     * content still checks the value it reads from the extras, and draws no screen when that value
     * is null or accepted by p8d.n0.
     */
    public static final sde nonNullStringArgument(ar8 navArgument) {
        gi6.h(navArgument, "$this$navArgument");
        navArgument.d(jv8.StringType);
        navArgument.c(true);
        return sde.a;
    }

    /**
     * Boolean argument for the edit flag of project details. openProject leaves that flag false
     * and editProject sets it true.
     */
    public static final sde boolArgument(ar8 navArgument) {
        gi6.h(navArgument, "$this$navArgument");
        navArgument.d(jv8.BoolType);
        return sde.a;
    }

    /**
     * See-all enter transition, built with e.D and an identity offset.
     */
    public static final androidx.compose.animation.f enterTransitionFade(androidx.compose.animation.c Composable) {
        gi6.h(Composable, "$this$composable");
        return androidx.compose.animation.e.D(null, offset -> enterTransitionFadeOffset((Integer) offset), 1, null);
    }

    public static final int enterTransitionFadeOffset(int i) {
        return i;
    }

    /**
     * See-all exit transition, built with e.I and an identity offset.
     */
    public static final androidx.compose.animation.g exitTransitionFade(androidx.compose.animation.c Composable) {
        gi6.h(Composable, "$this$composable");
        return androidx.compose.animation.e.I(null, offset -> exitTransitionFadeOffset((Integer) offset), 1, null);
    }

    public static final int exitTransitionFadeOffset(int i) {
        return i;
    }

    /**
     * Used as the see-all pop-enter transition. It makes the same e.D call as enterTransitionFade,
     * so that route's pop-enter and enter are built alike; exitTransitionRight likewise repeats
     * exitTransitionFade's e.I call.
     */
    public static final androidx.compose.animation.f enterTransitionRight(androidx.compose.animation.c Composable) {
        gi6.h(Composable, "$this$composable");
        return androidx.compose.animation.e.D(null, offset -> enterTransitionRightOffset((Integer) offset), 1, null);
    }

    public static final int enterTransitionRightOffset(int i) {
        return i;
    }

    /**
     * Every parameter goes through gi6.h under its own name before any route is added, and the
     * routes are then registered in a fixed order. The callbacks and view models passed here are
     * captured by the content objects, so every later run of a screen sees these same instances.
     */
    public static final void addProjectsTopLevel(
            ut8 navGraphBuilder,
            cu8 navController,
            YarnEditViewModel yarnViewModel,
            nxe windowSize,
            KnittingProjectViewModel projectDetailsViewModel,
            FullscreenCarouselImagesViewModel fullscreenImagesCarouselViewModel,
            af5 plusFeatureClicked,
            PdfEditorViewModel pdfLibraryViewModel, Language appLanguage,
            me5 loginRequiredFeatureClicked,
            ke5 onSyncForOfflineAccess
    ) {
        gi6.h(navGraphBuilder, "<this>");
        gi6.h(navController, "navController");
        gi6.h(yarnViewModel, "yarnViewModel");
        gi6.h(windowSize, "windowSize");
        gi6.h(projectDetailsViewModel, "projectDetailsViewModel");
        gi6.h(fullscreenImagesCarouselViewModel, "fullscreenImagesCarouselViewModel");
        gi6.h(plusFeatureClicked, "plusFeatureClicked");
        gi6.h(pdfLibraryViewModel, "pdfLibraryViewModel");
        gi6.h(appLanguage, "appLanguage");
        gi6.h(loginRequiredFeatureClicked, "loginRequiredFeatureClicked");
        gi6.h(onSyncForOfflineAccess, "onSyncForOfflineAccess");
        String route = TopLevelRoute.Projects.INSTANCE.getRoute();
        // The projects top-level route and the overview route go to xt8.f with a lambda. That
        // lambda takes the ut8 it is given and passes it to addProjectsOverview, together with the
        // language, controller, login gate, view model and sync callback captured here.
        xt8.f(
                navGraphBuilder,
                ProjectsOverviewRoute.INSTANCE.getRoute(),
                route,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                navigation -> addProjectsOverview(appLanguage, navController, loginRequiredFeatureClicked,
                        projectDetailsViewModel, onSyncForOfflineAccess, (ut8) navigation),
                508,
                null
        );
        // See-all projects route. Its two arguments are projectState, set up by
        // stringArgumentProjectState, and userId, set up by nonNullStringArgument;
        // ProjectDetailsGraphContent.openAllProjects builds this route from both. Forward moves
        // use the fade helpers and pops use the Right helpers.
        xt8.c(
                navGraphBuilder,
                SeeAllProjectsRoute.INSTANCE.getRoute(),
                du1.q(new mq8[]{
                        nq8.a("projectState", builder -> stringArgumentProjectState((ar8) builder)),
                        nq8.a("userId", builder -> nonNullStringArgument((ar8) builder))
                }),
                null,
                scope -> enterTransitionFade((androidx.compose.animation.c) scope),
                scope -> exitTransitionFade((androidx.compose.animation.c) scope),
                scope -> enterTransitionRight((androidx.compose.animation.c) scope),
                scope -> exitTransitionRight((androidx.compose.animation.c) scope),
                null,
                d02.c(-863769285, true, new ef5() {
                    @Override
                    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                        content((sh) scope, (dr8) entry, (he2) composer, ((Number) changed).intValue());
                        return sde.a;
                    }

                    // Back action of this screen: it calls N on the captured controller and
                    // returns sde.a.
                    private static final sde navigateBack(cu8 controller) {
                        controller.N();
                        return sde.a;
                    }

                    // Opens the project for viewing: createRoute$default gets the id with false
                    // and 2. editProject passes true straight to createRoute instead, so the two
                    // differ only in the edit flag the details route receives.
                    public static final sde openProject(cu8 controller, KnittingProject project) {
                        gi6.h(project, "project");
                        xr8.L(controller, ProjectDetailsRoute.createRoute$default(ProjectDetailsRoute.INSTANCE, project.getId(),
                                false, 2, (Object) null), null, null, 6, null);
                        return sde.a;
                    }

                    public static final sde editProject(cu8 controller, KnittingProject project) {
                        gi6.h(project, "project");
                        xr8.L(controller, ProjectDetailsRoute.INSTANCE.createRoute(project.getId(), true), null, null, 6, null);
                        return sde.a;
                    }

                    public final void content(sh AnimatedContent, dr8 it, he2 composer, int i) {
                        gi6.h(AnimatedContent, "$this$composable");
                        gi6.h(it, "it");
                        if (oe2.H()) {
                            oe2.P(-863769285, i, -1, "no.velmetia.knit.navigation.projects.addProjectsTopLevel.<anonymous> (Composables.kt:131)");
                        }
                        // Both values are read from the entry's Bundle by key. When b() returns
                        // null, each read yields null instead of failing.
                        Bundle extras = it.b();
                        String projectState = extras != null ? extras.getString("projectState") : null;
                        Bundle extras2 = it.b();
                        String userId = extras2 != null ? extras2.getString("userId") : null;
                        // An empty projectState (null, or accepted by p8d.n0) falls back to
                        // active. Any other text goes to KnittingProjectState.valueOf, so
                        // "finished" gives finished, while a name that is no constant of the enum
                        // throws IllegalArgumentException.
                        KnittingProjectState knittingProjectState = (projectState == null || p8d.n0(projectState))
                                ? KnittingProjectState.active
                                : KnittingProjectState.valueOf(projectState);

                        // The screen is composed only for a userId that is non-null and not
                        // accepted by p8d.n0. Otherwise this content runs nothing between its two
                        // oe2 checks.
                        if (userId != null && !p8d.n0(userId)) {
                            // Connectivity is read through i55.c from ConnectivityMonitor's state.
                            // Its current value is unpacked when the screen is called, so each run
                            // passes the offline flag as it stands at that moment.
                            e1d connectivityState = i55.c(ConnectivityMonitor.INSTANCE.getState(), null, null, null, composer, 0, 7);
                            // isFinished is true only for the finished state; active and any other
                            // constant give false.
                            boolean isFinished = knittingProjectState == KnittingProjectState.finished;

                            // Each callback block here has the same shape. Inside X(key) and R(),
                            // a new lambda is made and passed to t only when F(navController)
                            // reports a change or the value from D equals he2.a_4.a(); otherwise
                            // the lambda from D is reused. The screen therefore gets the same
                            // callback object across runs while the controller stays the same.
                            composer.X(-700310833);
                            boolean openChanged = composer.F(navController);
                            cu8 openController = navController;
                            Object openCallback = composer.D();
                            if (openChanged || openCallback == he2.a_4.a()) {
                                openCallback = (me5) project -> openProject(openController, (KnittingProject) project);
                                composer.t(openCallback);
                            }
                            me5 onOpenProject = (me5) openCallback;
                            composer.R();
                            composer.X(-700305654);
                            boolean backChanged = composer.F(navController);
                            cu8 backController = navController;
                            Object backCallback = composer.D();
                            // The back callback follows the same rule, and its lambda calls
                            // navigateBack with the controller captured when it was built.
                            if (backChanged || backCallback == he2.a_4.a()) {
                                ke5 backLambda = () -> navigateBack(backController);
                                backCallback = backLambda;
                                composer.t(backCallback);
                            }
                            ke5 onBack = (ke5) backCallback;
                            composer.R();
                            composer.X(-700302101);
                            boolean editChanged = composer.F(navController);
                            cu8 editController = navController;
                            Object editCallback = composer.D();
                            // Same rule as the open callback, but this one leads to editProject,
                            // whose route sets the edit flag to true.
                            if (editChanged || editCallback == he2.a_4.a()) {
                                editCallback = (me5) project -> editProject(editController, (KnittingProject) project);
                                composer.t(editCallback);
                            }
                            me5 onEditProject = (me5) editCallback;
                            composer.R();
                            // The host state comes from composer.n with
                            // AppCompositionLocals.getLocalHostState. onSyncForOfflineAccess is
                            // passed on unchanged from addProjectsTopLevel.
                            SeeAllProjectsScreenKt.SeeAllProjectsScreen(
                                    userId, knittingProjectState, isFinished, onOpenProject, onBack, onEditProject,
                                    (MeasurementsState) composer.n(AppCompositionLocals.getLocalHostState()), onSyncForOfflineAccess,
                                    ((ConnectivityState) connectivityState.getValue()).isOffline(), composer,
                                    MeasurementsState.$stable << 18);
                        }
                        // oe2.O runs under the same oe2.H() check as the oe2.P call at the start
                        // of content, keeping the two paired in every content method here.
                        if (oe2.H()) {
                            oe2.O();
                        }
                    }
                }), 132, null);
        // Create-project route: it takes no arguments, and all four transitions come from the
        // createProject helpers. ProjectDetailsGraphContent.startNewProject opens this route after
        // asking the view model to create an active project.
        xt8.c(
                navGraphBuilder,
                CreateProjectRoute.INSTANCE.getRoute(),
                /*arguments=*/null,
                /*deepLinks=*/null,
                scope -> createProjectEnterTransition((androidx.compose.animation.c) scope),
                scope -> createProjectExitTransition((androidx.compose.animation.c) scope),
                scope -> createProjectPopEnterTransition((androidx.compose.animation.c) scope),
                scope -> createProjectPopExitTransition((androidx.compose.animation.c) scope),
                /*placeHolder=*/null,
                d02.c(1105623716, true, new ef5() {
                    @Override
                    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                        content((sh) scope, (dr8) entry, (he2) composer, ((Number) changed).intValue());
                        return sde.a;
                    }

                    private static final sde navigateBack(cu8 controller) {
                        controller.N();
                        return sde.a;
                    }

                    // Opens a pattern version from the new-project screen. The route holds the
                    // pattern id, the version id, du1.n() and a language code. That code is read
                    // from languageProvider each time the callback runs, not when the lambda is
                    // built.
                    public static final sde openPatternVersion(cu8 controller, CounterListState languageProvider, String openPatternId, String openVersionId) {
                        gi6.h(openPatternId, "openPatternId");
                        gi6.h(openVersionId, "openVersionId");
                        xr8.L(controller, PatternViewerRoute.INSTANCE.createRoute(openPatternId, openVersionId, du1.n(),
                                languageProvider.getLanguage().getLanguageCode()), null, null, 6, null);
                        return sde.a;
                    }

                    // Opens the PDF library route. Picking a file there runs selectFile, which
                    // hands the file to the same project view model this screen uses.
                    private static final sde openPdfLibrary(cu8 controller) {
                        xr8.L(controller, PdfLibraryRoute.INSTANCE.getRoute(), null, null, 6, null);
                        return sde.a;
                    }

                    // Navigation to the scan screen is handed to plusFeatureClicked as a lambda,
                    // together with PlusFeature.Type.scanPattern. It happens only if and when that
                    // callback invokes the lambda.
                    public static final sde requestPatternScan(af5 plusFeatureClicked, cu8 navController) {
                        plusFeatureClicked.invoke(PlusFeature.Type.scanPattern, (ke5) () -> openScanPattern(navController));
                        return sde.a;
                    }

                    public static final sde openScanPattern(cu8 controller) {
                        xr8.L(controller, ScanPatternRoute.INSTANCE.getRoute(), null, null, 6, null);
                        return sde.a;
                    }

                    // The sync callback runs first and N on the controller second, so the sync
                    // request is made before the controller call.
                    public static final sde syncAndNavigateBack(ke5 onSyncForOfflineAccess, cu8 navController) {
                        onSyncForOfflineAccess.invoke();
                        navController.N();
                        return sde.a;
                    }

                    public final void content(sh AnimatedContent, dr8 it, he2 composer, int i) {
                        gi6.h(AnimatedContent, "$this$composable");
                        gi6.h(it, "it");
                        if (oe2.H()) {
                            oe2.P(1105623716, i, -1, "no.velmetia.knit.navigation.projects.addProjectsTopLevel.<anonymous> (Composables.kt:166)");
                        }
                        // languageProvider, a CounterListState, is fetched from koinScope by its
                        // class and stored through t. It is fetched again only when one of the
                        // three W checks (two on null, one on koinScope) reports a change, or when
                        // nothing is stored yet. The two C groups opened here are closed by the
                        // two V calls that follow.
                        composer.C(-2042115543);
                        w0c koinScope = o57.c(composer, 0);
                        composer.C(-909570880);
                        boolean scopeChanged = composer.W(null) | composer.W(null) | composer.W(koinScope);
                        Object cachedLanguageProvider = composer.D();
                        if (scopeChanged || cachedLanguageProvider == he2.a_4.a()) {
                            cachedLanguageProvider = koinScope.b(ghb.b(CounterListState.class), null, null);
                            composer.t(cachedLanguageProvider);
                        }
                        composer.V();
                        composer.V();
                        CounterListState languageProvider = (CounterListState) cachedLanguageProvider;
                        composer.X(-700274746);
                        boolean backChanged = composer.F(navController);
                        cu8 backController = navController;
                        Object backCallback = composer.D();
                        if (backChanged || backCallback == he2.a_4.a()) {
                            ke5 backLambda = () -> navigateBack(backController);
                            backCallback = backLambda;
                            composer.t(backCallback);
                        }
                        ke5 onBack = (ke5) backCallback;
                        composer.R();
                        composer.X(-700272307);
                        boolean libraryChanged = composer.F(navController);
                        cu8 libraryController = navController;
                        Object libraryCallback = composer.D();
                        if (libraryChanged || libraryCallback == he2.a_4.a()) {
                            ke5 libraryLambda = () -> openPdfLibrary(libraryController);
                            libraryCallback = libraryLambda;
                            composer.t(libraryCallback);
                        }
                        ke5 onOpenPdfLibrary = (ke5) libraryCallback;
                        composer.R();
                        composer.X(-700243967);
                        // The scan callback captures plusFeatureClicked as well as the controller,
                        // so a change in either rebuilds it.
                        boolean scanChanged = composer.W(plusFeatureClicked) | composer.F(navController);
                        af5 scanPlusFeatureClicked = plusFeatureClicked;
                        cu8 scanController = navController;
                        Object scanCallback = composer.D();
                        if (scanChanged || scanCallback == he2.a_4.a()) {
                            ke5 scanLambda = () -> requestPatternScan(scanPlusFeatureClicked, scanController);
                            scanCallback = scanLambda;
                            composer.t(scanCallback);
                        }
                        ke5 onScanPattern = (ke5) scanCallback;
                        composer.R();
                        composer.X(-700268949);
                        // The sync callback captures onSyncForOfflineAccess and the controller, so
                        // a new sync callback from the caller also rebuilds it.
                        boolean syncChanged = composer.W(onSyncForOfflineAccess) | composer.F(navController);
                        ke5 syncAction = onSyncForOfflineAccess;
                        cu8 syncController = navController;
                        Object syncCallback = composer.D();
                        if (syncChanged || syncCallback == he2.a_4.a()) {
                            ke5 syncLambda = () -> syncAndNavigateBack(syncAction, syncController);
                            syncCallback = syncLambda;
                            composer.t(syncCallback);
                        }
                        ke5 onSync = (ke5) syncCallback;
                        composer.R();
                        composer.X(-700260705);
                        // Rebuilt when the controller or languageProvider changes, since the
                        // lambda captures both.
                        boolean patternChanged = composer.F(navController) | composer.W(languageProvider);
                        cu8 patternController = navController;
                        Object patternCallback = composer.D();
                        if (patternChanged || patternCallback == he2.a_4.a()) {
                            af5 patternLambda = (patternId, versionId) -> openPatternVersion(patternController, languageProvider, (String) patternId, (String) versionId);
                            patternCallback = patternLambda;
                            composer.t(patternCallback);
                        }
                        af5 onOpenPatternVersion = (af5) patternCallback;
                        composer.R();
                        // NewProjectScreen gets yarnViewModel and projectDetailsViewModel. The
                        // scan and library routes hand their files to that same
                        // projectDetailsViewModel through setPatternAttachment and
                        // uploadPdfPattern. plusFeatureClicked is also passed on directly, besides
                        // being wrapped in the scan callback.
                        NewProjectScreenKtKt.NewProjectScreen(
                                onBack, onOpenPdfLibrary, onScanPattern, onSync, onOpenPatternVersion, yarnViewModel, projectDetailsViewModel,
                                plusFeatureClicked, composer, 0);
                        if (oe2.H()) {
                            oe2.O();
                        }
                    }
                }), 134, null
        );
        // Fullscreen images route, with no arguments and no transitions. The route carries
        // nothing, so the viewer works from fullscreenImagesCarouselViewModel alone.
        xt8.c(
                navGraphBuilder,
                FullscreenImagesRoute.INSTANCE.getRoute(),
                /*arguments=*/null,
                /*deepLinks=*/null,
                /*enterTransition=*/null,
                /*exitTransition=*/null,
                /*popEnterTransition=*/null,
                /*popExitTransition=*/null,
                /*placeHolder=*/null,
                d02.c(1764006595, true, new ef5() {
                    @Override
                    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                        content((sh) scope, (dr8) entry, (he2) composer, ((Number) changed).intValue());
                        return sde.a;
                    }

                    private static final sde navigateBack(cu8 controller) {
                        controller.N();
                        return sde.a;
                    }

                    // Removes the image from the carousel first, then from the project.
                    // removePhotoAttachment gets the user's uid, the project id read from the view
                    // model's state at the moment of the call, and the image URI.
                    public static final sde deleteImage(FullscreenCarouselImagesViewModel carouselViewModel, KnittingProjectViewModel viewModel, String imageUri, KnitUser user) {
                        gi6.h(imageUri, "imageUri");
                        gi6.h(user, "user");
                        carouselViewModel.removeImage(imageUri);
                        viewModel.removePhotoAttachment(user.getUid(), viewModel.getState().getValue().getProject().getId(), imageUri);
                        return sde.a;
                    }

                    // "Choose as main photo": the shown image goes first, in the pager and in the
                    // project, whose new photo order the view model stores for the user.
                    public static final sde moveImageToFirst(FullscreenCarouselImagesViewModel carouselViewModel, KnittingProjectViewModel viewModel, String imageUri, KnitUser user) {
                        // Worked example: with images [a, b, c] and imageUri c, the copy drops c
                        // to [a, b], and inserting at 0 gives [c, a, b], shown from index 0.
                        // remove drops only the first match, so a URI not in the list just grows
                        // it: d gives [d, a, b, c]. Because getImages is copied, the carousel's
                        // own list is not edited in place.
                        ArrayList<String> images = new ArrayList<>(carouselViewModel.getImages());
                        images.remove(imageUri);
                        images.add(0, imageUri);
                        carouselViewModel.showImages(images, 0);
                        viewModel.movePhotoAttachment(imageUri, user.getUid());
                        return sde.a;
                    }

                    public final void content(sh AnimatedContent, dr8 navBackStackEntry, he2 composer, int i) {
                        gi6.h(AnimatedContent, "$this$composable");
                        gi6.h(navBackStackEntry, "navBackStackEntry");
                        if (oe2.H()) {
                            oe2.P(1764006595, i, -1, "no.velmetia.knit.navigation.projects.addProjectsTopLevel.<anonymous> (Composables.kt:196)");
                        }
                        // The carousel view model is passed to the viewer directly; only the back
                        // and move callbacks go through the kept-lambda blocks.
                        FullscreenCarouselImagesViewModel carouselViewModel = fullscreenImagesCarouselViewModel;
                        composer.X(-700231078);
                        boolean backChanged = composer.F(navController);
                        cu8 backController = navController;
                        Object backCallback = composer.D();
                        if (backChanged || backCallback == he2.a_4.a()) {
                            ke5 backLambda = () -> navigateBack(backController);
                            backCallback = backLambda;
                            composer.t(backCallback);
                        }
                        ke5 onBack = (ke5) backCallback;
                        composer.R();
                        composer.X(-700228567);
                        // The move callback captures both view models, so a change in either
                        // rebuilds it.
                        boolean moveChanged = composer.W(fullscreenImagesCarouselViewModel) | composer.F(projectDetailsViewModel);
                        FullscreenCarouselImagesViewModel moveCarouselViewModel = fullscreenImagesCarouselViewModel;
                        KnittingProjectViewModel moveViewModel = projectDetailsViewModel;
                        Object moveCallback = composer.D();
                        // The lambda casts its two arguments to String and KnitUser, so the viewer
                        // must call it with values of those types.
                        if (moveChanged || moveCallback == he2.a_4.a()) {
                            af5 moveLambda = (imageUri, user) -> moveImageToFirst(moveCarouselViewModel, moveViewModel, (String) imageUri, (KnitUser) user);
                            moveCallback = moveLambda;
                            composer.t(moveCallback);
                        }
                        af5 onMoveItemToFirst = (af5) moveCallback;
                        composer.R();
                        FullscreenImageViewerKt.FullscreenImageViewer(carouselViewModel, onBack, onMoveItemToFirst, composer, 0);
                        if (oe2.H()) {
                            oe2.O();
                        }
                    }

                }), 254, null
        );
        // Project details, keyed by projectId and an edit flag. Its enter and exit transitions
        // come from ProjectDetailsComposables, and the pop transitions are left null.
        xt8.c(
                navGraphBuilder,
                ProjectDetailsRoute.INSTANCE.getRoute(),
                du1.q(new mq8[]{
                        nq8.a("projectId", builder -> projectIdArgument((ar8) builder)),
                        nq8.a("edit", builder -> boolArgument((ar8) builder))
                }),
                null,
                (kotlin.jvm.functions.Function1) unnamed.bridge.Lambdas.toReal(ProjectDetailsComposables.enterTransitionFactory()),
                (kotlin.jvm.functions.Function1) unnamed.bridge.Lambdas.toReal(ProjectDetailsComposables.exitTransitionFactory()),
                null,
                null,
                null,
                    d02.c(-1872577822, true, new ef5() {
                        @Override
                        public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                            content((sh) scope, (dr8) entry, (he2) composer, ((Number) changed).intValue());
                            return sde.a;
                        }

                        // Route content for project details. It passes the entry's arguments on as
                        // a whole Bundle instead of reading keys itself.
                        public final void content(sh animatedContentScope, dr8 navBackStackEntry, he2 composer, int i) {
                            gi6.h(animatedContentScope, "$this$composable");
                            gi6.h(navBackStackEntry, "navBackStackEntry");
                            if (oe2.H()) {
                                oe2.P(-1872577822, i, -1, "no.velmetia.knit.navigation.projects.addProjectsTopLevel.<anonymous> (Composables.kt:211)");
                            }
                            cu8 controller = navController;
                            // When the entry has no arguments Bundle, Bundle.EMPTY is substituted,
                            // so projectDetails always receives a non-null Bundle and finds
                            // no keys in it.
                            Bundle bundle = navBackStackEntry.b();
                            if (bundle == null) {
                                bundle = Bundle.EMPTY;
                            }
                            gi6.e(bundle);
                            // plusFeatureClicked and onSyncForOfflineAccess are passed as method
                            // references to their invoke methods. windowSize is used nowhere else
                            // in addProjectsTopLevel and reaches only this screen.
                            ProjectDetailsComposables.projectDetails(controller, bundle, projectDetailsViewModel, fullscreenImagesCarouselViewModel, plusFeatureClicked::invoke, windowSize, onSyncForOfflineAccess::invoke, composer, 0);
                            if (oe2.H()) {
                                oe2.O();
                            }
                        }

                    }),
                    228,
                    null);
        // Scan pattern route, with no arguments and no transitions. The create-project screen
        // reaches it through requestPatternScan.
        xt8.c(
                navGraphBuilder,
                ScanPatternRoute.INSTANCE.getRoute(),
                /*arguments=*/null,
                /*deepLinks=*/null,
                /*enterTransition=*/null,
                /*exitTransition=*/null,
                /*popEnterTransition=*/null,
                /*popExitTransition=*/null,
                /*placeHolder=*/null,
                d02.c(-1214194943, true, new ef5() {
                    @Override
                    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                        content((sh) scope, (dr8) entry, (he2) composer, ((Number) changed).intValue());
                        return sde.a;
                    }

                    private static final sde navigateBack(cu8 controller) {
                        controller.N();
                        return sde.a;
                    }

                    // FileProvider.getUriForFile turns the File from bhe.a into a content URI
                    // under the app's provider authority, using the application context. It throws
                    // IllegalArgumentException when no provider has that authority or when the
                    // file lies outside the provider's configured paths.
                    public static final sde attachScannedFile(Context context, KnittingProjectViewModel viewModel, Uri temporaryFile, String documentTitle) {
                        gi6.h(temporaryFile, "temporaryFile");
                        gi6.h(documentTitle, "documentTitle");
                        Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(), "no.velmetia.knit.provider", bhe.a(temporaryFile));
                        // The attached file is recorded by its content URI string (as path and
                        // storage path, as StorageUtils records a picked file) with type "pdf",
                        // under the title the scanner supplied.
                        viewModel.setPatternAttachment(new StorageFileMetadata(null, documentTitle, null, contentUri.toString(), contentUri.toString(), "pdf", 5, null));
                        return sde.a;
                    }

                    public final void content(sh AnimatedContent, dr8 it, he2 composer, int i) {
                        gi6.h(AnimatedContent, "$this$composable");
                        gi6.h(it, "it");
                        if (oe2.H()) {
                            oe2.P(-1214194943, i, -1, "no.velmetia.knit.navigation.projects.addProjectsTopLevel.<anonymous> (Composables.kt:222)");
                        }
                        // The Context comes from composer.n with
                        // AndroidCompositionLocals_androidKt.g(). The file callback captures it,
                        // so F(context) is part of that callback's change check.
                        Context context = (Context) composer.n(AndroidCompositionLocals_androidKt.g());
                        composer.X(-700193018);
                        boolean backChanged = composer.F(navController);
                        cu8 backController = navController;
                        Object backCallback = composer.D();
                        if (backChanged || backCallback == he2.a_4.a()) {
                            ke5 backLambda = () -> navigateBack(backController);
                            backCallback = backLambda;
                            composer.t(backCallback);
                        }
                        ke5 onBack = (ke5) backCallback;
                        composer.R();
                        composer.X(-700190957);
                        boolean fileChanged = composer.F(context) | composer.F(projectDetailsViewModel);
                        KnittingProjectViewModel fileViewModel = projectDetailsViewModel;
                        Object fileCallback = composer.D();
                        if (fileChanged || fileCallback == he2.a_4.a()) {
                            // The callback casts its arguments to Uri and String, matching
                            // attachScannedFile's temporaryFile and documentTitle.
                            af5 fileLambda = (uri, title) -> attachScannedFile(context, fileViewModel, (Uri) uri, (String) title);
                            fileCallback = fileLambda;
                            composer.t(fileCallback);
                        }
                        af5 onFileReady = (af5) fileCallback;
                        composer.R();
                        // ScanPatternScreen gets only the back and file callbacks; the scanned
                        // file reaches the project through attachScannedFile, not through a route.
                        ScanPatternScreenKt.ScanPatternScreen(onBack, onFileReady, composer, 0);
                        if (oe2.H()) {
                            oe2.O();
                        }
                    }

                }),
                254,
                null);
        // PDF library route, with no arguments and no transitions. The create-project screen opens
        // it through openPdfLibrary.
        xt8.c(
                navGraphBuilder,
                PdfLibraryRoute.INSTANCE.getRoute(),
                /*arguments=*/null,
                /*deepLinks=*/null,
                /*enterTransition=*/null,
                /*exitTransition=*/null,
                /*popEnterTransition=*/null,
                /*popExitTransition=*/null,
                /*placeHolder=*/null,
                d02.c(-555812064, true, new ef5() {
                    @Override
                    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                        content((sh) scope, (dr8) entry, (he2) composer, ((Number) changed).intValue());
                        return sde.a;
                    }

                    private static final sde navigateBack(cu8 controller) {
                        controller.N();
                        return sde.a;
                    }

                    // Opens a pattern by its getPatternId through PatternRoute.createRoute.
                    public static final sde openPattern(cu8 controller, KnitPattern it) {
                        gi6.h(it, "it");
                        xr8.L(controller, PatternRoute.INSTANCE.createRoute(it.getPatternId()), null, null, 6, null);
                        return sde.a;
                    }

                    // The file goes to uploadPdfPattern with the context first. Only after that
                    // call returns is xr8.P called with the library's own route, true, false, 4
                    // and null.
                    public static final sde selectFile(KnittingProjectViewModel viewModel, Context context, cu8 controller, PdfLibrary.File file) {
                        gi6.h(file, "file");
                        viewModel.uploadPdfPattern(file, context);
                        xr8.P(controller, PdfLibraryRoute.INSTANCE.getRoute(), true, false, 4, null);
                        return sde.a;
                    }

                    // The folder route takes no folder value, so the folder is stored through
                    // PdfFolderNavigation.Arguments.store before xr8.L runs. This order puts the
                    // stored arguments in place before the folder route is opened.
                    private static final sde openFolder(cu8 controller, PdfLibrary.Folder folder) {
                        gi6.h(folder, "folder");
                        PdfFolderNavigation.Arguments.store(new PdfFolderNavigation.Arguments(folder));
                        xr8.L(controller, PdfFolderRoute.INSTANCE.getRoute(), null, null, 6, null);
                        return sde.a;
                    }

                    public final void content(sh AnimatedContent, dr8 it, he2 composer, int i) {
                        gi6.h(AnimatedContent, "$this$composable");
                        gi6.h(it, "it");
                        if (oe2.H()) {
                            oe2.P(-555812064, i, -1, "no.velmetia.knit.navigation.projects.addProjectsTopLevel.<anonymous> (Composables.kt:240)");
                        }
                        Context context = (Context) composer.n(AndroidCompositionLocals_androidKt.g());
                        androidx.compose.ui.e modifier = wwe.e(androidx.compose.foundation.layout.g.f(androidx.compose.ui.e.a_4, 0.0f, 1, null));
                        composer.X(-700165082);
                        boolean backChanged = composer.F(navController);
                        cu8 backController = navController;
                        Object backCallback = composer.D();
                        if (backChanged || backCallback == he2.a_4.a()) {
                            ke5 backLambda = () -> navigateBack(backController);
                            backCallback = backLambda;
                            composer.t(backCallback);
                        }
                        ke5 onBack = (ke5) backCallback;
                        composer.R();
                        composer.X(-700162797);
                        boolean patternChanged = composer.F(navController);
                        cu8 patternController = navController;
                        Object patternCallback = composer.D();
                        if (patternChanged || patternCallback == he2.a_4.a()) {
                            patternCallback = (me5) item -> openPattern(patternController, (KnitPattern) item);
                            composer.t(patternCallback);
                        }
                        me5 onOpenPattern = (me5) patternCallback;
                        composer.R();
                        composer.X(-700145689);
                        // The select-file callback captures the view model, the context and the
                        // controller; a change in any of the three rebuilds it.
                        boolean fileChanged = composer.F(projectDetailsViewModel) | composer.F(context) | composer.F(navController);
                        KnittingProjectViewModel fileViewModel = projectDetailsViewModel;
                        cu8 fileController = navController;
                        Object fileCallback = composer.D();
                        if (fileChanged || fileCallback == he2.a_4.a()) {
                            me5 fileLambda = (file) -> selectFile(fileViewModel, context, fileController, (PdfLibrary.File) file);
                            fileCallback = fileLambda;
                            composer.t(fileCallback);
                        }
                        me5 onSelectFile = (me5) fileCallback;
                        composer.R();
                        composer.X(-700154722);
                        boolean folderChanged = composer.F(navController);
                        cu8 folderController = navController;
                        Object folderCallback = composer.D();
                        if (folderChanged || folderCallback == he2.a_4.a()) {
                            folderCallback = (me5) folder -> openFolder(folderController, (PdfLibrary.Folder) folder);
                            composer.t(folderCallback);
                        }
                        me5 onOpenFolder = (me5) folderCallback;
                        composer.R();
                        // PatternSelector gets the library view model passed into
                        // addProjectsTopLevel. Selected files still go to projectDetailsViewModel,
                        // through onSelectFile.
                        PatternSelectorKt.PatternSelector(modifier, onBack, onOpenPattern, onSelectFile, onOpenFolder, null, pdfLibraryViewModel, null, composer, 0, 160);
                        if (oe2.H()) {
                            oe2.O();
                        }
                    }

                }),
                254,
                null);
    }

    /**
     * Called from the xt8.f lambda in addProjectsTopLevel with the ut8 that call supplies. It adds
     * the overview route with no arguments or transitions, and its content is a
     * ProjectDetailsGraphContent holding the five captured values.
     */
    public static final sde addProjectsOverview(Language language, cu8 navController, me5 loginRequiredFeatureClicked,
            KnittingProjectViewModel projectDetailsViewModel, ke5 onSyncForOfflineAccess, ut8 navigation) {
        gi6.h(navigation, "$this$navigation");
        xt8.c(navigation, ProjectsOverviewRoute.INSTANCE.getRoute(), null, null, null, null, null, null, null,
                d02.c(-1442191601, true, new ProjectDetailsGraphContent(
                        language,
                        navController,
                        loginRequiredFeatureClicked,
                        projectDetailsViewModel,
                        onSyncForOfflineAccess
                )), 254, null);
        return sde.a;
    }

    /**
     * projectState argument of the see-all route: a string with c(false), unlike the userId
     * argument's c(true). A null value, or one accepted by p8d.n0, is turned into active by the
     * see-all content.
     */
    public static final sde stringArgumentProjectState(ar8 navArgument) {
        gi6.h(navArgument, "$this$navArgument");
        navArgument.d(jv8.StringType);
        navArgument.c(false);
        return sde.a;
    }

    /**
     * See-all pop-exit transition, making the same e.I call as exitTransitionFade.
     */
    public static final androidx.compose.animation.g exitTransitionRight(androidx.compose.animation.c Composable) {
        gi6.h(Composable, "$this$composable");
        return androidx.compose.animation.e.I(null, offset -> exitTransitionRightOffset((Integer) offset), 1, null);
    }

    public static final int exitTransitionRightOffset(int i) {
        return i;
    }
}
