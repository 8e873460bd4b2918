package unnamed

/** Where a project's files are kept in Storage. */
object ProjectStoragePaths {
    /** Folder of the project's photos; each photo is stored under its file name. */
    fun photosPath(userId: String, projectId: String): String = "Users/$userId/Projects/$projectId/Photos"
}
