/*
 * Turns photos of a paper pattern into a PDF. Each camera preview bitmap is appended to an
 * in-memory page list and shown as a 96 dp thumbnail. Save picks the name, raises ScanRepository's
 * busy flag and writes the pages with writeScanPdf on the IO dispatcher. It then hands the file
 * URI and name to onFileReady and leaves through onBackClicked. writeScanPdf lays out one PDF page
 * per bitmap in the cache's scans folder.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.velmetia.knit.domain.R
import kotlin.Unit

/**
 * Scans a paper pattern: each photo taken becomes a page, and Save writes the pages to a PDF in the
 * cache's scans folder and hands its file URI and title on, then leaves the screen.
 */
@Composable
fun ScanPatternScreen(onBackClicked: () -> Unit, onFileReady: (Uri, String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Each photo replaces the list with a new one (pages + photo), so the thumbnail row
    // recomposes; the order of taking is the page order.
    var pages by remember { mutableStateOf(listOf<Bitmap>()) }
    var title by remember { mutableStateOf("") }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
        // A cancelled photo adds no page.
        if (photo != null) pages = pages + photo
    }

    Column(Modifier.fillMaxSize()) {
        KnitTopBar(onBackClick = onBackClicked, title = stringResource(R.string.ScanPattern))
        Column(Modifier.padding(16.dp)) {
            OutlinedTextField(
                value = title,
                onValueChange = { title = it },
                label = { Text(stringResource(R.string.Name)) },
                modifier = Modifier.fillMaxWidth(),
            )
            LazyRow(Modifier.padding(vertical = 16.dp)) {
                items(pages) { page ->
                    Image(page.asImageBitmap(), contentDescription = null, modifier = Modifier.size(96.dp).padding(end = 8.dp))
                }
            }
            PrimaryButton(stringResource(R.string.AddPhoto), { camera.launch(null) }, Modifier.fillMaxWidth())
            // Save is enabled only once at least one photo has been taken.
            PrimaryButton(
                stringResource(R.string.Save),
                {
                    // The scope belongs to this composition, so leaving the screen cancels a write
                    // still running.
                    scope.launch {
                        // A blank title such as "  " falls back to the ScanPattern string as the
                        // file and project name.
                        val name = title.ifBlank { context.getString(R.string.ScanPattern) }
                        ScanRepository.setBusy(true)
                        // finally clears the busy flag even when writing throws; the exception
                        // then propagates, so neither onFileReady nor onBackClicked runs.
                        try {
                            val pdf = withContext(Dispatchers.IO) { writeScanPdf(context, pages, name) }
                            onFileReady(Uri.fromFile(pdf), name)
                        } finally {
                            ScanRepository.setBusy(false)
                        }
                        onBackClicked()
                    }
                },
                Modifier.fillMaxWidth().padding(top = 8.dp),
                enabled = pages.isNotEmpty(),
            )
        }
    }
}

/** One page a photo, each page the photo's own size. */
internal fun writeScanPdf(context: Context, pages: List<Bitmap>, title: String): File {
    val folder = File(context.cacheDir, "scans").apply { mkdirs() }
    // Slashes become underscores so the name stays one file inside scans, e.g. "Hat/Socks" gives
    // scans/Hat_Socks.pdf; a file already there with that name is overwritten.
    val file = File(folder, title.replace('/', '_') + ".pdf")
    val document = PdfDocument()
    try {
        // Each page is as large as its bitmap in pixels and numbered index + 1, so three photos
        // give pages 1, 2 and 3.
        pages.forEachIndexed { index, bitmap ->
            val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, index + 1).create())
            // Drawn at the origin with no Paint, so the photo fills its page unscaled.
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            document.finishPage(page)
        }
        file.outputStream().use { document.writeTo(it) }
    } finally {
        // The document is closed whether or not writing succeeded.
        document.close()
    }
    return file
}
