/*
 * Opens a locally stored PDF in an embedded reader view, lets the user draw and delete ink
 * annotations, and writes changes back when the screen goes to the background. The start helper
 * passes launch parameters as intent extras. onCreate checks them, resolves the local file, and
 * fills the Compose hosts for the top bar, editing toolbar, counter list and snackbar. Each
 * onResume creates a fresh document and opens it on a background thread. Each onPause waits for
 * that thread, saves pending edits, and closes the document; in editable project mode it also
 * stores the page and asks the annotation saver to export. The context-menu listener records the
 * tapped ink annotation and its page, so the toolbar's delete action can act on them.
 */
package no.velmetia.knit.screens.pdfeditor

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bririzo.core.annotation.CPDFAnnotation
import com.bririzo.core.document.CPDFDocument
import com.bririzo.core.document.CPDFSdk
import com.bririzo.ui.contextmenu.CPDFContextMenuShowHelper
import com.bririzo.ui.proxy.CPDFBaseAnnotImpl
import com.bririzo.ui.reader.CPDFAddAnnotCallback
import com.bririzo.ui.reader.CPDFPageView
import com.bririzo.ui.reader.CPDFReaderView
import com.bririzo.ui.reader.IDocumentStatusCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import no.velmetia.knit.exceptions.MissingPdfParameters
import no.velmetia.knit.exceptions.OpenPdfFailed
import unnamed.Analytics
import unnamed.AppIcons
import unnamed.AppSurface
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.CounterList
import unnamed.DividerColor
import unnamed.KnittingProjectViewModel
import unnamed.LocalAnalyticsSource
import unnamed.Logger
import unnamed.PdfAnnotationSaver
import unnamed.PdfEditorToolbar
import unnamed.PdfStorageRepository
import unnamed.PdfTopBar
import unnamed.ProjectViewModel
import unnamed.ProvideAnalyticsSource
import unnamed.SnackbarScaffold
import unnamed.SubscriptionManager
import unnamed.VerticalSpacer
import java.io.File

/**
 * This activity manages reading and annotating PDF contents.
 */
class PdfActivity : BaseActivity() {

    companion object {
        /**
         * Packs the launch parameters into extras under fixed keys, and onCreate reads them back
         * under the same names. projectId may be null, which onCreate accepts only when readOnly
         * is true.
         */
        fun start(
            context: Context,
            fileName: String,
            extension: String,
            title: String,
            userId: String,
            projectId: String?,
            currentPageIndex: Int,
            readOnly: Boolean,
        ) {
            val openPdfIntent = Intent(context, PdfActivity::class.java)
            openPdfIntent.putExtra("fileName", fileName)
            openPdfIntent.putExtra("extension", extension)
            openPdfIntent.putExtra("userId", userId)
            openPdfIntent.putExtra("projectId", projectId)
            openPdfIntent.putExtra("currentPageIndex", currentPageIndex)
            openPdfIntent.putExtra("readOnly", readOnly)
            openPdfIntent.putExtra("title", title)

            context.startActivity(openPdfIntent)
        }
    }

    /**
     * Replaced by every setupReader call and closed by every onPause, so each resume and pause
     * cycle owns exactly one document instance.
     */
    private lateinit var document: CPDFDocument
    /**
     * The ink annotation last reported by the context-menu listener. The delete action removes it
     * through pageView and then clears it, and a null value makes delete show a snackbar instead.
     */
    private var annotation: CPDFBaseAnnotImpl<*>? = null
    /**
     * The page view that reported the selected annotation, set together with annotation.
     */
    private var pageView: CPDFPageView? = null
    private var documentReady = false
    /**
     * The background thread that opens the current document. onPause joins it, so saving and
     * closing never start while the open is still running.
     */
    private var openThread: Thread? = null
    /**
     * Assigned inside the snackbar host's composition, so the delete action's snackbar works only
     * after that composition has run.
     */
    private lateinit var scaffoldState: ScaffoldState

