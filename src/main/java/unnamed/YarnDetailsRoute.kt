package unnamed

/**
 * A yarn of the stash. isInfoShown: opened from a project, for information only (no edit,
 * duplicate or delete menu).
 */
object YarnDetailsRoute {
    val route = "storage/yarns/{yarnId}?isInfoShown={isInfoShown}"

    fun createRoute(yarnId: String, isInfoShown: Boolean = false): String =
        "storage/yarns/$yarnId?isInfoShown=$isInfoShown"
}
