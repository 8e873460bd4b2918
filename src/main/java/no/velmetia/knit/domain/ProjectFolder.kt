/*
 * Describes a project folder by its id, colours, icon and optional name, wrapping the id in an
 * inline string class.
 */
package no.velmetia.knit.domain

import androidx.compose.ui.graphics.Color
import no.velmetia.knit.models.ProjectFolderIcon

data class ProjectFolder(
    val id: Id = Id(""),
    val backgroundColor: Color = Color.Unspecified,
    val foregroundColor: Color = Color.Unspecified,
    val icon: ProjectFolderIcon = ProjectFolderIcon.heart,
    val name: String? = null,
) {
    @JvmInline
    value class Id(val value: String = "") {
        /**
         * True both for the empty id that empty() and the defaults give and for whitespace-only
         * ids.
         */
        val isBlank get() = value.isBlank()

        companion object {
            fun empty() = Id("")
        }
    }
}
