package unnamed

import androidx.compose.runtime.Composable

/** A pager state that lives as long as the composition, as the patterns tab's pager takes it. */
@Composable
fun rememberPagerState(initialPage: Int): um9 = um9.of(com.google.accompanist.pager.rememberPagerState(initialPage))
