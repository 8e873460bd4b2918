package unnamed

import no.velmetia.knit.models.yarn.ProjectYarn

/** Puts the project's yarns, as the repository returned them, in the state the screen reads. */
fun BooleanState.updateYarnList(yarns: List<ProjectYarn>) {
    value = yarns
}
