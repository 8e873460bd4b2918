/*
 * Content for the metadata route. It parses the metaData argument as JSON into a
 * ShopConfig.Metadata once per composition slot. It then shows the inspiration screen with that
 * metadata's headline, description, pattern id and pattern id list. A back callback that pops the
 * back stack is remembered per controller, and pattern clicks go straight to the callback supplied
 * by the navigation setup.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.List;

import no.velmetia.knit.models.ShopConfig;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class MetadataScreen implements Function4 {
    public final Function1 onPatternClick;
    public final NavHostController navController;

    public MetadataScreen(Function1 function1, NavHostController navController) {
        this.onPatternClick = function1;
        this.navController = navController;
    }

    public static final Unit navigateBack(NavHostController navController) {
        navController.popBackStack();
        return Unit.INSTANCE;
    }

    public final void content(ContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2033582286, changed, -1, "no.velmetia.knit.navigation.shop.addShopNavigation.<anonymous>.<anonymous> (Composables.kt:179)");
        }
        BaseBundle bundle = navBackStackEntry.getArguments();
        // A missing bundle leaves the JSON string null, which the parsing step below handles.
        String metaDataJson = bundle != null ? bundle.getString("metaData") : null;
        composer.startReplaceableGroup(1394645384);
        // This group has no keys, so parsing runs only while the slot is empty. Later
        // recompositions reuse the parsed object even if the entry's arguments were to change.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // Fall back to empty metadata when the argument can't be parsed
            try {
                // Gson returns null for a null or empty input string, and the null check turns
                // that into a default Metadata. Malformed JSON throws and lands in the catch
                // instead.
                remembered = (ShopConfig.Metadata) new Gson().fromJson(metaDataJson, ShopConfig.Metadata.class);
                if (remembered == null) {
                    remembered = new ShopConfig.Metadata();
                }
            } catch (Exception e) {
                remembered = new ShopConfig.Metadata();
            }
            composer.updateRememberedValue(remembered);
        }
        ShopConfig.Metadata metaData = (ShopConfig.Metadata) remembered;
        composer.endReplaceableGroup();
        String patternId = metaData.getPatternId();
        String description = metaData.getDescription();
        List<String> patternIds = metaData.getPatternIds();
        String headline = metaData.getHeadline();
        Function1 function1 = this.onPatternClick;
        composer.startReplaceableGroup(1394662690);
        // Rebuilt only when the controller differs from the one in the previous composition.
        boolean invalid = composer.changed((Object) this.navController);
        NavHostController backNavController = this.navController;
        Object remembered2 = composer.rememberedValue();
        if (invalid || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new Function0() {
                @Override
                public final Object invoke() {
                    return MetadataScreen.navigateBack(backNavController);
                }
            };
            composer.updateRememberedValue(remembered2);
        }
        Function0 function0 = (Function0) remembered2;
        composer.endReplaceableGroup();
        // The null fills an optional parameter; onPatternClick is passed through as received.
        InspirationScreenKt.InspirationScreen(headline, description, patternId, patternIds, null, function1, function0, composer, 0, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Casts the untyped navigation arguments and forwards them to content.
        content((ContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
