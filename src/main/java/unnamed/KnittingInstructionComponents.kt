/*
 * Compose building blocks for the knitting-instruction screen: a bottom action bar, a host for an
 * HTML WebView, and a "next page" card. The bottom bar reads the subscription state from
 * SubscriptionManager and uses it to decide how the row-counter button behaves and how it looks.
 * KnitWebView builds its WebView once, attaches a KnitWebViewClient that shares the injected
 * imageLoader and the load callback, loads the HTML against the app's asset folder, and passes
 * image taps up as source strings. Callers supply all actions as lambdas, and the optional ones
 * hide their buttons when null.
 */
package unnamed

import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import no.velmetia.knit.domain.R
import org.koin.compose.koinInject
import kotlin.Unit

/**
 * Bottom bar with dictionary button
 */
@Composable
fun InstructionBottomBar(
    onTodoListIconClicked: () -> Unit,
    onDictionaryIconClicked: () -> Unit,
    onNotesClicked: (() -> Unit)?,
    onRowCounterClicked: (() -> Unit)?,
    isDictionaryEnabled: Boolean, // Enables or disables the dictionary button
    onDisabledProjectCountersClicked : () -> Unit,
) {
    // Use SubscriptionManager's UI state
    val uiState by SubscriptionManager.getUiState().collectAsState()

    // This is recomputed on every new subscription state, so the bar recomposes when the
    // subscription changes.
    val isActiveUser = uiState.isActiveSubscription()

    BottomAppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.surface,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            IconButton(
                onClick = onTodoListIconClicked,
                content = KnittingInstructionSingletons.INSTANCE.contentLambda.asComposable()
            )

            // The row-counter button exists only when a callback is supplied.
            if (onRowCounterClicked != null) {
                // The toggle state is remembered across recompositions. It starts again at false
                // if the button leaves composition, for example when onRowCounterClicked becomes
                // null.
                val showIcon = remember { mutableStateOf(false) }
                // Inactive users are sent to onDisabledProjectCountersClicked and showIcon is left
                // unchanged. Active users flip showIcon first and then run onRowCounterClicked.
                val onClick =
                    {
                        if (!isActiveUser) {
                            onDisabledProjectCountersClicked()
                        } else {
                            showIcon.value = !showIcon.value
                            onRowCounterClicked()
                        }
                    }
                // when non active user always show the inactive icon
                val alphaModifier = if (!isActiveUser) {
                    // The dimmed button can still be clicked, so the inactive path above is
                    // reachable. The dictionary button below differs: it uses enabled and blocks
                    // clicks.
                    Modifier.alpha(0.5f)
                } else {
                    Modifier
                }

                IconButton(
                    onClick = onClick,
                    modifier = alphaModifier
                ) {
                    TodoListIconContent(showIcon)
                }
            }
            if (onNotesClicked != null) {
                IconButton(
                    onClick = onNotesClicked,
                    content = KnittingInstructionSingletons.INSTANCE.notesLambda.asComposable()
                )
            }
            IconButton(
                onClick = onDictionaryIconClicked,
                enabled = isDictionaryEnabled
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_book),
                    contentDescription = stringResource(id = R.string.Dictionary),
                    tint = if (isDictionaryEnabled) {
                        MaterialTheme.colors.onSurface
                    } else {
                        MaterialTheme.colors.onSurface.copy(alpha = 0.5f)
                    }
                )
            }
        }
    }
}
/**
 * WebView component for displaying knitting instructions
 */
@Composable
fun KnitWebView(
    modifier: Modifier = Modifier,
    htmlContent: String,
    onContentLoaded: () -> Unit,
    onImageClicked: (String) -> Unit,
    imageLoader: ImageLoader = koinInject()
) {
    // Read during composition. The factory runs only once, so the log records the connectivity
    // state at the moment the view was created.
    val networkState = LocalNetworkState.current

    // There is no update lambda, so the page loads once with the htmlContent present at creation.
    // Later values of htmlContent and of the callbacks are not applied to the existing WebView.
    AndroidView(
        factory = { context ->
            Logger2.debug("\uD83E\uDD16 NetworkState in KnitWebView: hasConnectivity=${networkState.hasConnectivity}")
            FrameLayout(context).apply {
                val webView = WebView(context).apply {
                    settings.javaScriptEnabled = true
                    // Cached resources are used whenever they exist, whatever their expiry. The
                    // network is used only on a cache miss.
                    settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    settings.domStorageEnabled = true
                    settings.allowFileAccess = true
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // This runs on every touch event and reads the WebView's most recent hit-test
                    // result. Only an ACTION_UP over an image with a non-blank source reports a
                    // click, so a drag that ends on an image can also trigger it.
                    setOnTouchListener { _, event ->
                        val result = hitTestResult
                        val imgSrc = result.extra
                        if (result.type == WebView.HitTestResult.IMAGE_TYPE &&
                            !imgSrc.isNullOrBlank()
                        ) {
                            if (event.action == MotionEvent.ACTION_UP) {
                                onImageClicked.invoke(imgSrc)
                            }
                        }
                        false // Continue propagating the touch event
                    }
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                    // The client receives the same imageLoader, so the page's http(s) resources go
                    // through the same caches as the rest of the app.
                    webViewClient = KnitWebViewClient(context, imageLoader, onContentLoaded)
                    loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "utf-8", null)
                }
                addView(webView)
            }
        },
        modifier = modifier
    )
}

/**
 * Next instruction page button component
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NextInstructionPageButton(
    nextInstruction: String?,
    onNextClicked: () -> Unit
) {
    // Passing onClick makes the whole card clickable, and this Surface overload needs the
    // ExperimentalMaterialApi opt-in.
    Surface(
        onClick = onNextClicked,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, Color(0xFFCBCBCB)),
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = "${stringResource(id = R.string.Next)}:",
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = MaterialTheme.typography.body1
                )
                // A null nextInstruction still shows the "Next:" label, followed by an empty line
                // of text.
                Text(
                    text = nextInstruction ?: "",
                    style = MaterialTheme.typography.h3
                )
            }
            Icon(
                Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = stringResource(id = R.string.Next),
                tint = MaterialTheme.colors.onSurface
            )
        }
    }
}
