/*
 * Renders a month-paged date picker made of three parts: a header showing the selected date, a
 * horizontal pager of month grids, and a year grid that slides over the month grid. One
 * KnitDatePickerState is shared by all the pieces. Day cells write its selected date, the month
 * header toggles its yearPickerShowing flag, and the year grid clears that flag after moving the
 * pager. Pager pages count months from January of the first year in yearRange, so a page index and
 * its month convert with / 12 and % 12. KnitDatepicker creates the state and decides whether the
 * caller hears of a selection on confirm or on every change.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle as DateTextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.launch
import no.velmetia.knit.models.KnitDatePickerState
import kotlin.Unit
import kotlin.Pair

/**
 * Lays out the date header above the month pager, and opens the pager on the page of the selected
 * month.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun DatePickerImpl(
    title: String,
    state: KnitDatePickerState,
    currentLocale: Locale
) {
    // Counts months since January of the first year in the range. For example, 15 March 2024 in
    // 1900..2100 gives (2024 - 1900) * 12 + 3 - 1 = 1490. The selected year must lie in yearRange
    // for this to fall within the pager's pages.
    val initialPage = (state.selected.year - state.yearRange.first) * 12 + state.selected.monthValue - 1
    val pagerState = rememberPagerState(initialPage = initialPage)

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        CalendarHeader(title, state)
        // Gives one page to every month of every year in the range, for example (2100 - 1900 + 1)
        // * 12 = 2412 pages. The 336 dp height fits the 56 dp month header, the 40 dp weekday row
        // and the 240 dp day grid.
        HorizontalPager(
            count = (state.yearRange.last - state.yearRange.first + 1) * 12,
            modifier = Modifier.height(336.dp),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            val date = remember {
                // Reverses the initial page formula. Page 1490 gives year 1900 + 1490 / 12 = 2024
                // and month 1490 % 12 + 1 = 3, which is 1 March 2024. It is remembered without a
                // key, so it is computed once for each page's composition.
                val year = state.yearRange.first + page / 12
                val month = page % 12 + 1
                LocalDate.of(year, month, 1)
            }
            Column {
                // The per-page header shows this page's month, not the selected one, and it drives
                // both the arrows and the year toggle.
                CalendarViewHeader(date, state, pagerState)
                Box {
                    // The year picker slides in on top of the month grid
                    this@Column.AnimatedVisibility(
                        visible = state.yearPickerShowing,
                        modifier = Modifier
                            .zIndex(0.7f)
                            .clipToBounds(),
                        enter = slideInVertically { -it },
                        exit = slideOutVertically { -it }
                    ) {
                        // The year grid is built from this page's date, so it opens on and
                        // highlights the year being viewed.
                        YearPicker(date, state, pagerState)
                    }
                    // Added after the picker, but the picker's zIndex above keeps the picker drawn
                    // over this grid while it is visible.
                    CalendarView(date, state, currentLocale)
                }
            }
        }
    }
}

/**
 * Shows the title and the selected date with short names, for example "Fri, Mar 15" under an
 * English default locale. The remembered names are recomputed whenever state.selected changes.
 */
@Composable
private fun CalendarHeader(title: String, state: KnitDatePickerState) {
    val month = remember(state.selected) { state.selected.month.displayName() }
    val dayOfWeek = remember(state.selected) { state.selected.dayOfWeek.displayName() }

    Box(
        modifier = Modifier
            .background(state.colors.headerBackground)
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp)
        ) {
            // The indent shrinks on screens 360 dp wide or less. The same check also trims the
            // date row's padding and the bottom spacer.
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = if (isSmallDevice()) 24.dp else 32.dp),
                color = state.colors.headerContent,
                style = TextStyle(fontSize = 12.sp)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if (isSmallDevice()) 0.dp else 64.dp)
            ) {
                Text(
                    text = "$dayOfWeek, $month ${state.selected.dayOfMonth}",
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = state.colors.headerContent,
                    style = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.Medium)
                )
            }
            Spacer(modifier = Modifier.height(if (isSmallDevice()) 8.dp else 16.dp))
        }
    }
}

