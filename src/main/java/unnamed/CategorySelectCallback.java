/*
 * Callback handed to the shop screen for a chosen category. It unwraps the category key, resets
 * the query filters, applies that category, and then opens the shop home route.
 */
package unnamed;

import no.velmetia.knit.domain.LocalizationConfig;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CategorySelectCallback implements Function1 {
    public final QueryAndFilterViewModel queryAndFilterViewModel;
    public final NavHostController navController;

    public CategorySelectCallback(QueryAndFilterViewModel queryAndFilterViewModel, NavHostController navController) {
        this.queryAndFilterViewModel = queryAndFilterViewModel;
        this.navController = navController;
    }

    public final void selectCategory(String categoryKey) {
        Intrinsics.checkNotNullParameter(categoryKey, "categoryKey");
        // Filters are cleared before the category is added, so earlier filter choices do not
        // combine with the new category.
        this.queryAndFilterViewModel.clearFilters();
        this.queryAndFilterViewModel.filterByCategory(categoryKey);
        NavController.navigate$default(this.navController, ShopHomeRoute.INSTANCE.pattern(), null, null, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        selectCategory(((LocalizationConfig.CategoryKey) o).getValue());
        return Unit.INSTANCE;
    }
}
