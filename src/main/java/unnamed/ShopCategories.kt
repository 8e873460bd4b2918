/*
 * Builds the categories page of the shop filter sheet inside ShopFiltersContainer. The
 * localization config chosen for the app language supplies each category's key and label. Each
 * category becomes a checkbox row: the collected filter state's categories decide whether it is
 * checked, categoryCount gives its count, and a tap goes to toggleCategory. A count of zero
 * disables the row.
 */
@file:JvmName("ShopCategoriesKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import no.velmetia.knit.domain.LocalizationConfigs
import no.velmetia.knit.domain.R
import kotlin.Unit

/**
 * The filter sheet's categories page, as its language and suitable-for pages: a row per category of
 * the app language's config with its count in the current results; a category without patterns
 * cannot be picked.
 */
@Composable
fun ShopCategories(
    queryAndFilterShopViewModel: ShopFilterViewModel,
    languageAppState: CounterListState,
    backButtonOnClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val localizationConfigState by LocalizationConfigs.localizationConfigs.collectAsStateWithLifecycle()
    // The lookup reruns only when the collected configs change.
    val localizationConfig = remember(localizationConfigState) {
        LocalizationConfigs.getLocalizationConfigForLanguage(
            languageCode = languageAppState.c().languageCode,
            configs = localizationConfigState.localizationConfigs
        )
    }
    val filterState = queryAndFilterShopViewModel.h().collectAsState()

    ShopFiltersContainer(
        title = stringResource(id = R.string.Categories),
        content = {
            Column {
                // A null config or null categories leaves the column empty. Each entry's key
                // drives selection and counting, and its value is the label shown.
                localizationConfig?.categories?.forEach { (key, value) ->
                    val count = queryAndFilterShopViewModel.categoryCount(key)
                    CheckboxRow(
                        checked = filterState.value.categories.contains(key),
                        enabled = count > 0,
                        text = value,
                        rightText = String.format("%d", count)
                    ) {
                        queryAndFilterShopViewModel.toggleCategory(key)
                    }
                    // Every row, the last included, is followed by a divider indented 44 dp.
                    Divider(color = DividerColor, startIndent = 44.dp)
                }
            }
        },
        backButtonOnClick = backButtonOnClick,
        onDismiss = onDismiss
    )
}
