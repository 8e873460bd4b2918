package unnamed

import no.velmetia.knit.domain.R

/** Scanning a paper pattern from the projects tab. */
object ScanPatternRoute : NavRoute("projects/scanPattern", R.string.projects_title, null, null)
