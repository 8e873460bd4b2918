package unnamed

import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle

/** A needle with the project entries that use it (active projects), as the details screen shows it. */
data class NeedleWithUsage(
    val needle: Needle,
    val projects: List<ProjectNeedle>,
)
