package unnamed

import android.net.Uri
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import no.velmetia.knit.domain.R
import org.koin.dsl.module
import unnamed.bridge.javaComposer
import kotlin.Unit

/** ImageCarouselKt.ImagePager for the Kotlin screens: one zoomable page per image; corner radius and image loader keep their defaults. */
@Composable
fun ImagePager(modifier: Modifier, pagerState: PageState, images: List<Uri>, contentScale: ContentScale, backgroundColor: Color,
    allowZooming: Boolean) {
    // $default: isEditing (3), onImageClick (4), imagePress (5), itemCornerRadius (6), imageLoader (10)
    ImageCarouselKt.ImagePager(modifier, pagerState, images, false, null, null, 0f, ContentScaleBridge(contentScale),
        backgroundColor.value.toLong(), allowZooming, null, javaComposer, 0, 0, 0b100_0111_1000)
}

/** ImageCarouselKt.ImageCarousel for the Kotlin screens, out of edit mode: the images, and onPageClick with the page tapped. */
@Composable
fun ImageCarousel(images: List<Uri>, onPageClick: (Int) -> Unit) {
    // $default: isEditMode (1), onTakePhoto (2), onChoosePhoto (3), onImageClick (4), hasPhoto (6), compactWidth (7)
    ImageCarouselKt.ImageCarousel(images, false, null, null, null, { page -> onPageClick(page as Int) }, false, false, javaComposer, 0,
        0b1101_1110)
}

/** The app's coil ImageLoader (ImagePipeline's) under the names the image pager and the project card take it from Koin by. */
val imageCarouselModule = module {
    single<ImageLoaderService> { ImageLoaderBridge.of(get<ImagePipeline>().loader) }
    single<a46> { ImageLoaderBridge.of(get<ImagePipeline>().loader) }
}

/** The image pager's default background: the theme's background colour (guess; the pager does not draw it). */
object BackgroundColors {
    @JvmStatic
    @Composable
    fun backgroundColor(companion: Color.Companion, light: Long = 0L, dark: Long = 0L, alpha: Float = 1f): Long =
        MaterialTheme.colors.background.value.toLong()
}

/** The edit-mode photo button's icon: the bin (guess: the button removes the photo). */
object IconSet {
    @JvmField val COMPANION = this

    private val bin: @Composable () -> kotlin.Unit = { Icon(painterResource(R.drawable.ic_trash), contentDescription = null) }

    fun defaultIcon(): Function2<*, *, *> = bin as Function2<*, *, *>
}
