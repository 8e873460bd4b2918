package unnamed

import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle

/** A needle with the projects that use it. */
data class NeedleWithProjects(val needle: Needle, val projectNeedles: List<ProjectNeedle>)
