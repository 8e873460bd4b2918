package unnamed

import androidx.lifecycle.ViewModel

/**
 * The fullscreen image carousel's view model, which the navigation hands to the projects graph.
 * The projects graph names it FullscreenImagesCarouselViewModel and calls its members.
 */
class FullscreenCarouselImagesViewModel : ViewModel()
