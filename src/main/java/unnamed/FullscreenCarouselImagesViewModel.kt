package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/**
 * The fullscreen image carousel's view model, which the navigation hands to the projects graph.
 * The projects graph names it FullscreenImagesCarouselViewModel and calls its members.
 * Project details sets the images and the one to open at; the carousel reads them.
 */
class FullscreenCarouselImagesViewModel : ViewModel() {
    var images: List<String> by mutableStateOf(emptyList())
        private set
    var index: Int by mutableIntStateOf(0)
        private set

    fun showImages(images: List<String>, index: Int) {
        this.images = images
        this.index = index
    }

    /** Drops a deleted image; the index stays inside the list. */
    fun removeImage(imageUri: String) {
        images = images - imageUri
        index = index.coerceAtMost((images.size - 1).coerceAtLeast(0))
    }
}
