/*
 * Pairs a project with its offline availability.
 */
package no.velmetia.knit.models

data class ProjectWithOfflineStatus(
    val project: KnittingProject,
    val isAvailableOffline: Boolean
) {
    /**
     * True only for active or planned projects with includeOffline set; isAvailableOffline is not
     * consulted.
     */
    val displayOfflineIndicator: Boolean
        get() = (project.state == KnittingProjectState.active || project.state == KnittingProjectState.planned) && project.includeOffline
}
