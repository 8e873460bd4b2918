/*
 * Draws the projects overview for one back-stack entry and turns the screen's actions into route
 * changes. The constructor stores the language, controller, login gate, project view model and
 * sync callback. invoke reads connectivity and the entry's lifecycle state, and while that state
 * is not DESTROYED it sets up a layout node holding ProjectsOverviewScreen. Each action is a
 * lambda kept between runs and rebuilt when its captured values change; the static helpers build
 * routes and pass them to xr8.L. Creating a project goes through loginRequiredFeatureClicked
 * first, and only the user it hands back leads to the view model's createProject and the
 * create-project route.
 */
package unnamed;

import no.velmetia.knit.models.KnittingProject;
import no.velmetia.knit.models.KnittingProjectState;
import no.velmetia.knit.models.Language;

public final class ProjectDetailsGraphContent implements ef5 {

    /**
     * The five fields are set once by the constructor, called from addProjectsOverview. invoke
     * copies them into locals, and the kept lambdas capture those locals.
     */
    public final Language language;
    public final cu8 navController;
    public final me5 loginRequiredFeatureClicked;
    public final KnittingProjectViewModel projectDetailsViewModel;
    public final ke5 onSyncForOfflineAccess;

    public ProjectDetailsGraphContent(Language language, cu8 navController, me5 loginRequiredFeatureClicked,
            KnittingProjectViewModel projectDetailsViewModel, ke5 onSyncForOfflineAccess) {
        this.language = language;
        this.navController = navController;
        this.loginRequiredFeatureClicked = loginRequiredFeatureClicked;
        this.projectDetailsViewModel = projectDetailsViewModel;
        this.onSyncForOfflineAccess = onSyncForOfflineAccess;
    }

    /**
     * Reads the current value of the holder that invoke builds from the entry's lifecycle, and
     * casts it to a lifecycle state so invoke can compare it with DESTROYED.
     */
    public static final androidx.lifecycle.h.b currentLifecycleState(e1d state) {
        return (androidx.lifecycle.h.b) state.getValue();
    }

    public static final sde openPattern(cu8 controller, String patternId) {
        gi6.h(patternId, "patternId");
        xr8.L(controller, PatternDetailsRoute.INSTANCE.createRoute(patternId), null, null, 6, null);
        return sde.a;
    }

    /**
     * Builds the see-all route from userId and the state. The see-all content turns the state text
     * back with valueOf, and draws nothing for a userId that is null or accepted by p8d.n0.
     */
    public static final sde openAllProjects(cu8 controller, String userId, KnittingProjectState projectState) {
        gi6.h(userId, "userId");
        gi6.h(projectState, "projectState");
        xr8.L(controller, SeeAllProjectsRoute.INSTANCE.createRoute(userId, projectState), null, null, 6, null);
        return sde.a;
    }

    /**
     * Maps the toggle to OverviewToggleEvents: true calls onEnabled and false calls onDisabled.
     */
    public static final sde onToggleChanged(boolean enabled) {
        if (enabled) {
            OverviewToggleEvents.INSTANCE.onEnabled();
        } else {
            OverviewToggleEvents.INSTANCE.onDisabled();
        }
        return sde.a;
    }

    public static final sde openSettings(cu8 controller) {
        xr8.L(controller, TopLevelRoute.Settings.INSTANCE.getRoute(), null, null, 6, null);
        return sde.a;
    }

    /**
     * Same details route as openProject, but with the edit flag true.
     */
    public static final sde editProject(cu8 controller, KnittingProject project) {
        gi6.h(project, "project");
        xr8.L(controller, ProjectDetailsRoute.INSTANCE.createRoute(project.getId(), true), null, null, 6, null);
        return sde.a;
    }

    public static final sde openProject(cu8 controller, KnittingProject project) {
        gi6.h(project, "project");
        xr8.L(controller, ProjectDetailsRoute.createRoute$default(ProjectDetailsRoute.INSTANCE, project.getId(), false, 2, (Object) null), null, null, 6, null);
        return sde.a;
    }

