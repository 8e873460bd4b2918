package unnamed

import no.velmetia.knit.domain.R

/** A project's images full screen (the carousel view model holds which ones). */
object FullscreenImagesRoute : NavRoute("projects/images", R.string.projects_title, null, null)
