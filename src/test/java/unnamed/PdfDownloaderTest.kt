/*
 * Tests PdfDownloader against an in-process JDK HttpServer that serves a fixed PDF body. @Before
 * starts the server on a free port and @After stops it. The test builds the downloader, waits
 * until its state holds either metadata or an error, then checks the saved file and the state
 * fields.
 */
package unnamed

import android.app.Application
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A PDF link another app hands over: PdfDownloader fetches it over HTTP (a local server here)
// into the app's Documents folder, as the PDF-received sheet starts it.
@RunWith(RobolectricTestRunner::class)
class PdfDownloaderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: HttpServer

    @Before
    fun serve() {
        // Port 0 lets the system pick a free port, which the test reads back from server.address.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/patterns/scarf") { exchange ->
            val pdf = "%PDF-1.4 scarf".toByteArray()
            // Sends the exact body length, so the response has a fixed length rather than being
            // chunked.
            exchange.sendResponseHeaders(200, pdf.size.toLong())
            exchange.responseBody.use { it.write(pdf) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun aLinkedPdfIsDownloadedIntoDocumentsAndOffered() {
        val downloader = PdfDownloader("http://localhost:${server.address.port}/patterns/scarf", "Scarf", app)

        // The wait stops on either outcome, so a failed download fails the assertions below
        // instead of hanging.
        runMainUntil { downloader.state.value.let { it.metadata != null || it.errorMessage != null } }

        val state = downloader.state.value
        assertNull(state.message)
        assertEquals("Scarf", state.projectName)
        assertTrue(state.showActionSheet)
        // The file is expected in the app's external Documents folder, named with the given title
        // plus .pdf.
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Scarf.pdf")
        assertEquals("%PDF-1.4 scarf", file.readText())
        assertEquals(file.path, state.metadata!!.path)
        assertEquals("Scarf.pdf", state.metadata!!.fileName)
    }
}