    /**
     * Creation is gated by loginRequiredFeatureClicked. That callback receives a lambda that
     * starts the project, so nothing happens unless it invokes the lambda with a KnitUser.
     */
    public static final sde createProject(me5 loginRequiredFeatureClicked, KnittingProjectViewModel viewModel, cu8 controller) {
        loginRequiredFeatureClicked.invoke((me5) user -> startNewProject(viewModel, controller, (KnitUser) user));
        return sde.a;
    }

    /**
     * The view model is asked to create an active project before the create-project route is
     * opened, so the creation call has been made before navigation. The user passed in is only
     * checked with gi6.h.
     */
    public static final sde startNewProject(KnittingProjectViewModel viewModel, cu8 controller, KnitUser it) {
        gi6.h(it, "it");
        viewModel.createProject(KnittingProjectState.active);
        xr8.L(controller, CreateProjectRoute.INSTANCE.createRoute(), null, null, 6, null);
        return sde.a;
    }

    /**
     * Generic entry for the content passed to d02.c. The fourth argument is unboxed with
     * Number.intValue, and the typed invoke does the work.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((sh) p1, (dr8) p2, (he2) p3, ((Number) p4).intValue());
        return sde.a;
    }

    public final void invoke(sh AnimatedContent, dr8 it, he2 composer, int i) {
        gi6.h(AnimatedContent, "$this$composable");
        gi6.h(it, "it");
        if (oe2.H()) {
            oe2.P(-1442191601, i, -1, "no.velmetia.knit.navigation.projects.addProjectsTopLevel.<anonymous>.<anonymous> (Composables.kt:73)");
        }

        // Connectivity and the entry's lifecycle state are both read through holders. When the
        // lifecycle state is DESTROYED, the whole node block is skipped and only the oe2 checks
        // run.
        e1d connectivityState = i55.c(ConnectivityMonitor.INSTANCE.getState(), null, null, null, composer, 0, 7);
        e1d lifecycleStateHolder = ouc.b(it.getLifecycle().e(), null, composer, 0, 1);
        if (currentLifecycleState(lifecycleStateHolder) != androidx.lifecycle.h.b.DESTROYED) {
            androidx.compose.ui.e fillModifier = androidx.compose.foundation.layout.g.f(androidx.compose.ui.e.a_4, 0.0f, 1, null);
            Language language = this.language;
            cu8 navController = this.navController;
            me5 loginRequiredFeatureClicked = this.loginRequiredFeatureClicked;
            KnittingProjectViewModel projectDetailsViewModel = this.projectDetailsViewModel;
            ke5 onSyncForOfflineAccess = this.onSyncForOfflineAccess;
            m48 measurePolicy = rb0.g(ba.a_4.o(), false);
            int compositeKeyHash = qd2.a(composer, 0);
            rf2 localMap = composer.r();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composer, fillModifier);
            ge2.a nodeCompanion = ge2.m0;
            ke5 nodeFactory = nodeCompanion.a();
            if (composer.k() == null) {
                qd2.c();
            }
            // G(nodeFactory) runs when composer.g() is true and s() otherwise. The measure policy,
            // local map and modifier are then set through lfe.c with their nodeCompanion setters.
            composer.J();
            if (composer.g()) {
                composer.G(nodeFactory);
            } else {
                composer.s();
            }
            he2 updater = lfe.a(composer);
            lfe.c(updater, measurePolicy, nodeCompanion.e());
            lfe.c(updater, localMap, nodeCompanion.g());
            af5 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written and passed to setCompositeKeyHash only when
            // updater.g() is true or the stored value differs. A stored 17 against a new 42
            // triggers the write, and an equal value skips it.
            if (updater.g() || !gi6.c(updater.D(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.y(compositeKeyHash, setCompositeKeyHash);
            }
            lfe.c(updater, materializedModifier, nodeCompanion.f());
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
            boolean isOffline = ((ConnectivityState) connectivityState.getValue()).isOffline();
            composer.X(776873609);
            boolean settingsChanged = composer.F(navController);
            Object settingsCallback = composer.D();
            if (settingsChanged || settingsCallback == he2.a_4.a()) {
                settingsCallback = (ke5) () -> openSettings(navController);
                composer.t(settingsCallback);
            }
            ke5 onOpenSettings = (ke5) settingsCallback;
            composer.R();
            composer.X(776878457);
            boolean editChanged = composer.F(navController);
            Object editCallback = composer.D();
            if (editChanged || editCallback == he2.a_4.a()) {
                editCallback = (me5) project -> editProject(navController, (KnittingProject) project);
                composer.t(editCallback);
            }
            me5 onEditProject = (me5) editCallback;
            composer.R();
            composer.X(776884428);
            boolean openChanged = composer.F(navController);
            Object openCallback = composer.D();
            if (openChanged || openCallback == he2.a_4.a()) {
                openCallback = (me5) project -> openProject(navController, (KnittingProject) project);
                composer.t(openCallback);
            }
            me5 onOpenProject = (me5) openCallback;
            composer.R();
            composer.X(776890500);
            // The create callback captures the login gate, the view model and the controller, so
            // its check covers all three. The other callbacks capture only the controller.
            boolean createChanged = composer.W(loginRequiredFeatureClicked) | composer.F(projectDetailsViewModel) | composer.F(navController);
            Object createCallback = composer.D();
            if (createChanged || createCallback == he2.a_4.a()) {
                createCallback = (ke5) () -> createProject(loginRequiredFeatureClicked, projectDetailsViewModel, navController);
                composer.t(createCallback);
            }
            ke5 onCreateProject = (ke5) createCallback;
            composer.R();
            composer.X(776902016);
            boolean patternChanged = composer.F(navController);
            Object patternCallback = composer.D();
            if (patternChanged || patternCallback == he2.a_4.a()) {
                me5 patternLambda = (me5) patternId -> openPattern(navController, (String) patternId);
                patternCallback = patternLambda;
                composer.t(patternCallback);
            }
            me5 onOpenPattern = (me5) patternCallback;
            composer.R();
            composer.X(776908458);
            boolean allProjectsChanged = composer.F(navController);
            Object allProjectsCallback = composer.D();
            if (allProjectsChanged || allProjectsCallback == he2.a_4.a()) {
                allProjectsCallback = (af5) (userId, projectState) -> openAllProjects(navController, (String) userId, (KnittingProjectState) projectState);
                composer.t(allProjectsCallback);
            }
            af5 onSeeAllProjects = (af5) allProjectsCallback;
            composer.R();
            MeasurementsState hostState = (MeasurementsState) composer.n(AppCompositionLocals.getLocalHostState());
            composer.X(776918710);
            Object toggleCallback = composer.D();
            // The toggle lambda captures nothing, so it has no change check: it is built once,
            // when nothing is stored yet, and reused on every later run.
            if (toggleCallback == he2.a_4.a()) {
                toggleCallback = (me5) enabled -> onToggleChanged((Boolean) enabled);
                composer.t(toggleCallback);
            }
            me5 onToggle = (me5) toggleCallback;
            composer.R();
            // The screen gets the language and the offline flag read on this run, the six kept
            // callbacks, the host state from composer.n, the toggle, and onSyncForOfflineAccess as
            // passed in.
            ProjectsOverviewScreenKt.ProjectsOverviewScreen(
                    language,
                    isOffline,
                    onOpenSettings,
                    onEditProject,
                    onOpenProject,
                    onCreateProject,
                    onOpenPattern,
                    onSeeAllProjects,
                    hostState,
                    onToggle,
                    onSyncForOfflineAccess,
                    null,
                    composer,
                    0x30000000 | MeasurementsState.$stable << 24,
                    0,
                    2048
            );
            // Ends the node block that began with J(), inside the same DESTROYED check.
            composer.w();
        }
        if (oe2.H()) {
            oe2.O();
        }
    }
}
