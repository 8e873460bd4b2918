package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import kotlin.Unit
import no.velmetia.knit.domain.R

/** The colour of a section's uppercase header (INFO above the needle form): secondary text. */
val SectionHeaderColor = TextColorSecondary

/** A section's header text, in the theme's title4 style. */
@Composable
fun HeaderText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary(),
) = Text(text = text, modifier = modifier, color = color, style = AppTheme.typography.title4())

/** A bottom sheet's title. */
@Composable
fun SheetTitle(modifier: Modifier = Modifier, text: String) = TitleText(text = text, modifier = modifier)

/** The handle at the top of a bottom sheet: a short rounded bar in the border grey. */
@Composable
fun SheetDragHandle() = Box(
    Modifier
        .size(width = 32.dp, height = 4.dp)
        .clip(RoundedCornerShape(2.dp))
        .background(AppColors.outline),
)

/** Room at the end of a scrolling form for the system navigation bar. */
@Composable
fun BottomInsetSpacer() = Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))

/** A bordered card that opens something when tapped (the caller's modifier carries the click). */
@Composable
fun SelectableCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) = Card(
    modifier = modifier.fillMaxWidth(),
    shape = RoundedCornerShape(8.dp),
    border = BorderStroke(1.dp, AppColors.outline),
    elevation = 0.dp,
    content = content,
)

/** The notes of a needle, yarn or project: a section title over the notes input field. */
@Composable
fun NotesField(modifier: Modifier = Modifier, value: String, onValueChange: (String) -> Unit) =
    Column(modifier = modifier.fillMaxWidth()) {
        sectionTitle(text = stringResource(R.string.Notes))
        notesInputField(modifier = Modifier.fillMaxWidth(), value = value, onValueChange = onValueChange)
    }

/** The tabs above a pager: the indicator follows the pager; a tap hands the tab's index on. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerTabRow(pagerState: PagerState, tabs: List<String>, onTabClick: (Int) -> Unit) = TabRow(
    selectedTabIndex = pagerState.currentPage,
    backgroundColor = AppColors.background,
    indicator = { positions ->
        TabRowDefaults.Indicator(Modifier.pagerTabIndicatorOffset(pagerState, positions), color = AppColors.primary)
    },
) {
    tabs.forEachIndexed { index, title ->
        Tab(
            selected = pagerState.currentPage == index,
            onClick = { onTabClick(index) },
            text = { Text(text = title, style = AppTheme.typography.title5()) },
        )
    }
}
