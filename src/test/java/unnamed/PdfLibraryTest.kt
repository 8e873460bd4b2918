/*
 * Tests PdfEditorViewModel's library operations for a signed-in user, checking both the stored
 * library read through the repository and the state the view model shows. @Before signs in to
 * Firebase and hands the user to AuthRepository; @After signs out and clears it. libraryViewModel
 * returns only once the user and the stored library are loaded, and awaitStored polls storage
 * until a condition holds. The tests cover folder create, rename and delete; file move, rename and
 * delete together with its stored copy; and opening a file into the editor read-only.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.models.UIState
import no.velmetia.knit.screens.pdfeditor.PdfActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The PDF library's view model against the Firestore and Storage stand-ins, as the library
// screens drive it for the signed-in user.
@RunWith(RobolectricTestRunner::class)
class PdfLibraryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A random id keeps each test's stored library apart.
     */
    private val userId = "reader-" + UUID.randomUUID()

    @Before
    fun signIn() = runBlocking {
        val token = "e30." + Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"sub":"$userId","email":"$userId@example.com"}""".toByteArray()) + ".sig"
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await()
        // As MainActivity's auth-state listener hands the user to the session
        AuthRepository().onUserChanged(FirebaseAuth.getInstance().currentUser)
    }

    @After
    fun signOut() = runBlocking {
        FirebaseAuth.getInstance().signOut()
        // Passing null clears the session user, so the next test's view model waits for its own
        // user.
        AuthRepository().onUserChanged(null)
    }

    private fun stored(): PdfLibrary = runBlocking { KnittingRepository.fetchPdfLibrary(userId) }

    /**
     * Polls storage on the main looper until check passes and returns that same snapshot, so the
     * caller asserts on the state that ended the wait.
     */
    private fun awaitStored(check: (PdfLibrary) -> Boolean): PdfLibrary {
        var library: PdfLibrary? = null
        runMainUntil { stored().takeIf(check)?.also { library = it } != null }
        return library!!
    }

    /** The view model with the signed-in user and the stored library loaded. */
    private fun libraryViewModel(): PdfEditorViewModel {
        val viewModel = PdfEditorViewModel()
        // loadLibrary is called only once the view model's user flow has the signed-in user.
        runMainUntil { viewModel.userFlow.value?.uid == userId }
        viewModel.loadLibrary(userId)
        runMainUntil { viewModel.state.value.dataLoaded }
        return viewModel
    }

    /**
     * Returns the library only when the UI state is Success; any other state gives null.
     */
    private fun shown(viewModel: PdfEditorViewModel): PdfLibrary? =
        (viewModel.state.value.uiState as? UIState.Success<*>)?.data as PdfLibrary?

    @Test
    fun aFolderIsCreatedRenamedAndDeleted() {
        val viewModel = libraryViewModel()
        // A new user has no folders or files, which the view model shows as Empty rather than as
        // an empty Success.
        assertEquals(UIState.Empty, viewModel.state.value.uiState)

        viewModel.createFolder("Socks")
        val folder = awaitStored { it.folders.isNotEmpty() }.folders.single()
        assertEquals("Socks", folder.name)

        viewModel.renameFolder(folder, "Mittens")
        // Waits for the name to leave Socks, then checks that it became Mittens.
        assertEquals("Mittens", awaitStored { it.folders.single().name != "Socks" }.folders.single().name)
        // Storage changes before the UI, so this waits until the shown folder has the new name and
        // its loading flag is cleared.
        runMainUntil { shown(viewModel)?.folders?.single()?.let { it.name == "Mittens" && !it.isLoading } == true }

        viewModel.deleteFolder(folder)
        awaitStored { it.folders.isEmpty() }
        // With its only folder gone, the shown state goes back to Empty.
        runMainUntil { viewModel.state.value.uiState == UIState.Empty }
    }

    @Test
    fun aFileIsMovedToAFolderRenamedAndDeletedWithItsStoredCopy() {
        val scarf = PdfLibrary.File.createFile(userId, "Scarf.pdf", "scarf.pdf", null, null).withLoading(false)
        val folder = PdfLibrary.Folder.createFolder("Winter").withLoading(false)
        runBlocking {
            KnittingRepository.savePdfFiles(userId, listOf(scarf))
            KnittingRepository.addPdfFolder(userId, folder)
            // Uploads the PDF bytes under the user's Files path; this is the stored copy that
            // deleteFile is expected to remove.
            FirebaseStorage.getInstance().reference.child("Users/$userId/Files/scarf.pdf").putStream("%PDF-1.4".byteInputStream()).await()
        }
        val viewModel = libraryViewModel()
        // The title is expected without the .pdf of the name given to createFile.
        assertEquals(listOf("Scarf"), shown(viewModel)!!.files.map { it.title })

        // The file is moved by its stored name, scarf.pdf, not by the file object.
        viewModel.moveFileToFolder(folder, "scarf.pdf")
        assertEquals(folder.id, awaitStored { it.files.single().folderId != null }.files.single().folderId)

        // renameFile and deleteFile both get the scarf value created before the move and the
        // rename.
        viewModel.renameFile(scarf, "Cowl")
        assertEquals("Cowl", awaitStored { it.files.single().title != "Scarf" }.files.single().title)

        viewModel.deleteFile(scarf)
        awaitStored { it.files.isEmpty() }
        // Removal of the stored copy is checked by its file under filesDir/firebase-storage.
        runMainUntil { !File(app.filesDir, "firebase-storage/Users/$userId/Files/scarf.pdf").exists() }
        // The folder the file was moved into outlives the file's deletion.
        assertEquals(listOf("Winter"), stored().folders.map { it.name })
    }

    @Test
    fun openingALibraryFileDownloadsItAndStartsTheEditorReadOnly() {
        val hat = PdfLibrary.File.createFile(userId, "Hat", "hat.pdf", null, null).withLoading(false)
        runBlocking {
            KnittingRepository.savePdfFiles(userId, listOf(hat))
            FirebaseStorage.getInstance().reference.child("Users/$userId/Files/hat.pdf").putStream("%PDF-1.4 hat".byteInputStream()).await()
        }
        val viewModel = libraryViewModel()
        // The library screen's activity
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        viewModel.openPdfFile(screen, userId, hat)

        var started: android.content.Intent? = null
        // The editor starts only after the download, so the loop waits for the next intent the
        // screen starts.
        runMainUntil { shadowOf(screen).nextStartedActivity?.also { started = it } != null }
        assertEquals(PdfActivity::class.java.name, started!!.component!!.className)
        assertEquals("hat.pdf", started!!.getStringExtra("fileName"))
        assertTrue(started!!.getBooleanExtra("readOnly", false))
        // The download wrote the stored bytes into the local PDF file that the editor opens.
        assertEquals("%PDF-1.4 hat", PdfStorageRepository.getLocalPdfFile(app, "hat.pdf").readText())
        // After opening, both the file's loading flag and the view model's opening flag should be
        // cleared.
        runMainUntil { shown(viewModel)?.files?.single()?.isLoading == false }
        assertFalse(viewModel.state.value.isOpeningPdf)
    }
}
