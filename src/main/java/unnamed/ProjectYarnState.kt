package unnamed

import no.velmetia.knit.models.yarn.ProjectYarn

/** A project's yarns on the project form, and the entries removed since the last save. */
data class ProjectYarnState(
    val yarns: List<ProjectYarn> = emptyList(),
    val deleted: List<ProjectYarn> = emptyList(),
) {
    // The yarns under the name the state's property reference reads them by.
    val projectYarns: List<ProjectYarn> get() = yarns
}
