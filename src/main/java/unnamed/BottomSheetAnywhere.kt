/*
 * Shows a bottom sheet over a full-screen scrim while visible is true, sliding it up from below on
 * show and back down on hide. Dragging the sheet downward adds to yOffset, which shifts the sheet;
 * on release, an offset past 20% of the sheet's measured height calls onDismiss, and a smaller one
 * snaps the sheet back. boxY holds the size measured after layout and feeds that threshold, which
 * also decides whether the scrim is dark. A tap on the scrim dismisses, and the sheet's own empty
 * click handler keeps taps on the sheet from reaching the scrim.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt
import kotlin.Unit

@Composable
fun BottomSheetAnywhere(
    visible: Boolean,
    onDismiss: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // Downward drag distance in pixels, used as the sheet's vertical offset; it starts at zero and
    // onDrag only ever moves it to a positive value.
    val yOffset =
        remember {
            mutableStateOf(0f)
        } // beware that this is always zero until a drag has started

    // Runs each time visible changes; on show it clears an offset left by an earlier drag-dismiss,
    // so the sheet does not reappear shifted down.
    LaunchedEffect(visible) {
        if (visible) {
            yOffset.value = 0f
        }
    }

    // Last laid-out size of the sheet box in pixels, zero until the first layout pass.
    val boxY =
        remember {
            mutableStateOf(IntSize.Zero)
        }

    // Dismiss threshold in pixels, one fifth of the measured height; a 500 px tall sheet gives
    // 100.0. It is rebuilt whenever the measured size changes.
    val sheetHeightY2 =
        remember(boxY.value) {
            derivedStateOf {
                boxY.value.height * 0.2
            }
        }

    // The scrim is dark only while the sheet is visible and not dragged past the threshold, so it
    // fades as soon as a release would dismiss: dragging a 500 px sheet 120 px turns it
    // transparent.
    val scrimColor =
        animateColorAsState(
            if (visible && yOffset.value <= sheetHeightY2.value) {
                Color.Black.copy(alpha = 0.2f)
            } else {
                Color.Transparent
            },
            label = "scrimColor",
        )

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(scrimColor.value)
                .conditional(visible) {
                    // Applied only while visible: a tap without ripple calls onDismiss, and the
                    // empty drag detector takes up drags that start on the scrim.
                    clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                    ) { onDismiss() }
                        .pointerInput(Unit) { detectDragGestures { _, _ -> } }
                },
    ) {
        // Both slides use the full sheet height, so the sheet enters from just below and leaves
        // the same way.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            // The empty clickable in this chain absorbs taps on the sheet so they do not trigger
            // the scrim's dismiss.
            Box(
                modifier =
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .onGloballyPositioned { boxY.value = it.size }
                        .pointerInput(Unit) {
                            detectDragGestures(
                                onDragEnd = {
                                    if (yOffset.value > sheetHeightY2.value) {
                                        onDismiss()
                                    } else {
                                        yOffset.value = 0f
                                    }
                                },
                                onDrag = { change, dragAmount ->
                                    if (yOffset.value + dragAmount.y > 0f) {
                                        yOffset.value += dragAmount.y
                                    }
                                },
                            )
                        }
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                        ) {}
                        .offset { IntOffset(x = 0, y = yOffset.value.roundToInt()) },
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Content is drawn at the bottom centre of the full-width, content-high sheet.
                content()
            }
        }
    }
}
