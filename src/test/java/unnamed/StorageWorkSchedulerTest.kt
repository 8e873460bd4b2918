/*
 * Drives StorageWorkScheduler's enqueue methods under Robolectric and checks what the workers
 * leave in Firebase Storage, Firestore and local files. Each test first seeds what its work reads:
 * a local file, a stored object, or a project or yarn document. It then enqueues, blocks in
 * awaitWork on the work's tag, and asserts the final WorkInfo states before reading the results
 * back. Each test uses its own user and project ids, so no two tests touch the same document or
 * storage path.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.KnittingProject
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.workmanager.UpdateProjectPhotoMetadataWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// Robolectric starts KnitApp; WorkManager, started as the manifest says, runs the enqueued workers
// on its own threads against the Firestore and Storage stand-ins.
@RunWith(RobolectricTestRunner::class)
class StorageWorkSchedulerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every use asks FirebaseStorage.getInstance() again instead of keeping a
     * reference made when the test object was built.
     */
    private val storage get() = FirebaseStorage.getInstance().reference

    @Before
    fun startWorkManager() = ManifestWorkManager.start()

    /**
     * Gives the final states of all work with this tag; the tests pass the project id, the file id
     * or delete_image, depending on how each enqueue method tags its work.
     */
    private fun awaitWork(tag: String) = ManifestWorkManager.awaitWork(context, tag)

    /** The uploads wait for a validated connection, which Robolectric's network does not have at start. */
    private fun online() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun project(userId: String, projectId: String) =
        FirebaseFirestore.getInstance().collection("Users").document(userId).collection("Projects").document(projectId)

    /**
     * Reads the whole object at path; if nothing is stored there, the await throws and the test
     * fails.
     */
    private fun storedBytes(path: String) = runBlocking { storage.child(path).getStream().await().stream.readBytes() }

    @Test
    fun aPhotoIsCompressedUploadedAndItsStoragePathSetOnTheProject() = runBlocking {
        val photo = File(context.cacheDir, "sweater.png")
        // An 8×8 ARGB bitmap saved as PNG gives a small but real image file for the upload to
        // read.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        online()
        // fileName, not the local file's name, names the stored object: sweater.png on disk is
        // stored as Photos/sweater.jpg, as checked below.
        val metadata = StorageFileMetadata(id = "photo-1", fileName = "sweater.jpg", path = Uri.fromFile(photo).toString())
        // As the project view model saves it before it enqueues the uploads
        project("u-photo", "p-photo").set(KnittingProject(title = "Sweater", photoAttachments = listOf(metadata))).await()

        StorageWorkScheduler(context).enqueueImageUploads(
            "u-photo", "p-photo", listOf(metadata), ProjectStoragePaths.photosPath("u-photo", "p-photo"),
            gg9.a(UpdateProjectPhotoMetadataWorker::class.java)
        )

        // This one photo yields three works tagged with the project id, and all three must
        // succeed; two or four states would fail the equality even if each succeeded.
        assertEquals(List(3) { WorkInfo.State.SUCCEEDED }, awaitWork("p-photo"))
        assertTrue(storedBytes("Users/u-photo/Projects/p-photo/Photos/sweater.jpg").isNotEmpty())
        // single() also fails if the upload added a second attachment instead of updating the one
        // saved above.
        val saved = project("u-photo", "p-photo").get().await().toObject(KnittingProject.PhotoAttachment::class.java)!!
            .photoAttachments!!.single()
        assertEquals("photo-1", saved.id)
        // The photo's storagePath is only the file name, unlike the pattern attachment below,
        // whose storagePath is the full path with a leading slash.
        assertEquals("sweater.jpg", saved.storagePath)
    }

    @Test
    fun aDeletedProjectPhotoLeavesStorageAndTheProject() = runBlocking {
        val metadata = StorageFileMetadata(id = "photo-2", fileName = "hat.jpg", path = "/local/hat.jpg", storagePath = "hat.jpg")
        project("u-del", "p-del").set(KnittingProject(title = "Hat", photoAttachments = listOf(metadata))).await()
        // The object is stored at the project's Photos path first, so the delete has something to
        // remove.
        storage.child("Users/u-del/Projects/p-del/Photos/hat.jpg").putStream("jpeg".byteInputStream()).await()

        StorageWorkScheduler(context).enqueueDeleteImage("u-del", "p-del", metadata)

        assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitWork("delete_image"))
        assertFalse(File(context.filesDir, "firebase-storage/Users/u-del/Projects/p-del/Photos/hat.jpg").exists())
        val saved = project("u-del", "p-del").get().await().toObject(KnittingProject.PhotoAttachment::class.java)!!
        // The attachment list must end up empty, not null: null would not equal emptyList.
        assertEquals(emptyList<StorageFileMetadata>(), saved.photoAttachments)
    }

    @Test
    fun aDeletedYarnPhotoLeavesStorageAndTheYarn() = runBlocking {
        val metadata = StorageFileMetadata(id = "photo-3", fileName = "wool.jpg", path = "/local/wool.jpg")
        val yarn = FirebaseFirestore.getInstance().collection("Users").document("u-yarn").collection("Yarns").document("y-1")
        // Written as a plain map, so the field is photoAttachment, singular, holding a list, which
        // YarnPhotoAttachment reads back below.
        yarn.set(mapOf("photoAttachment" to listOf(metadata))).await()
        // Yarn images sit under Users/{user}/{yarn}/Images, with no Projects folder between.
        storage.child("Users/u-yarn/y-1/Images/wool.jpg").putStream("jpeg".byteInputStream()).await()

        StorageWorkScheduler(context).enqueueDeleteYarnImage("u-yarn", "y-1", metadata)

        // Unlike the project delete, this passes with any number of delete_image works, as long as
        // each one succeeded.
        assertTrue(awaitWork("delete_image").all { it == WorkInfo.State.SUCCEEDED })
        assertFalse(File(context.filesDir, "firebase-storage/Users/u-yarn/y-1/Images/wool.jpg").exists())
        val saved = yarn.get().await().toObject(Yarn.YarnPhotoAttachment::class.java)!!
        assertEquals(emptyList<StorageFileMetadata>(), saved.photoAttachment)
    }

    @Test
    fun aProjectsPatternPdfIsDownloadedToItsLocalCopy() {
        val pdf = "%PDF-1.4 scarf".toByteArray()
        runBlocking { storage.child("Users/u-dl/Projects/p-dl/Patterns/scarf").putStream(pdf.inputStream()).await() }

        // The metadata id pdf-dl is the tag awaited below, and path Patterns/scarf names the
        // object stored above under the project's folder.
        StorageWorkScheduler(context).enqueueDownloadPdf(
            "u-dl", "p-dl", StorageFileMetadata(id = "pdf-dl", title = "Scarf", fileName = "scarf", path = "Patterns/scarf", fileExtension = "pdf")
        )

        assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitWork("pdf-dl"))
        // The local copy is named projectId_fileName.fileExtension: p-dl, scarf and pdf give
        // p-dl_scarf.pdf.
        assertEquals(String(pdf), String(java.nio.file.Files.readAllBytes(PdfStorageRepository.getLocalPdfFile(context, "p-dl_scarf.pdf").toPath())))
    }

    @Test
    fun aPdfsAnnotationsAreUploadedBesideTheProjectsPattern() {
        val annotations = File(context.cacheDir, "scarf-annotations.pdf").apply { writeText("%PDF-1.4 notes") }

        // scarf-annotations becomes the object name under the project's Patterns folder, with no
        // extension added; the work is tagged with the project id.
        StorageWorkScheduler(context).enqueuePdfAnnotationsUpload("u-ann", "p-ann", "scarf-annotations", annotations.path)

        assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitWork("p-ann"))
        assertEquals("%PDF-1.4 notes", String(storedBytes("Users/u-ann/Projects/p-ann/Patterns/scarf-annotations")))
    }

    @Test
    fun aPatternPdfIsUploadedAndSetAsTheProjectsPatternAttachment() = runBlocking {
        // The upload names the signed-in user's folder
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"u-up","email":"u-up@example.com"}""".toByteArray())
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30.$claims.sig", null))
        // signOut runs in finally, so a failed assertion does not leave later tests signed in.
        try {
            val source = File(context.cacheDir, "scarf-source.pdf").apply { writeText("%PDF-1.4 scarf") }
            project("u-up", "p-up").set(KnittingProject(title = "Scarf")).await()

            StorageWorkScheduler(context).enqueueCompressAndUpload(
                "u-up", "p-up", StorageFileMetadata(id = "pdf-up", title = "Scarf", fileName = "scarf", storagePath = source.path, fileExtension = "pdf")
            )

            assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitWork("p-up"))
            assertTrue(storedBytes("Users/u-up/Projects/p-up/Patterns/scarf").isNotEmpty())
            val attachment = project("u-up", "p-up").get().await().toObject(KnittingProject.PatternAttachment::class.java)!!.patternAttachment!!
            assertEquals("/Users/u-up/Projects/p-up/Patterns/scarf", attachment.storagePath)
        } finally {
            FirebaseAuth.getInstance().signOut()
        }
    }
}
