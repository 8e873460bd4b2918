/*
 * Sets the JVM class name that Java callers use to reach the top-level composables in this file to
 * KnittingPatternCardKt.
 */
@file:JvmName("KnittingPatternCardKt")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.UIState
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.Unit

/**
 * Renders one pattern row from a UIState: a full-size spacer when Empty, nothing when Error, a
 * progress bar when Loading, and the card itself when Success. Its optional callbacks decide what
 * tapping does and what appears in the trailing slot.
 */
@Composable
fun KnittingPatternCardView(
    showDelete: Boolean,
    onDelete: (() -> Unit)? = null,
    onPatternSelected: ((patternId: String, versionId: String) -> Unit)? = null,
    pattern: UIState<*>,
    actionState: UIState<*> = UIState.Empty,
    showUpdateIndicator: Boolean = false,
    onPatternClick: ((Any?) -> Unit)? = null,
) {
    // viewModel() without a key returns the instance scoped to the nearest ViewModelStoreOwner, so
    // every card under the same owner shares one PatternCardViewModel and its updating state.
    val viewModel: PatternCardViewModel = viewModel()
    val isUpdating = viewModel.isUpdating()

    // The remember keys rebuild the derived state whenever the action result, the click callback
    // or the update flag changes. Its block reads only these plain values, so those keys are what
    // drive recomputation.
    val canShow =
        remember(actionState, onPatternClick, showUpdateIndicator) {
            // Requiring showUpdateIndicator to be false means the success banner and the update
            // banner are never visible together.
            derivedStateOf { actionState is UIState.Success<*> && onPatternClick != null && !showUpdateIndicator }
        }

    // Recomputed on every recomposition from the shared view model. For example, if
    // showUpdateIndicator is true but isUpdating() returns true, the update banner stays hidden.
    val showUpdateAvailable =
        showUpdateIndicator && !isUpdating && !canShow.value

    // Keyed on the flag, so the effect restarts each time it changes, and hideAfter is called only
    // on a change to true.
    LaunchedEffect(showUpdateIndicator) {
        if (showUpdateIndicator) {
            viewModel.hideAfter(duration = 3_000L)
        }
    }

    val isLoading = pattern is UIState.Loading
    // The target is 1 while Loading and 0 otherwise. When the state moves from Loading to Success,
    // the value animates from 1 down to 0.
    val progress =
        animateFloatAsState(targetValue = if (isLoading) 1f else 0f)

    // Fades the card out while the pattern is loading.
    val invertedProgress = remember {
        // Reads the animated State, so alpha follows the animation. A progress of 1 gives alpha 0,
        // and a progress of 0 gives alpha 1.
        derivedStateOf {
            1f - progress.value
        }
    }

    when (pattern) {
        is UIState.Empty -> Spacer(modifier = Modifier.fillMaxSize())
        is UIState.Error -> {}
        is UIState.Loading -> LinearProgressIndicator(
            modifier = Modifier.fillMaxSize(),
        )
        is UIState.Success<*> -> {
            // A Success payload must be a KnitPattern; any other type makes this cast throw
            // ClassCastException.
            val data = pattern.data as KnitPattern
            // This is null when the pattern has no main image.
            val imageUrl = data.mainImage?.url

            val clickModifier =
                when {
                    // Checks run in order. A successful action with onPatternClick set wins even
                    // if onPatternSelected is also given, and the action's data is passed, not the
                    // pattern ids. With neither callback, the card is not clickable.
                    actionState is UIState.Success<*> && onPatternClick != null ->
                        Modifier
                            .clickable { onPatternClick(actionState.data) }

                    onPatternSelected != null ->
                        Modifier.clickable {
                            onPatternSelected(
                                data.patternId,
                                data.versionId,
                            )
                        }

                    else -> Modifier
                }

            // The click modifier is applied before padding, so the 15dp inset is part of the tap
            // target.
            Column(
                Modifier
                    .fillMaxWidth()
                    .then(clickModifier)
                    .padding(15.dp)
                    .alpha(invertedProgress.value),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(
                        model = ImageRequest
                            .Builder(LocalContext.current)
                            .data(imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = data.patternName,
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .size(48.dp),
                        placeholder = painterResource(id = R.drawable.ic_pattern_fallback),
                        contentScale = ContentScale.Crop,
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                            ).weight(1f),
                    ) {
                        title3(text = data.patternName)
                        bodySmall(text = data.designerName)
                    }

                    // The delete button needs both showDelete and onDelete. If showDelete is true
                    // but onDelete is null, the chevron may still show when onPatternSelected is
                    // set.
                    if (showDelete && onDelete != null) {
                        TextOnlyButton(
                            text = stringResource(id = R.string.Delete),
                            onClick = onDelete,
                            modifier = Modifier
                                .wrapContentSize(Alignment.Center)
                                .defaultMinSize(minWidth = 54.dp, minHeight = 36.dp),
                            isEnabled = true,
                        )
                    } else if (onPatternSelected != null) {
                        // The chevron has a null description, so screen readers skip it.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_angle_right),
                            contentDescription = null,
                        )
                    }
                }

                // The success banner is shown only while canShow holds: the action succeeded, a
                // click callback exists and no update is flagged.
                val success = canShow.value
                AnimatedVisibility(
                    visible = success,
                    modifier = Modifier.padding(top = 16.dp),
                ) {
                    SuccessIndicator(message = stringResource(R.string.Success))
                }
                AnimatedVisibility(
                    visible = showUpdateAvailable,
                    modifier = Modifier.padding(top = 16.dp),
                ) {
                    UpdateAvailableIndicator()
                }
            }
        }
    }
}

/**
 * Draws a success banner. Screen readers read a11yLabel when it is given and otherwise read the
 * visible message.
 */
@Composable
fun SuccessIndicator(
    modifier: Modifier = Modifier,
    message: String,
    a11yLabel: String? = null,
) {
    return Surface(
        modifier =
            modifier
                .semantics {
                    contentDescription =
                        a11yLabel ?: message
                },
        shape = MaterialTheme.shapes.small,
        color = ColorTokens.successBackground(),
        elevation = 0.dp,
    ) {
        Row(
            modifier =
                modifier
                    .fillMaxSize()
                    .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null description, so the Surface's semantics label is the only one
            // announced.
            Icon(
                painter = painterResource(id = R.drawable.ic_check_circle),
                contentDescription = null,
                tint = ColorTokens.onSuccessBackground(),
            )
            HorizontalSpacer(8.dp)
            bodySmall(text = message)
        }
    }
}

/**
 * Draws the update notice. One resolved string serves as both the visible text and the
 * accessibility description.
 */
@Composable
fun UpdateAvailableIndicator(modifier: Modifier = Modifier) {
    val message = stringResource(R.string.UpdateAvailable)

    return Surface(
        modifier =
            modifier
                .semantics {
                    contentDescription = message
                },
        shape = MaterialTheme.shapes.small,
        color = ColorTokens.updateBackground(),
        elevation = 0.dp,
    ) {
        Row(
            modifier =
                modifier
                    .fillMaxSize()
                    .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The info icon is decorative, so the announced text comes only from the Surface
            // semantics.
            Icon(
                painter = painterResource(id = R.drawable.ic_info_circle),
                contentDescription = null,
                tint = ColorTokens.onUpdateBackground(),
            )
            HorizontalSpacer(8.dp)
            bodySmall(text = message)
        }
    }
}
