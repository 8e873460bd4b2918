package unnamed

import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle

/** A needle with its entries in active projects. */
data class NeedleWithUsages(val needle: Needle, val usages: List<ProjectNeedle> = emptyList())
