/*
 * Registers the shop section of the navigation graph: a nested graph that fades in and out. Inside
 * it are the shop start screen, designer page, shop home, search input and metadata destinations,
 * plus two bottom sheets for filters and pattern purchase. One onPatternClick function, which
 * navigates to the pattern route, is created per graph build and handed to every destination that
 * shows patterns. The argument builders at the end set each route argument's type, nullability and
 * default, which the content classes rely on when reading their bundles.
 */
package unnamed;

import no.velmetia.knit.viewmodels.PurchaseViewModel;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavDeepLinkDslBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class ShopNavigation {
    /**
     * Entry point called while the host's graph is built. The parameters are null-checked up
     * front, and the controller, view models and state are captured by the destination classes
     * created below.
     */
    public static final void addShopNavigation(NavGraphBuilder navGraphBuilder, NavHostController navController, String legacyDeeplinkHostName, DiscoverViewModel shopViewModel, PurchaseViewModel purchaseViewModel, Function0 onBackClicked, CounterListState languageAppState, QueryAndFilterViewModel queryAndFilterViewModel) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(legacyDeeplinkHostName, "legacyDeeplinkHostName");
        Intrinsics.checkNotNullParameter(shopViewModel, "shopViewModel");
        Intrinsics.checkNotNullParameter(purchaseViewModel, "purchaseViewModel");
        Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");
        Intrinsics.checkNotNullParameter(languageAppState, "languageAppState");
        Intrinsics.checkNotNullParameter(queryAndFilterViewModel, "queryAndFilterViewModel");
        // NavigationGraphs.shop names the nested graph itself, while ShopGraphRoute is its start
        // destination, so entering the graph lands on the screen registered for ShopGraphRoute.
        String graphRoute = NavigationGraphs.INSTANCE.shop.pattern();
        // The transition lambdas unwrap the scope before calling the fade helpers, and the last
        // lambda fills the nested graph through addShopDestinations.
        NavGraphBuilderKt.navigation$default(navGraphBuilder, ShopGraphRoute.INSTANCE.pattern(), graphRoute, null, null, arg -> enterTransition((androidx.compose.animation.AnimatedContentTransitionScope) ((androidx.compose.animation.c) arg).real()), arg -> exitTransition((androidx.compose.animation.AnimatedContentTransitionScope) ((androidx.compose.animation.c) arg).real()), null, null, null, arg -> addShopDestinations(navController, queryAndFilterViewModel, shopViewModel, languageAppState, legacyDeeplinkHostName, purchaseViewModel, (NavGraphBuilder) arg), 460, null);
    }

    public static final androidx.compose.animation.EnterTransition enterTransition(androidx.compose.animation.AnimatedContentTransitionScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$navigation");
        return Transitions.fadeIn(null, 0.0F, 3, null);
    }

    public static final androidx.compose.animation.ExitTransition exitTransition(androidx.compose.animation.AnimatedContentTransitionScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$navigation");
        return Transitions.fadeOut(null, 0.0F, 3, null);
    }

    public static final Unit addShopDestinations(NavHostController navController, QueryAndFilterViewModel queryAndFilterViewModel, DiscoverViewModel shopViewModel, CounterListState languageAppState, String legacyDeeplinkHostName, PurchaseViewModel purchaseViewModel, NavGraphBuilder navGraphBuilder) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigation");
        // Created once here and shared, so every destination receives the same function instance,
        // and the composables that key on its identity keep their cached wrappers.
        Function1 onPatternClick = arg -> navigateToPattern(navController, (String) arg);
        // The start destination is drawn by the DesignerScreen class, which renders ShopScreen.
        // Each composableLambdaInstance key equals the trace key inside the matching content
        // method.
        NavGraphBuilderKt.composable$default(navGraphBuilder, ShopGraphRoute.INSTANCE.pattern(), null, null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-1849848824, true, new DesignerScreen(onPatternClick, navController, queryAndFilterViewModel, shopViewModel, languageAppState)), 254, null);
        // The designer route declares a plain string designerId and a nullable
        // showPatternsForLanguages that defaults to an empty string. It also accepts two https
        // deep links whose last path segment supplies designerName and designerId. LanguagesSheet
        // renders this route.
        NavGraphBuilderKt.composable$default(navGraphBuilder, DesignerRoute.INSTANCE.pattern(), CollectionsKt__CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("designerId", arg -> designerIdArgument((NavArgumentBuilder) arg)), NamedNavArgumentKt.navArgument("showPatternsForLanguages", arg -> nullableStringArgument((NavArgumentBuilder) arg))}), CollectionsKt__CollectionsKt.listOf(new NavDeepLink[]{NavDeepLinkDslBuilderKt.navDeepLink(arg -> deepLinkToDesigner(legacyDeeplinkHostName, (NavDeepLinkDslBuilder) arg)), NavDeepLinkDslBuilderKt.navDeepLink(arg -> defaultDesignerDeepLink((NavDeepLinkDslBuilder) arg))}), null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(41042929, true, new LanguagesSheet(languageAppState, navController, onPatternClick)), 248, null);
        NavGraphBuilderKt.composable$default(navGraphBuilder, ShopHomeRoute.INSTANCE.pattern(), null, null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(2136878480, true, new ShopHomeScreen(shopViewModel, queryAndFilterViewModel, navController, onPatternClick, languageAppState)), 254, null);
        NavGraphBuilderKt.composable$default(navGraphBuilder, SearchInputRoute.INSTANCE.pattern(), null, null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-62253265, true, new SearchInputScreen(onPatternClick, navController)), 254, null);
        // The metaData argument carries the JSON string passed to navigateToMetadata.
        NavGraphBuilderKt.composable$default(navGraphBuilder, MetadataRoute.INSTANCE.pattern(), CollectionsKt__CollectionsJVMKt.listOf(NamedNavArgumentKt.navArgument("metaData", arg -> metaDataArgument((NavArgumentBuilder) arg))), null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(2033582286, true, new MetadataScreen(onPatternClick, navController)), 252, null);
        // The filter and pattern purchase pages are registered as bottom sheets rather than full
        // screens, each with its own argument list.
        BottomSheetHelper.bottomSheet$default(navGraphBuilder, FilterRoute.INSTANCE.pattern(), CollectionsKt__CollectionsJVMKt.listOf(NamedNavArgumentKt.navArgument("initialScreen", arg -> initialScreenArgument((NavArgumentBuilder) arg))), null, ComposableLambdaKt.composableLambdaInstance(1720190220, true, new InitialScreenSheet(queryAndFilterViewModel, languageAppState, navController)), 4, null);
        // designerId is optional here and defaults to an empty string; patternId also defaults to
        // empty and is rejected as blank by PatternSheet.
        BottomSheetHelper.bottomSheet$default(navGraphBuilder, PatternSheetRoute.INSTANCE.pattern(), CollectionsKt__CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("patternId", arg -> patternIdArgument((NavArgumentBuilder) arg)), NamedNavArgumentKt.navArgument("designerId", arg -> blankStringArgument((NavArgumentBuilder) arg))}), null, ComposableLambdaKt.composableLambdaInstance(-830305291, true, new PatternSheet(navController, purchaseViewModel)), 4, null);
        return Unit.INSTANCE;
    }

    /**
     * Non-nullable string with an empty default, so an omitted value yields "" instead of null.
     */
    public static final Unit blankStringArgument(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
        navArgument.setNullable(false);
        navArgument.setDefaultValue("");
        return Unit.INSTANCE;
    }

    /**
     * Shared by all pattern-click callbacks in the shop graph; the id is inserted into the pattern
     * route.
     */
    public static final Unit navigateToPattern(NavHostController navController, String patternId) {
        Intrinsics.checkNotNullParameter(patternId, "patternId");
        NavController.navigate$default(navController, PatternRoute.INSTANCE.route(patternId), null, null, 6, null);
        return Unit.INSTANCE;
    }

    /**
     * Sets only the type; with no default value, the bundle holds designerId only when the route
     * or deep link supplies it.
     */
    public static final Unit designerIdArgument(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
        return Unit.INSTANCE;
    }

    /**
     * Nullable string that still defaults to an empty string; LanguagesSheet treats null and empty
     * the same, and both yield no languages.
     */
    public static final Unit nullableStringArgument(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
        navArgument.setNullable(true);
        navArgument.setDefaultValue("");
        return Unit.INSTANCE;
    }

    /**
     * Builds the host-specific deep link pattern; the designerName and designerId placeholders are
     * filled from the path segment of the incoming link.
     */
    public static final Unit deepLinkToDesigner(String legacyDeeplinkHostName, NavDeepLinkDslBuilder navDeepLink) {
        Intrinsics.checkNotNullParameter(navDeepLink, "$this$navDeepLink");
        StringBuilder sb = new StringBuilder();
        sb.append("https://");
        sb.append(legacyDeeplinkHostName);
        sb.append("/designers/{designerName}-{designerId}");
        navDeepLink.setUriPattern(sb.toString());
        return Unit.INSTANCE;
    }

    /**
     * Same path layout as the host-specific link, under a fixed host.
     */
    public static final Unit defaultDesignerDeepLink(NavDeepLinkDslBuilder navDeepLink) {
        Intrinsics.checkNotNullParameter(navDeepLink, "$this$navDeepLink");
        navDeepLink.setUriPattern("https://link.patterns.example/designers/{designerName}-{designerId}");
        return Unit.INSTANCE;
    }

    /**
     * Sets only the type; MetadataScreen handles a missing value by falling back to empty
     * metadata.
     */
    public static final Unit metaDataArgument(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
        return Unit.INSTANCE;
    }

    /**
     * Sets only the type; InitialScreenSheet treats a missing or blank value as no initial page.
     */
    public static final Unit initialScreenArgument(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
        return Unit.INSTANCE;
    }

    /**
     * Same settings as blankStringArgument, so a missing patternId becomes an empty string.
     */
    public static final Unit patternIdArgument(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
        navArgument.setNullable(false);
        navArgument.setDefaultValue("");
        return Unit.INSTANCE;
    }
}
