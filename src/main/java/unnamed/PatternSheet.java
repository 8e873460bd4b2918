/*
 * Bottom-sheet content for the pattern sheet route. It reads patternId and designerId from the
 * entry's arguments. When the pattern id is present and not blank, it shows the gift-card purchase
 * sheet for that pattern, with the purchase view model and a back callback that pops the sheet.
 */
package unnamed;

import android.os.BaseBundle;

import no.velmetia.knit.viewmodels.PurchaseViewModel;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class PatternSheet implements Function4 {
    public final NavHostController navController;
    public final PurchaseViewModel purchaseViewModel;

    public PatternSheet(NavHostController navController, PurchaseViewModel purchaseViewModel) {
        this.navController = navController;
        this.purchaseViewModel = purchaseViewModel;
    }

    private static final Unit navigateBack(NavHostController navController) {
        navController.popBackStack();
        return Unit.INSTANCE;
    }

    public final void content(BottomSheetScope scope, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$bottomSheet");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-830305291, changed, -1, "no.velmetia.knit.navigation.shop.addShopNavigation.<anonymous>.<anonymous> (Composables.kt:233)");
        }
        // patternId is registered as non-nullable with an empty default, so an omitted value
        // arrives as an empty string and is filtered out by the blank check below.
        BaseBundle bundle = it.getArguments();
        String patternId;
        if (bundle != null) {
            patternId = bundle.getString("patternId");
        } else {
            patternId = null;
        }
        BaseBundle designerBundle = it.getArguments();
        // designerId is handed on as it is; it is null only when there is no bundle, since its
        // registered default is an empty string.
        String str = designerBundle != null ? designerBundle.getString("designerId") : null;
        // A null or blank id renders an empty sheet instead of the purchase content.
        if (patternId != null && !StringsKt.isBlank(patternId)) {
            composer.startReplaceableGroup(1394716366);
            // The dismiss callback is cached and rebuilt only when a different controller arrives.
            boolean invalid = composer.changed((Object) this.navController);
            NavHostController navController = this.navController;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        return PatternSheet.navigateBack(navController);
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceableGroup();
            PatternSheetScreenKt.buyPatternWithGiftCardSheet(function0, patternId, str, this.purchaseViewModel, composer, 0, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Casts the untyped bottom-sheet arguments and forwards them to content.
        content((BottomSheetScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
