/*
 * Downloads a PDF as soon as it is constructed, saves it in the app's external Documents folder
 * and reports progress through updateState. The coroutine sets isLoading, settles on a .pdf
 * filename, writes the response body to disk, then publishes a StorageFileMetadata under a fresh
 * UUID. Each outcome (success, unsuccessful or null response, or a thrown exception) sets
 * isLoading back to false.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.os.Environment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.services.HttpService
import org.koin.core.component.KoinComponent
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class PdfDownloader(
    link: String, filename: String?, context: Context,
) : StateViewModel<ProjectUiState>(ProjectUiState(link = link, filename = filename)), KoinComponent {
    /**
     * Creating the instance is enough to start the download.
     */
    init {
        downloadPdf(link, filename, context)
    }

    fun downloadPdf(link: String, filename: String?, context: Context) {
        viewModelScope.launch {
            updateState {
                copy(isLoading = true)
            }
            // Default filename if no filename is provided
            val name = if (filename?.endsWith(".pdf") == true) {
                filename
            } else {
                (filename ?: context.getString(R.string.NoName)) + ".pdf"
            }
            try {
                val response = HttpService.getPdfFromUrl(link)
                if (response?.isSuccessful == true) {
                    val file = File(
                        ContextWrapper(context).getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                        name
                    )
                    // FileOutputStream truncates an existing file with the same name, so a repeat
                    // download overwrites it. The whole body is read into memory with readBytes
                    // before it is written.
                    val fileOutputStream = FileOutputStream(file)
                    fileOutputStream.use {
                        val input = response.body()?.byteStream()
                        fileOutputStream.write(input?.readBytes())
                        input?.close()
                        fileOutputStream.close()
                    }
                    // The same id goes to saveStorageFile and into the metadata, which ties the
                    // two together.
                    val fileId = UUID.randomUUID().toString()
                    saveStorageFile(file, context, fileId)
                    val metadata = StorageFileMetadata(
                        name = name,
                        fileId = fileId,
                        path = file.path,
                        hash = file.path,
                        fileExtension = "pdf"
                    )
                    updateState {
                        copy(isLoading = false, metadata = metadata)
                    }
                } else {
                    // A null response gives "No response". Otherwise the message is the status
                    // code and message joined by a space, e.g. "404 Not Found".
                    updateState {
                        copy(
                            isLoading = false,
                            errorMessage = response?.let { "${it.code()} ${it.message()}" } ?: "No response"
                        )
                    }
                }
            } catch (e: Exception) {
                updateState {
                    copy(isLoading = false, errorMessage = e.localizedMessage)
                }
            }
        }
    }
}