    /**
     * Configured only in editable project mode, the same condition under which onPause asks it to
     * export.
     */
    private lateinit var pdfViewModel: PdfAnnotationSaver
    /**
     * Assigned from within the counter composition, so only the counter callbacks rely on it being
     * set.
     */
    private lateinit var projectDetailsViewModel: KnittingProjectViewModel
    private lateinit var projectProgressViewModel: ProjectViewModel

    /**
     * userId and projectId are kept so onPause can decide whether progress may be stored.
     */
    private var userId: String? = null
    private var projectId: String? = null
    private var readOnly: Boolean = false
    private lateinit var localPdfFile: File
    /**
     * Starts from the launch extra, then onPause overwrites it with the reader's page so the next
     * onResume reopens on that page.
     */
    private var currentPageIndex: Int = 0
    /**
     * Compose state read by the toolbar, true while an ink context menu is shown.
     */
    private val contextMenuOpen = mutableStateOf(false)
    /**
     * Toggled by the toolbar's counters action to slide the counter list in and out.
     */
    private var isOverlayVisible = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The SDK is initialised before the layout with the reader view is inflated or any
        // document is created.
        CPDFSdk.init(this)

        // Configure visuals
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                scrim = getColor(R.color.white),
                darkScrim = getColor(R.color.white),
            )
        )

        // Manually initialize config-safe ViewModels
        pdfViewModel = ViewModelProvider(this)[PdfAnnotationSaver::class.java]
        projectProgressViewModel =
            ViewModelProvider(this)[ProjectViewModel::class.java]

        // Missing extras fall back to false, 0, null or an empty title, and the check below
        // catches the null strings that matter.
        readOnly = this.intent.getBooleanExtra("readOnly", false)
        val fileName = this.intent.getStringExtra("fileName")
        val extension = this.intent.getStringExtra("extension")
        val title = this.intent.getStringExtra("title") ?: ""
        val userId = this.intent.getStringExtra("userId")
        this.userId = userId
        val projectId = this.intent.getStringExtra("projectId")
        this.projectId = projectId
        currentPageIndex = this.intent.getIntExtra("currentPageIndex", 0)

        // In read-only mode the file name alone locates the local file. In editable mode
        // projectId, fileName and extension are joined, so project p1, file chart and extension
        // pdf give p1_chart.pdf.
        val pattern =
            if (readOnly) fileName else "${projectId}_${fileName}.${extension}"

        Logger.debug("🤖 Current page: $currentPageIndex")

        // Project ID is not required in read-only mode
        val hasProjectId = readOnly || !projectId.isNullOrBlank()

        // Stops when the pattern or the user is blank, or when the project is blank in editable
        // mode. The dialog finishes the activity, and localPdfFile stays uninitialised, which
        // onResume and onPause check so they skip their work.
        if (pattern.isNullOrBlank() || userId.isNullOrBlank() || !hasProjectId) {
            AlertDialog.Builder(this)
                .setTitle(R.string.PdfEditorErrorTitle)
                .setMessage(R.string.PdfEditorErrorDescription)
                .setCancelable(false)
                .setPositiveButton(R.string.OK) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()

            // Each flag in the message is computed on its own, so a blank projectId is reported
            // even when read-only mode excused it.
            val e = MissingPdfParameters(
                "PdfEditor was opened with missing parameters (" +
                        "pattern null: ${pattern.isNullOrBlank()}, " +
                        "userId null: ${userId.isNullOrBlank()}, " +
                        "projectId null: ${projectId.isNullOrBlank()}"
            )

            FirebaseCrashlytics.getInstance().recordException(e)
            // Returning here also skips setContentView, so none of the views below are created.
            return
        }

        // Only maps the pattern to a File. The file is opened later, in setupReader.
        localPdfFile =
            PdfStorageRepository.getLocalPdfFile(
                context = this,
                pattern = pattern,
            )

        Logger.debug("🤖 fileName=$pattern, extension=$extension, localPdfFile=${localPdfFile}")

        // The layout must provide the reader view and the four Compose host views looked up below.
        setContentView(R.layout.pdf_editor)

        val documentView = findViewById<CPDFReaderView>(R.id.cpdfReader)
        val composeViewOverlay = findViewById<ComposeView>(R.id.drawOverlay)
        val composeViewScaffold = findViewById<ComposeView>(R.id.pdfEditor)
        val composeSnackbarView = findViewById<ComposeView>(R.id.snackbarComposeView)
        val composeProjectProgressControl =
            findViewById<ComposeView>(R.id.pdfEditorProjectProgressComposeView)

        // Sync local PDF state
        if (!readOnly && !projectId.isNullOrBlank()) {
            // The annotations key is the raw file name with -ANNOTATIONS appended, not the full
            // pattern, so chart gives chart-ANNOTATIONS. userId is known to be non-blank here
            // because the check above passed.
            pdfViewModel.configure(
                userId,
                projectId,
                "$fileName-ANNOTATIONS",
                localPdfFile
            )
        }

        // Setup all Compose views
        composeViewScaffold.setContent {
            AppTheme {
                AppSurface {
                    Column {
                        // The top bar is shown in both modes. Back only finishes, which still runs
                        // onPause's save path.
                        PdfTopBar(
                            onBackClick = { finish() },
                            onActionClick = {
                                // Open the local PDF in an external viewer
                                try {
                                    // The external viewer gets the local file path with ".pdf"
                                    // appended unless already present. The authority must match
                                    // the provider declared in the manifest. Any failure, such as
                                    // a path outside the provider's roots or no app to handle the
                                    // intent, is only logged.
                                    val pdfPath = if (localPdfFile.path.endsWith(".pdf", ignoreCase = true)) localPdfFile.path else "${localPdfFile}.pdf"
                                    val uri = FileProvider.getUriForFile(
                                        this@PdfActivity,
                                        "no.velmetia.knit.provider",
                                        File(pdfPath)
                                    )
                                    // The MIME type is resolved from the content URI, and the
                                    // read-permission flag lets the receiving app read that URI.
                                    val type = contentResolver.getType(uri)
                                    val viewIntent = Intent()
                                    viewIntent.action = Intent.ACTION_VIEW
                                    viewIntent.setDataAndType(uri, type)
                                    viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    startActivity(viewIntent)
                                } catch (e: Exception) {
                                    Logger.warn(e)
                                }
                            },
                            actionIcon = AppIcons.openExternal,
                            isActionVisible = true,
                            title = title,
                        )
                        Divider(color = DividerColor)
                    }
                }
            }
        }

        // Read-only sessions stop here, with no toolbar, counters or snackbar host. The return
        // also skips the snackbar host, so scaffoldState is never assigned in this mode.
        if (readOnly) {
            composeViewOverlay.visibility = View.GONE
            return
        } else {
            composeViewOverlay.setContent {
                val coroutineScope = rememberCoroutineScope()
                // Collecting the subscription flow recomposes the toolbar whenever
                // SubscriptionManager's state emits.
                val subscriptionState by SubscriptionManager.uiState.collectAsState()

                AppTheme {
                    AppSurface {
                        ProvideAnalyticsSource {
                            PdfEditorToolbar(
                                userId = userId,
                                projectId = projectId,
                                documentView = documentView,
                                subscriptionState = subscriptionState,
                                isContextMenuOpen = contextMenuOpen.value,
                                onToggleCounters = {
                                    isOverlayVisible.value = !isOverlayVisible.value
                                },
                                onSave = {
                                    setDocumentReadOnlyState(documentView = documentView)
                                },
                                onDelete = {
                                    val selectedAnnotation = annotation
                                    if (selectedAnnotation == null) {
                                        // showSnackbar suspends until the snackbar is dismissed or
                                        // times out, so it is launched in the composition's
                                        // coroutine scope.
                                        coroutineScope.launch {
                                            scaffoldState.snackbarHostState.showSnackbar(
                                                message = getString(R.string.PdfAnnotationSelectBeforeDelete),
                                                duration = SnackbarDuration.Short,
                                            )
                                        }
                                    } else {
                                        // Deletes through the page view that reported the
                                        // annotation. Clearing the field afterwards means a second
                                        // press shows the snackbar instead of deleting again.
                                        pageView?.deleteAnnotation(selectedAnnotation)
                                        annotation = null
                                    }
                                }
                            )
                        }
                    }
                }

                // This host is filled from inside the toolbar overlay's composition. Counters need
                // a project, so without one the host is hidden.
                if (!readOnly && !projectId.isNullOrBlank()) {
                    composeProjectProgressControl.setContent {
                        AppTheme {
                            AppSurface {
                                ProvideAnalyticsSource {
                                    val analyticsSource = LocalAnalyticsSource.current
                                    Analytics.TrackScreen(Analytics.Screen.PdfEditor(analyticsSource))

                                    // viewModel() takes the instance from the composition's
                                    // ViewModelStoreOwner, so recompositions reuse the same
                                    // object. The field assignment makes it reachable outside the
                                    // composition.
                                    projectDetailsViewModel = viewModel<KnittingProjectViewModel>()
                                    val uiState by projectDetailsViewModel.uiState.collectAsStateWithLifecycle()
                                    // derivedStateOf keeps readers of project from recomposing
                                    // when other parts of uiState change.
                                    val project by remember { derivedStateOf { uiState.project } }

                                    // Keyed on projectId, so the project is requested once per
                                    // distinct id and not on every recomposition.
                                    LaunchedEffect(projectId) {
                                        if (projectId.isNotBlank()) {
                                            projectDetailsViewModel.updateProject(projectId = projectId)
                                        }
                                    }

                                    // slideInVertically { it } starts the list one full height
                                    // below its place, so it slides up from the bottom edge and
                                    // leaves the same way.
                                    AnimatedVisibility(
                                        visible = isOverlayVisible.value,
                                        enter = slideInVertically { it },
                                        exit = slideOutVertically { it },
                                    ) {
                                        Column {
                                            // The callbacks are positional: increment, decrement,
                                            // rename, delete, reset and add. Each forwards userId,
                                            // projectId and the counter to the project view model,
                                            // and four of them also track an analytics event
                                            // first.
                                            CounterList(
                                                project.counters,
                                                { counter ->
                                                    Analytics.track(Analytics.Event.CounterIncremented(analyticsSource))
                                                    projectDetailsViewModel.incrementCounter(userId, projectId, counter)
                                                },
                                                { counter ->
                                                    Analytics.track(Analytics.Event.CounterDecremented(analyticsSource))
                                                    projectDetailsViewModel.decrementCounter(userId, projectId, counter)
                                                },
                                                { counter, newName ->
                                                    projectDetailsViewModel.renameCounter(userId, projectId, counter, newName)
                                                },
                                                { counter ->
                                                    projectDetailsViewModel.deleteCounter(userId, projectId, counter)
                                                },
                                                { counter ->
                                                    Analytics.track(Analytics.Event.CounterReset(analyticsSource))
                                                    projectDetailsViewModel.resetCounter(userId, projectId, counter)
                                                },
                                                { counter ->
                                                    Analytics.track(Analytics.Event.CounterToggled(analyticsSource))
                                                    projectDetailsViewModel.addCounter(userId, projectId, counter)
                                                },
                                                true,
                                                {}
                                            )
                                            VerticalSpacer(16.dp)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    composeProjectProgressControl.visibility = View.GONE
                }
            }

        }

        composeSnackbarView.setContent {
            // rememberScaffoldState keeps the same state across recompositions. Storing it in the
            // field lets the toolbar's delete callback show snackbars in this host.
            scaffoldState = rememberScaffoldState()

            AppTheme {
                AppSurface {
                    SnackbarScaffold(
                        hostState = scaffoldState.snackbarHostState,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The order matters. Pending edits are committed and saved before the document is closed, and
     * the upload runs last so it sees the saved file. Read-only sessions, or sessions without a
     * user or project, skip all of it except closing the document.
     */
    override fun onPause() {
        super.onPause()

        // Nothing was set up when the launch parameters were missing
        if (!::localPdfFile.isInitialized) return

        // Wait until the document has finished opening before it is saved or closed
        openThread?.join()

        // The page is read in every mode, so even read-only sessions reopen where the user left
        // off.
        val documentView = findViewById<CPDFReaderView>(R.id.cpdfReader)
        currentPageIndex = documentView.pageNum

        val userId = userId
        val projectId = projectId

        // End annotation editing and save changes
        if (canStoreProgress(userId, projectId)) {
            Logger.debug("🤖 Storing current page: ${documentView.pageNum} for next time")

            // The non-null assertions are backed by canStoreProgress, which has just checked that
            // both values are non-blank.
            projectProgressViewModel.updateCurrentPage(
                userId!!,
                projectId!!,
                documentView.pageNum
            )

            setDocumentReadOnlyState(
                documentView = documentView
            )

            // Close the document to release resources
            document.close()

            pdfViewModel.exportAnnotatedPdf(this)
        } else {
            // Close the document to release resources
            document.close()
        }

        // Allow the device to sleep when app is in background
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()

        // Nothing was set up when the launch parameters were missing
        if (!::localPdfFile.isInitialized) return

        // Keeps the screen awake while the reader is in the foreground, and onPause clears the
        // flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Fetch subscription status
        lifecycleScope.launch {
            SubscriptionManager.fetchSubscriptionStatus()
        }

        val documentView = findViewById<CPDFReaderView>(R.id.cpdfReader)

        // Runs on every resume, so returning from another app reopens the file from disk,
        // including changes saved in onPause, at the page stored then.
        setupReader(
            documentView = documentView,
            localPdfUri = localPdfFile,
            initialPage = currentPageIndex
        )
    }

    /**
     * Setup the CPDFReader to exactly what we need
     */
    private fun setupReader(
        documentView: CPDFReaderView,
        localPdfUri: File,
        initialPage: Int
    ) {
        documentReady = false
        // Shows one continuous vertical scroll of single pages.
        documentView.isVerticalMode = true
        documentView.isDoublePageMode = false
        documentView.isContinueMode = true
        // Read-only sessions use VIEW mode, so the reader never enters annotation mode for them.
        documentView.setViewMode(if (readOnly) CPDFReaderView.ViewMode.VIEW else CPDFReaderView.ViewMode.ANNOT)
        documentView.setCanModifyWhenAddAnnot(true)
        // Each resume builds a fresh document, because onPause closes the previous one.
        document = CPDFDocument(this)

        // Set up document callback
        documentView.setDocumentStatusCallback(object : IDocumentStatusCallback {
            override fun onLoading() {
                Logger.debug("🤖 onLoading!")
            }

            override fun onLoadComplete() {
                Logger.debug("🤖 onLoadComplete!")
                // Jumps to the saved page without animation once loading has finished.
                documentView.setDisplayPageIndex(initialPage, false)

                // This loop only logs the count of ink annotations on each page and changes
                // nothing.
                var pageCount = document.pageCount

                for (p in 0 until pageCount) {
                    var count =
                        document.pageAtIndex(p).annotations.filter { it.type == CPDFAnnotation.Type.INK }.count()

                    Logger.debug("📄 Page $p has $count ink annotations")
                }
            }

            override fun onLoadFailed() {
                Logger.debug("🤖 onLoadFailed!")
            }
        })

        // Set up add annotation callback
        documentView.setPdfAddAnnotCallback(object : CPDFAddAnnotCallback {
            override fun onAddAnnotation(
                pageView: CPDFPageView?,
                annot: CPDFBaseAnnotImpl<*>?
            ) {
                Logger.debug("🤖 Add annotation callback!")
                // Calls updateAp on the underlying annotation when the callback supplies one, and
                // ignores a null annot.
                var cpdfAnot = annot?.onGetAnnotation()

                if (cpdfAnot != null) {
                    cpdfAnot.updateAp()
                }
            }
        })

        // Set up process of opening local copy of the PDF file
        openThread = Thread {
            val filePath = localPdfUri.toString()
            Logger.debug("🤖 filePath=$filePath")

            val error = document.open(filePath)
            when (error) {
                CPDFDocument.PDFDocumentError.PDFDocumentErrorSuccess -> {
                    Handler(Looper.getMainLooper()).post {
                        documentView.setPDFDocument(document)
                    }
                }

                else -> {
                    // On failure, the file's existence and size are recorded to Crashlytics, the
                    // local copy is deleted, and an error dialog then finishes the activity.
                    Logger.error("Unable to load PDF: $error")

                    val file = File(filePath)
                    FirebaseCrashlytics.getInstance().recordException(
                        OpenPdfFailed(
                            "Unable to pen PDF file $filePath for user $userId. Error: $error. " +
                                    "File exists? ${file.exists()}. " +
                                    "File size? ${if (file.exists()) file.length() else 0L} bytes",
                            null
                        )
                    )

                    // Remove the broken local copy
                    localPdfFile.delete()
                    showLoadErrorOnMain()
                }
            }
        }
        openThread?.start()

        // Handle annotation touch/click
        documentView.setContextMenuShowListener(object :
            CPDFContextMenuShowHelper(documentView) {
            // Only ink annotations are captured here, and the menu view itself comes from the base
            // helper. The selection stays set after the menu is dismissed, so delete still works
            // once the menu closes.
            override fun getInkContentView(
                pageView: CPDFPageView,
                annotation: CPDFBaseAnnotImpl<*>,
                layoutInflater: LayoutInflater
            ): View? {
                this@PdfActivity.pageView = pageView
                this@PdfActivity.annotation = annotation

                contextMenuOpen.value = true

                return super.getInkContentView(pageView, annotation, layoutInflater)
            }

            // Resets the flag the toolbar reads before the base helper hides the menu.
            override fun dismissContextMenu() {
                contextMenuOpen.value = false

                super.dismissContextMenu()
            }
        })
    }

    /**
     * Commits any in-progress edit and ink stroke, drops focus and switches to browse mode before
     * checking for changes, so the save includes the last stroke. Both the toolbar's save action
     * and onPause call it.
     */
    private fun setDocumentReadOnlyState(documentView: CPDFReaderView) {
        // Complete any in-progress annotations
        documentView.editManager.endEdit()
        documentView.inkDrawHelper.onSave()
        documentView.removeAllAnnotFocus()
        documentView.setTouchMode(CPDFReaderView.TouchMode.BROWSE)

        if (document.hasChanges()) {
            Logger.debug("🤖 Document has changes. Saving (${document.fileName})")

            // A non-incremental save rewrites the whole file instead of appending an update
            // section to it.
            document.save(CPDFDocument.PDFDocumentSaveType.PDFDocumentSaveNoIncremental)
        }
    }

    /**
     * Progress is stored only in editable mode with a non-blank user and project. Otherwise
     * onPause neither saves nor uploads.
     */
    private fun canStoreProgress(userId: String?, projectId: String?) =
        !readOnly && !userId.isNullOrBlank() && !projectId.isNullOrBlank()

    /**
     * Called from the open thread, so the dialog is posted to the main looper. Pressing OK
     * finishes the activity, which runs onPause, and onPause joins the thread that has already
     * ended.
     */
    private fun showLoadErrorOnMain() {
        Handler(Looper.getMainLooper()).post {
            AlertDialog.Builder(this)
                .setTitle(R.string.PdfEditorErrorTitle)
                .setMessage(R.string.PdfEditorErrorDescription)
                .setCancelable(false)
                .setPositiveButton(R.string.OK) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()
        }
    }
}
