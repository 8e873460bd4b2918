@file:JvmName("PageStates")
// Invented name of rememberPagerState (PageStates.remember), a top-level function: see Pagers.kt.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/** Invented name of rememberPagerState: remember = rememberPagerState(initialPage). */
@Composable
@JvmName("remember")
fun rememberPageState(initialPage: Int = 0): PageState = rememberSaveable(saver = PageState.Saver) { PageState(initialPage) }

