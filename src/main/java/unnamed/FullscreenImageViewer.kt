/*
 * Shows the view model's images full screen on black, in a pager with a page indicator, and offers
 * a title action that moves the current image to the front for the signed-in user. The image URLs
 * are turned into Uris on each recomposition. One pager state drives the pager, the indicator and
 * the action, so they always agree on the current page. After the action, the pager scrolls back
 * to page 0. A launched effect also scrolls to the view model's index when the screen first
 * appears and whenever that index changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import kotlin.Unit

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun FullscreenImageViewer(
    fullscreenCarouselViewModel: FullscreenCarouselImagesViewModel,
    onBackButtonClicked: () -> Unit,
    onMoveItemToFirst : (imageUrl : String, knitUser: KnitUser) -> Unit
) {

    // the user the shown image is moved to first for, if any
    val knitUser by UserSession.currentUser.collectAsState()

    val systemUiController = rememberSystemUiController()
    // Both system bars are made transparent on every recomposition, so the black column shows
    // behind them; statusBarsPadding below keeps the content clear of the status bar.
    systemUiController.setStatusBarColor(Color.Transparent)
    systemUiController.setNavigationBarColor(Color.Transparent)

    // The list order is the pager's page order, so images[currentPage] is the image on screen.
    val images = fullscreenCarouselViewModel.images.map { it.toUri() }

    val pagerState = rememberPageState()

    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .background(Color.Black)
            .statusBarsPadding()
            .fillMaxHeight()
    ) {
        val title = stringResource(R.string.ChooseAsMainPhoto)

        KnitScaffold(
            navigateBack = onBackButtonClicked,
            actions = listOf(
                KnitTextButton(
                    text = title,
                    onClick = {
                        val user = knitUser
                        if (user != null) {
                            // The Uri is turned back into a string for the callback. The KnitUser
                            // is rebuilt from the session user's uid, email and designerId. When
                            // no user is signed in, the click does nothing.
                            onMoveItemToFirst(images[pagerState.currentPage].toString(), KnitUser(user.uid, user.email, user.designerId))
                            // animateScrollToPage suspends while onClick does not, so the scroll
                            // runs in a coroutine tied to this composable.
                            coroutineScope.launch { pagerState.animateScrollToPage(0) }
                        }
                    }
                )
            ),
            containerColor = Color.Black,
            contentColor = Color.White
        )
        Box(modifier = Modifier.fillMaxSize()) {
            ImagePager(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .padding(bottom = 40.dp),
                pagerState = pagerState,
                images = images,
                contentScale = ContentScale.Fit,
                backgroundColor = Color.Black,
                allowZooming = true
            )
            // With one image or none there is nothing to page between, so no indicator is drawn;
            // three images give a three-page indicator.
            if (images.size > 1) {
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    pageCount = images.size,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .align(Alignment.BottomCenter),
                    activeColor = MaterialTheme.colorScheme.primary,
                    inactiveColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
                )
            }
        }

        // Keyed on index, this effect runs at first composition and again only when index changes,
        // which cancels any scroll it still has running.
        LaunchedEffect(fullscreenCarouselViewModel.index) {
            pagerState.animateScrollToPage(fullscreenCarouselViewModel.index)
        }
    }
}
