/*
 * Sorts projects into active, planned and finished groups. Each state supplies its empty-list
 * title and subtitle and its tab name as string resource ids. It also picks out its own projects
 * from a full list, in a state-specific order.
 */
package no.velmetia.knit.models

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import no.velmetia.knit.domain.R

enum class KnittingProjectState {
    active,
    planned,
    finished,
    ;

    /**
     * Each of the three mapping functions covers every constant, so adding a state forces an
     * update here.
     */
    fun getEmptyTitle() = when (this) {
        active -> R.string.EmptyActiveProjectListTitle
        planned -> R.string.EmptyPlannedProjectListTitle
        finished -> R.string.EmptyFinishedProjectListTitle
    }

    fun getEmptySubtitle() = when (this) {
        active -> R.string.EmptyActiveProjectListSubtitle
        planned -> R.string.EmptyPlannedProjectListSubtitle
        finished -> R.string.EmptyFinishedProjectListSubtitle
    }

    fun getTabName() = when (this) {
        active -> R.string.ActivePlural
        planned -> R.string.PlannedPlural
        finished -> R.string.FinishedPlural
    }

    /**
     * The string parser compares its lowercased input against this value, so it must stay in step
     * with parsing.
     */
    override fun toString() = name.toLowerCase(Locale.current)

    /**
     * Sorts newest first by startedDate for active, createdAt for planned and finishedDate for
     * finished.
     */
    fun getKnittingProjects(allKnittingProjects: List<KnittingProject>) = when (this) {
        active -> allKnittingProjects.filter { it.state == active }
            .sortedByDescending { it.startedDate }
        planned -> allKnittingProjects.filter { it.state == planned }
            .sortedByDescending { it.createdAt }
        finished -> allKnittingProjects.filter { it.state == finished }
            .sortedByDescending { it.finishedDate }
    }
}
