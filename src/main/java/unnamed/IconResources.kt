package unnamed

import no.velmetia.knit.domain.R

/** The project card's icons (drawable ids), under the names ProjectCardKt reads them by. */
object IconResources {
    @JvmField val PROJECT_PLACEHOLDER: Int = R.drawable.ic_project
    @JvmField val MOVE_TO_ACTIVE: Int = R.drawable.ic_select_right
    @JvmField val MOVE_TO_PLANNED: Int = R.drawable.ic_calendar
    @JvmField val OPEN: Int = R.drawable.ic_approve
    @JvmField val EDIT: Int = R.drawable.ic_edit_pencil
    @JvmField val OFFLINE: Int = R.drawable.ic_downloaded
    @JvmField val DOWNLOAD: Int = R.drawable.ic_download_outline
    @JvmField val MENU: Int = R.drawable.ic_dropdown
    @JvmField val FINISHED: Int = R.drawable.ic_check_circle
}
