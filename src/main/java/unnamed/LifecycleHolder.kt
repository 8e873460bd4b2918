package unnamed

import no.velmetia.knit.models.StorageFileMetadata

/**
 * Made by MainActivity for each activity instance: the PDF file the activity was opened with,
 * until the next user's projects load.
 */
class LifecycleHolder {
    var openedFile: StorageFileMetadata? = null
        private set

    fun openFile(file: StorageFileMetadata) {
        openedFile = file
    }

    fun resetLifecycle() {
        openedFile = null
    }
}
