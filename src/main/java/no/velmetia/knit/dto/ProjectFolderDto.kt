package no.velmetia.knit.dto

import com.google.firebase.firestore.DocumentId
import no.velmetia.knit.domain.ProjectFolder
import no.velmetia.knit.models.ProjectFolderColor
import no.velmetia.knit.models.ProjectFolderIcon
import unnamed.parseHexOrNull
import unnamed.toHexString

/**
 * Every property has a default value, which gives the class the no-argument constructor that
 * Firestore needs to deserialize it.
 */
data class ProjectFolderDto(
    @DocumentId val id: String = "",
    val backgroundColor: String = "",
    val foregroundColor: String = "",
    val icon: String = "",
    val name: String = "",
) {
    fun toDomain(): ProjectFolder =
        ProjectFolder(
            id = ProjectFolder.Id(id),
            backgroundColor =
                parseHexOrNull(backgroundColor) ?: ProjectFolderColor.ALOE100.getColor().first,
            foregroundColor =
                parseHexOrNull(foregroundColor) ?: ProjectFolderColor.ALOE100.getColor().second,
            icon = ProjectFolderIcon.valueOfWithFallback(icon),
            name = name,
        )

    companion object {
        fun fromDomain(projectFolder: ProjectFolder): ProjectFolderDto =
            ProjectFolderDto(
                id = projectFolder.id.value,
                backgroundColor = projectFolder.backgroundColor.toHexString(),
                foregroundColor = projectFolder.foregroundColor.toHexString(),
                icon = projectFolder.icon.name,
                name = projectFolder.name ?: "",
            )
    }
}
