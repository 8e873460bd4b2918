/*
 * Builds two shop filter pickers, each a titled ShopFiltersContainer that holds a column of
 * checkbox rows. Each picker collects the shared localization configs and picks the config for the
 * language code from languageAppState.c(). It then renders one CheckboxRow per entry of that
 * config's languages or suitedFor map. Checked state is read from the view model's h() flow, and
 * tapping a row hands the entry key back to the view model. CheckboxRow greys out a row and drops
 * its row-wide click when it is disabled.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import no.velmetia.knit.domain.LocalizationConfigs
import no.velmetia.knit.domain.R
import kotlin.Unit

// ShopFiltersScreenKt calls the two pickers by these names.
@JvmName("shopLanguageSelector")
@Composable
fun ShopLanguageSelector(
    queryAndFilterShopViewModel: ShopViewModel,
    languageAppState: CounterListState,
    backButtonOnClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val localizationConfigsStateFlow = LocalizationConfigs.localizationConfigs
    // The configs are collected only while the lifecycle is at least STARTED.
    val localizationConfigState by localizationConfigsStateFlow.collectAsStateWithLifecycle()
    // The config lookup reruns only when the collected config state changes, not on every
    // recomposition.
    val localizationConfig = remember(localizationConfigState) {
        LocalizationConfigs.getLocalizationConfigForLanguage(
            languageCode = languageAppState.c().languageCode,
            configs = localizationConfigState.localizationConfigs
        )
    }
    // The view model's state is read through filterState.value inside the content lambda, so a
    // change to the filter recomposes the rows.
    val filterState = queryAndFilterShopViewModel.h().collectAsState()


    ShopFiltersContainer(
        title = stringResource(id = R.string.Languages),
        content = {
            Column {
                // If no config matches or the map is null, the column stays empty; rows follow the
                // map's iteration order.
                localizationConfig?.languages?.forEach { (key, value) ->
                    val isChecked = filterState.value.languages.contains(key)

                    // Language rows are always enabled; the right text is the value of j(key)
                    // formatted as a decimal with the default locale.
                    CheckboxRow(
                        checked = isChecked,
                        enabled = true,
                        text = value,
                        rightText = String.format("%d",
                            queryAndFilterShopViewModel.j(key)
                        )
                    ) {
                        queryAndFilterShopViewModel.v(key)
                    }
                    // The 44.dp indent is 16.dp row padding plus the 16.dp checkbox plus the 12.dp
                    // spacer, so the divider starts under the label text.
                    Divider(color = DividerColor, startIndent = 44.dp)
                }
            }

        },
        backButtonOnClick = backButtonOnClick,
        onDismiss = onDismiss
    )
}

@JvmName("shopSuitableForSelector")
@Composable
fun ShopSuitableForSelector(
    queryAndFilterShopViewModel: ShopViewModel,
    languageAppState: CounterListState,
    backButtonOnClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val localizationConfigsStateFlow = LocalizationConfigs.localizationConfigs
    val localizationConfigState by localizationConfigsStateFlow.collectAsStateWithLifecycle()
    val localizationConfig = remember(localizationConfigState) {
        LocalizationConfigs.getLocalizationConfigForLanguage(
            languageCode = languageAppState.c().languageCode,
            configs = localizationConfigState.localizationConfigs
        )
    }
    val filterState = queryAndFilterShopViewModel.h().collectAsState()


    ShopFiltersContainer(
        title = stringResource(id = R.string.SuitableFor),
        content = {
            Column {
                localizationConfig?.suitedFor?.forEach { (key, value) ->
                    val isChecked = filterState.value.suitableFor.contains(key)

                    // A row is enabled only when q(key) is above zero; with q(key) equal to 0 the
                    // row is greyed and not clickable but still shows "0".
                    CheckboxRow(
                        checked = isChecked,
                        enabled = queryAndFilterShopViewModel.q(key) > 0,
                        text = value,
                        rightText = String.format("%d",
                            queryAndFilterShopViewModel.q(key)
                        )
                    ) {
                        queryAndFilterShopViewModel.x(key)
                    }
                    Divider(color = DividerColor, startIndent = 44.dp)
                }
            }

        },
        backButtonOnClick = backButtonOnClick,
        onDismiss = onDismiss
    )
}

/**
 * Draws one 50.dp-high row with a checkbox and label on the left and rightText on the right, and
 * sends clicks on either the row or the checkbox to the same callback.
 */
@Composable
fun CheckboxRow(
    checked: Boolean,
    enabled: Boolean,
    text: String,
    rightText: String,
    onCheckedChange: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            // Only enabled rows react to clicks on the whole row
            .conditional(enabled) {
                clickable { onCheckedChange.invoke() }
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The checkbox gets the same callback as the row, and disabled is the inverse of
            // enabled.
            Checkbox(
                modifier = Modifier.size(16.dp),
                checked = checked,
                onCheckedChange = onCheckedChange,
                disabled = enabled.not()
            )
            HorizontalSpacer(12.dp)
            // A disabled label keeps its text but is drawn in DisabledTextColor.
            if (enabled) {
                body1(text = text)
            } else body1(text = text, color = DisabledTextColor)
        }

        // The right text uses SecondaryTextColor when enabled and DisabledTextColor otherwise,
        // matching the label.
        bodySmall(text = rightText, color = if (enabled) SecondaryTextColor else DisabledTextColor)
    }
}
