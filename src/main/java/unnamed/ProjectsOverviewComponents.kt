package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import unnamed.bridge.javaComposer
import kotlin.Unit

/** A section heading of the projects overview, in the given color. */
@Composable
fun SectionTitle(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary(),
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(text = text, modifier = modifier, color = color, maxLines = maxLines, style = AppTheme.typography.title3())
}

/** Text styled as a link; the caller's box takes the click. */
@Composable
fun LinkText(modifier: Modifier, text: String) {
    Text(text = text, modifier = modifier, color = MaterialTheme.colors.primary, style = AppTheme.typography.body1())
}

/**
 * The overview's top bar over its scrolling content: the title shows once the content has scrolled
 * past scrollThreshold (or always, without showTitleOnScroll), on backgroundColor.
 */
@Composable
fun CollapsingTopBar(
    showTitleOnScroll: Boolean,
    scrollOffset: () -> Int,
    title: String,
    backgroundColor: Color,
    scrollThreshold: Int,
    elevation: androidx.compose.ui.unit.Dp,
    initialTitleAlpha: Float,
) {
    val scrolled = scrollOffset() > scrollThreshold
    KnitTopBar(
        title = if (!showTitleOnScroll || scrolled || initialTitleAlpha > 0f) title else "",
        containerColor = if (scrolled) backgroundColor else Color.Transparent,
    )
}

/**
 * Shown once the overview has loaded: the in-app review dialogs, when the stored prompt date and
 * version say to ask again (UserPreferencesStore.shouldPromptForReview); asking is stored.
 */
@Composable
fun PostLoadPrompt() {
    val preferences = UserPreferencesStore(LocalContext.current)
    val prompt = remember { preferences.shouldPromptForReview() }
    if (prompt) {
        LaunchedEffect(Unit) { preferences.markReviewPrompted() }
        InAppReviewComposablesKt.InAppReviewDialogs(null, javaComposer, 0, 1)
    }
}

/** The active section's card when there is no active project: a prompt and the way to the shop. */
@Composable
fun NoActiveProjectsCard(onGoToShopClicked: () -> Unit, isTablet: Boolean) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .then(if (isTablet) Modifier.widthIn(max = 400.dp) else Modifier.fillMaxWidth())
            .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp))
            .padding(16.dp),
    ) {
        Text(stringResource(R.string.EmptyActiveProjectListTitle), style = AppTheme.typography.title4())
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.EmptyActiveProjectListSubtitle), style = AppTheme.typography.body1())
        Spacer(Modifier.height(16.dp))
        PrimaryButton(text = stringResource(R.string.Shop), onClick = onGoToShopClicked, modifier = Modifier.fillMaxWidth())
    }
}

/** The planned row while loading: grey squares the size of its cards. */
@Composable
fun SquareProjectCardsPlaceholder(isTablet: Boolean) {
    Row(modifier = Modifier.padding(horizontal = 16.dp)) {
        repeat(3) {
            PlaceholderBlock(Modifier.size(if (isTablet) 200.dp else 160.dp))
            Spacer(Modifier.size(8.dp))
        }
    }
}

/** The active row while loading: one grey card. */
@Composable
fun ProjectCardPlaceholder(isTablet: Boolean) {
    PlaceholderBlock(Modifier.size(width = if (isTablet) 400.dp else 320.dp, height = 200.dp))
}

@Composable
private fun PlaceholderBlock(modifier: Modifier) {
    Spacer(modifier.background(Color(AppColors.getPlaceholderColor().toULong()), RoundedCornerShape(8.dp)))
}
