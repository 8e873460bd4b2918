package unnamed

import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.ProjectNeedle

/**
 * A needle with the project entries that use it (active projects), as the details screen and the
 * needle lists show it. The repository calls it NeedleWithProjects, the lists NeedleWithUsages.
 */
data class NeedleWithUsage(
    val needle: Needle,
    val usages: List<ProjectNeedle> = emptyList(),
) {
    // The entries under the names the details screen, the repository and the usages section read them by.
    val projects: List<ProjectNeedle> get() = usages
    val projectNeedles: List<ProjectNeedle> get() = usages
    val needles: List<ProjectNeedle> get() = usages
}

typealias NeedleWithProjects = NeedleWithUsage

typealias NeedleWithUsages = NeedleWithUsage