/**
 * The month label toggles the year picker. The arrows animate the pager by one page and ignore
 * taps past the first or last page.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun CalendarViewHeader(date: LocalDate, state: KnitDatePickerState, pagerState: PagerState) {
    val scope = rememberCoroutineScope()
    // Takes the full month name from the device default locale. It is remembered without a key
    // because date is fixed for each page.
    val month = remember { date.month.getDisplayName(DateTextStyle.FULL, Locale.getDefault()) }
    val arrowIcon = remember(state.yearPickerShowing) {
        if (state.yearPickerShowing) Icons.Default.ArrowDropUp else Icons.Default.ArrowDropDown
    }

    Box(
        modifier = Modifier
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
            .height(24.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterStart)
                .clickable {
                    // Only flips the flag. The AnimatedVisibility in DatePickerImpl and the arrow
                    // icon above both read it.
                    state.yearPickerShowing = !state.yearPickerShowing
                }
        ) {
            Text(
                text = "$month ${date.year}",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .wrapContentSize(Alignment.Center),
                color = MaterialTheme.colors.onPrimary,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(arrowIcon, "Year Selector", tint = MaterialTheme.colors.onPrimary)
            }
        }
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterEnd)
        ) {
            Icon(
                Icons.Default.KeyboardArrowLeft,
                "Previous Month",
                modifier = Modifier
                    .testTag("dialog_date_prev_month")
                    .size(24.dp)
                    .clickable {
                        scope.launch {
                            // The bound is checked against the page that is current when the
                            // coroutine runs, so a tap on page 0 does nothing.
                            if (pagerState.currentPage - 1 >= 0) {
                                pagerState.animateScrollToPage(pagerState.currentPage - 1)
                            }
                        }
                    },
                tint = MaterialTheme.colors.onPrimary
            )
            Spacer(modifier = Modifier.width(24.dp))
            Icon(
                Icons.Default.KeyboardArrowRight,
                "Next Month",
                modifier = Modifier
                    .testTag("dialog_date_next_month")
                    .size(24.dp)
                    .clickable {
                        scope.launch {
                            // pageCount is the 12 × year-count passed to the pager, so the last
                            // page that can be reached is pageCount - 1.
                            if (pagerState.currentPage + 1 < pagerState.pageCount) {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                    },
                tint = MaterialTheme.colors.onPrimary
            )
        }
    }
}

/**
 * Builds one month grid: blank cells up to the weekday column of day 1, then one selectable cell
 * per day.
 */
@Composable
private fun CalendarView(date: LocalDate, state: KnitDatePickerState, currentLocale: Locale) {
    Column(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .testTag("dialog_date_calendar")
    ) {
        DayOfWeekHeader(currentLocale)
        // first is the 1-based column of day 1 and second is the month's length. Both are fixed
        // for this page's date.
        val monthLayout = remember { getStartDayAndLength(date, currentLocale) }
        val days = remember { (1..monthLayout.second).toList() }
        // True only when this page shows the selected date's month, so the same day number in
        // other months is not highlighted.
        val isCurrentMonth = remember(state.selected) {
            date.year == state.selected.year && date.month == state.selected.month
        }
        // The 240 dp height holds six rows of 40 dp cells. That covers the worst case of 6 leading
        // blanks plus 31 days, which is 37 cells.
        LazyVerticalGrid(
            columns = GridCells.Fixed(7),
            modifier = Modifier.height(240.dp)
        ) {
            // Empty cells before the first day of the month
            for (i in 1 until monthLayout.first) {
                // Adds first - 1 blanks in all, so a start column of 6 leaves five empty cells.
                item { }
            }
            items(days) { day ->
                val isSelectedDay = remember(state.selected) {
                    isCurrentMonth && day == state.selected.dayOfMonth
                }
                val colors = state.colors
                DateSelectionBox(day, isSelectedDay, colors) {
                    // Keeps this page's year and month and replaces only the day, so a tap on any
                    // page moves the selection to that page's month.
                    state.selected = date.withDayOfMonth(day)
                }
            }
        }
    }
}

/**
 * Makes a 40 dp tap target around a 32 dp circle. The clickable has no indication, so the only
 * feedback is the colour that backgroundColor and textColor give for isSelected.
 */
@Composable
private fun DateSelectionBox(
    index: Int,
    isSelected: Boolean,
    colors: KnitDatePickerColors,
    onSelect: () -> Unit
) {
    Box(
        modifier = Modifier
            .testTag("dialog_date_selection_$index")
            .size(40.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onSelect
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "$index",
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(colors.backgroundColor(isSelected).value)
                .wrapContentSize(Alignment.Center),
            style = TextStyle(
                color = colors.textColor(isSelected).value,
                fontSize = 12.sp
            )
        )
    }
}

/**
 * Places the labels from getDayHeader for the locale into a 7-column grid of 40 dp boxes, matching
 * the day grid below. Each label is a string resource id resolved through stringResource.
 */
