/*
 * Content for the designer route. It reads the designerId and showPatternsForLanguages arguments,
 * splits the language list, and renders the designer page with a back action and a pattern-click
 * action. Nothing is rendered when designerId is absent. Both callbacks are remembered in the
 * composition and rebuilt only when the controller or the pattern-click function changes.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class LanguagesSheet implements Function4 {
    public final CounterListState languageAppState;
    public final NavHostController navController;
    public final Function1 onPatternClick;

    public LanguagesSheet(CounterListState counterListState, NavHostController navController, Function1 function1) {
        this.languageAppState = counterListState;
        this.navController = navController;
        this.onPatternClick = function1;
    }

    public static final Unit navigateBack(NavHostController navController) {
        navController.popBackStack();
        return Unit.INSTANCE;
    }

    /**
     * Wraps the pattern-click function so the designer page gets a Function1 that checks the id
     * for null before forwarding it.
     */
    private static final Unit forwardToCallback(Function1 callback, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }

    public final void content(ContentScope scope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(41042929, changed, -1, "no.velmetia.knit.navigation.shop.addShopNavigation.<anonymous>.<anonymous> (Composables.kt:109)");
        }
        BaseBundle bundle = backStackEntry.getArguments();
        String languages;
        // The assignment inside the condition reads the argument; a missing bundle or key falls
        // back to an empty language string.
        if (bundle == null || (languages = bundle.getString("showPatternsForLanguages")) == null) {
            languages = "";
        }
        BaseBundle designerBundle = backStackEntry.getArguments();
        String designerId;
        if (designerBundle != null) {
            designerId = designerBundle.getString("designerId");
        } else {
            designerId = null;
        }
        // Without a designer id the entry draws nothing, though the tracing section below still
        // closes.
        if (designerId != null) {
            CounterListState counterListState = this.languageAppState;
            NavHostController navController = this.navController;
            Function1 function1 = this.onPatternClick;
            // Comma-separated language list, blank entries dropped
            Iterable languageParts = StringsKt.split$default(languages, new String[]{","}, false, 0, 6, null);
            // Example: "en,,no " splits into "en", "" and "no ", and the empty entry is dropped,
            // giving ["en", "no "]. Entries are not trimmed. An empty argument splits into a
            // single "" and so yields an empty list.
            ArrayList languagesList = new ArrayList();
            Iterator iterator = languageParts.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                String language = (String) element;
                if (!StringsKt.isBlank(language)) {
                    languagesList.add(element);
                }
            }
            composer.startReplaceableGroup(-558762175);
            // Rebuilt only when the controller differs from the one seen in the previous
            // composition.
            boolean invalid = composer.changed((Object) navController);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        return LanguagesSheet.navigateBack(navController);
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-558764326);
            // changedInstance compares by identity, so a new lambda object for onPatternClick
            // rebuilds the wrapper, even if it behaves the same.
            boolean invalid2 = composer.changedInstance(function1);
            Object remembered2 = composer.rememberedValue();
            if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = (Function1) arg -> LanguagesSheet.forwardToCallback(function1, (String) arg);
                composer.updateRememberedValue(remembered2);
            }
            Function1 function12 = (Function1) remembered2;
            composer.endReplaceableGroup();
            // The filtered language list is rebuilt on every composition; only the two callbacks
            // are cached.
            DesignerScreenKt.DesignerScreen(designerId, languagesList, counterListState, function0, function12, composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Casts the navigation library's untyped arguments and delegates to content.
        content((ContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