@Composable
private fun DayOfWeekHeader(currentLocale: Locale) {
    Row(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LazyVerticalGrid(columns = GridCells.Fixed(7)) {
            KnitDatePickerState.getDayHeader(currentLocale).forEach { lbl ->
                item {
                    Box(modifier = Modifier.size(40.dp)) {
                        Text(
                            text = stringResource(lbl),
                            modifier = Modifier
                                .alpha(0.8f)
                                .fillMaxSize()
                                .wrapContentSize(Alignment.Center),
                            color = MaterialTheme.colors.onPrimary,
                            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Creates the shared state inside the dialog scope, draws the picker and reports selections to
 * onDateSelected.
 */
@Composable
fun KnitDialogScope.KnitDatepicker(
    date: LocalDate = LocalDate.now(),
    title: String = stringResource(R.string.date_picker_title)
        .uppercase(Locale.ROOT),
    colors: KnitDatePickerColors = KnitDatePickerDefaults.colors(),
    yearRange: IntRange = IntRange(1900, 2100),
    selectOnDateClick: Boolean = true,
    onDateSelected: (LocalDate) -> Unit = { },
) {
    // Remembered without keys, so later changes to the date, colors or yearRange arguments do not
    // rebuild the state. The !! throws if the dialog scope's background colour is null.
    val state = remember {
        KnitDatePickerState(
            date,
            colors,
            yearRange,
            dialogColors.background!!
        )
    }
    val currentLocale = Locale.getDefault()
    DatePickerImpl(title, state, currentLocale)

    // With selectOnDateClick set, the callback runs only from the block handed to ConfirmButton.
    // Otherwise the effect below reports each new selected date.
    if (selectOnDateClick) {
        ConfirmButton {
            onDateSelected(state.selected)
        }
    } else {
        // Keyed on the selected date, the effect runs on the first composition and again whenever
        // a recomposition sees a different date. onDispose has nothing to release.
        DisposableEffect(state.selected) {
            onDateSelected(state.selected)
            onDispose { }
        }
    }
}

/**
 * Shows a three-column grid of every year in the range, opened scrolled to the row of the
 * displayed year. Picking a year moves the pager by whole years and closes the picker.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun YearPicker(
    date: LocalDate,
    state: KnitDatePickerState,
    pagerState: PagerState
) {
    // The year offset is rounded down to the first item of its row in the three-column grid.
    // Example: 2024 in 1900..2100 gives 124 / 3 * 3 = 123.
    val yearScrollOffset = (date.year - state.yearRange.first) / 3 * 3
    val gridState = rememberLazyGridState(initialFirstVisibleItemIndex = yearScrollOffset)
    val scope = rememberCoroutineScope()
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.background(state.dialogBackground),
        state = gridState
    ) {
        val years = state.yearRange.toList()
        itemsIndexed(years) { _, year ->
            val isSelectedYear = remember { year == date.year }
            val colors = state.colors

            // The click handler always closes the picker. It scrolls the pager only when a
            // different year is chosen.
            YearPickerItem(year, isSelectedYear, colors) {
                if (!isSelectedYear) {
                    scope.launch {
                        // The offset is relative to the pager's current page and keeps the month.
                        // From March 2024 at page 1490, picking 2020 gives 1490 + (-4) * 12 =
                        // 1442, which is March 2020. scrollToPage jumps there without animation.
                        val yearDifference = year - date.year
                        pagerState.scrollToPage(
                            pagerState.currentPage + yearDifference * 12
                        )
                    }
                }
                // Runs whether or not a scroll was launched, so tapping the highlighted year only
                // closes the picker.
                state.yearPickerShowing = false
            }
        }
    }
}

/**
 * Draws an 88 × 52 dp cell holding a 72 × 36 dp rounded chip. The chip's colours come from
 * isSelectedYear, and taps show no indication.
 */
@Composable
private fun YearPickerItem(
    year: Int,
    isSelectedYear: Boolean,
    colors: KnitDatePickerColors,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.size(88.dp, 52.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(72.dp, 36.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colors.backgroundColor(isSelectedYear).value)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "$year",
                style = TextStyle(
                    color = colors.textColor(isSelectedYear).value,
                    fontSize = 18.sp
                )
            )
        }
    }
}

// Returns the grid column of the month's first day (1-based) and the number of days in the month
private fun getStartDayAndLength(date: LocalDate, locale: Locale): Pair<Int, Int> {
    val length = date.month.length(date.isLeapYear)
    // DayOfWeek values run from Monday = 1 to Sunday = 7, which are already column numbers when
    // the locale's week starts on Monday.
    val startDay = if (WeekFields.of(locale).firstDayOfWeek == DayOfWeek.MONDAY) {
        date.withDayOfMonth(1).dayOfWeek.value
    } else {
        // For any other first day of week, the grid is Sunday-first. Sunday gives 7 % 7 + 1 = 1,
        // Monday gives 2 and Saturday gives 7. For example, 1 March 2024 is a Friday (5), so it
        // lands in column 5 on a Monday-first grid and column 6 on a Sunday-first grid.
        date.withDayOfMonth(1).dayOfWeek.value % 7 + 1
    }
    return Pair(startDay, length)
}

/**
 * Short weekday name in the default locale, used in the top date header.
 */
fun DayOfWeek.displayName(): String =
    getDisplayName(DateTextStyle.SHORT, Locale.getDefault())

/**
 * Short month name in the default locale, used in the top date header.
 */
fun Month.displayName(): String =
    getDisplayName(DateTextStyle.SHORT, Locale.getDefault())

/**
 * Compares the configuration's screen width in dp, so a width of exactly 360 dp counts as small.
 */
@Composable
private fun isSmallDevice(): Boolean =
    LocalConfiguration.current.screenWidthDp <= 360
