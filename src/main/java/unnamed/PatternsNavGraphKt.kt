/*
 * Builds the patterns tab of the app's navigation graph: a pattern list, several pattern detail
 * screens, a size picker, an instruction reader, PDF library screens and pattern scanning. Each
 * destination reads its route arguments from the back stack entry, substitutes defaults for
 * missing ones, and builds a PatternViewModel through one of the PatternViewModelFactory variants.
 * User actions are wired to navController calls and to view models created by the caller, which
 * every destination here shares. Some actions must happen in order: projectDetailsViewModel or
 * PdfFolderArgs is filled first, then navigation happens, so the shared state is already set when
 * the next screen appears. Plus-only actions run their navigation only through the
 * plusFeatureClicked callback.
 */
package unnamed

import android.net.Uri
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.models.StorageFileMetadata
import no.velmetia.knit.models.toLanguageOrAuto
import no.velmetia.knit.viewmodels.PurchaseViewModel
import org.koin.androidx.compose.get
import org.koin.compose.koinInject
import kotlin.Unit

/**
 * Adds the destinations to the NavGraphBuilder it is called on, so it belongs inside a NavHost
 * builder. The caller supplies the view models, so one purchaseViewModel, pdfLibraryViewModel and
 * projectDetailsViewModel instance backs every destination below, and state set on one screen can
 * be read on the next. deeplinkHostName supplies the host of the first deep link pattern.
 */
fun NavGraphBuilder.addPatternsTopLevel(
    navController: NavHostController,
    purchaseViewModel: PurchaseViewModel,
    pdfLibraryViewModel: PdfEditorViewModel,
    mainViewModel: PdfViewerViewModel,
    deeplinkHostName: String,
    patternsViewModel: PatternListViewModel,
    onBackClicked: () -> Unit,
    projectDetailsViewModel: KnittingProjectViewModel,
    patternsPagerState: PatternsPagerState,
    windowSize: WindowSizeInfo,
    plusFeatureClicked: (PlusFeature.Type, () -> Unit) -> Unit,
    loginRequiredFeatureClicked: ((KnitUser) -> Unit) -> Unit
) {

    // Nested graph: navigating to the patterns tab route opens PatternsListDestination first,
    // because it is the start destination.
    navigation(startDestination = PatternsListDestination.route, route = TopLevelRoute.Tabs.patterns.route) {

        composable(PatternsListDestination.route) {
            val context = LocalContext.current
            // Skips composing the root screen when this back stack entry's lifecycle has already
            // reached DESTROYED, as happens while a popped entry is still being drawn.
            if(it.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.DESTROYED)  return@composable

            PatternsRootScreen(
                onOpenPattern = { patternId: String ->
                    navController.navigate(PatternDetailsDestination.createRoute(patternId)) {
                        // popUpTo without inclusive removes everything above the list but keeps
                        // the list, so back from the details screen returns straight to the list.
                        popUpTo(PatternsListDestination.route)
                    }
                },
                onOpenDesignerPattern = { patternId: String, designerId: String ->
                    navController.navigate(DesignerPatternDetailsDestination.createRoute(patternId, designerId)) {
                        popUpTo(PatternsListDestination.route)
                    }
                },
                navController = navController,
                purchaseViewModel = purchaseViewModel,
                pdfLibraryViewModel = pdfLibraryViewModel,
                patternsViewModel = patternsViewModel,
                onFolder = { folder: PdfLibrary.Folder ->
                    PdfFolderArgs.store(PdfFolderArgs.Selected(folder))
                    navController.navigate(PdfFolderDestination.route)
                },
                pagerState = patternsPagerState,
                windowSize = windowSize,
                onOpenPdf = { file: PdfLibrary.File ->
                    projectDetailsViewModel.createProjectFromPdf(file, context)
                    navController.navigate(NewProjectDestination.createRoute())
                },
                loginRequiredFeatureClicked = loginRequiredFeatureClicked,
                onScanPattern = { folderId: String? ->
                    // Scanning is a plus feature; navigation only happens once access is granted
                    plusFeatureClicked(PlusFeature.Type.scanPattern) {
                        // This only runs if plusFeatureClicked invokes the lambda it was given;
                        // folderId may be null, and the scan route then has no folder.
                        navController.navigate(ScanPatternDestination.createRoute(folderId))
                    }
                },
            )
        }

        // Pattern opened from a shared link
        composable(
            PatternDeepLinkDestination.route,
            arguments = listOf(navArgument("id") { type = NavType.StringType }),
            deepLinks = listOf(
                navDeepLink { uriPattern = "https://$deeplinkHostName/patterns/{patternName}-{id}" },
                navDeepLink { uriPattern = "https://links.patterns.example/patterns/{patternName}-{id}" }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() }
        ) { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id") ?: ""
            // CounterListState comes from Koin; only its language is read here, to choose the
            // language for the store pattern.
            val scope = koinInject<CounterListState>()
            // Keyed on id, so purchase state is reset once for each pattern opened through the
            // link, not on every recomposition.
            LaunchedEffect(id) {
                purchaseViewModel.resetStates()
            }
            // viewModel() is scoped to this back stack entry, so the factory runs only when the
            // entry first needs the model; later recompositions get the same PatternViewModel,
            // even if the id or language has changed.
            val patternsViewModel: PatternViewModel = viewModel(factory = PatternViewModelFactory.Companion.forStore(id, scope.language))

            PatternDetailsScreen(
                viewModel = patternsViewModel,
                showPurchaseButtons = true,
                backButtonOnClick = onBackClicked,
                purchaseViewModel = purchaseViewModel,
                onGiftcardClicked = { navController.navigate(PatternSheetRoute.createRoute(id, it)) },
                onDesignerClicked = { designerId: String ->
                    navController.navigate(DesignerDestination.createRoute(id, designerId))
                },
                loginRequiredFeatureClicked = loginRequiredFeatureClicked
            )
        }

        composable(
            DesignerPatternDetailsDestination.route,
            arguments = listOf(
                navArgument("id") { type = NavType.StringType },
                navArgument("designerId") { type = NavType.StringType }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() }
        ) { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id") ?: ""
            // A missing argument becomes an empty string instead of null, so the factory always
            // receives non-null ids; the same fallback is used for id throughout this graph.
            val designerId = backStackEntry.arguments?.getString("designerId") ?: ""
            val scope = koinInject<CounterListState>()
            // The draft variant also takes designerId; the size picker opened below gets draft =
            // true and the same designerId, so it keeps working with the designer's pattern.
            val patternsViewModel: PatternViewModel = viewModel(factory = PatternViewModelFactory.Companion.forDraft(id, scope.language, designerId))

            PatternDetailsScreen(
                viewModel = patternsViewModel,
                onOpenPattern = { sizes: List<String> ->
                    navController.navigate(
                        PatternSizePickerDestination.createRoute(patternId = id, sizes = sizes, draft = true, designerId = designerId)
                    )
                },
                backButtonOnClick = onBackClicked,
                purchaseViewModel = purchaseViewModel,
                onGiftcardClicked = { navController.navigate(PatternSheetRoute.createRoute(id, it)) },
                loginRequiredFeatureClicked = loginRequiredFeatureClicked
            )
        }

        composable(
            PatternDetailsDestination.route,
            arguments = listOf(navArgument("id") { type = NavType.StringType }),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() }
        ) { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id") ?: ""
            val scope = koinInject<CounterListState>()
            // The purchased variant is the only one here that offers both opening the size picker
            // and starting a project straight from the details screen.
            val patternsViewModel: PatternViewModel = viewModel(factory = PatternViewModelFactory.Companion.forPurchased(id, scope.language))

            PatternDetailsScreen(
                viewModel = patternsViewModel,
                onOpenPattern = { sizes: List<String> ->
                    navController.navigate(PatternSizePickerDestination.createRoute(patternId = id, sizes = sizes, draft = false))
                },
                onStartProject = { pattern, sizes ->
                    projectDetailsViewModel.createProject(patternId = pattern.patternId, patternVersionId = pattern.versionId, patternSizes = sizes)
                    navController.navigate(NewProjectDestination.createRoute())
                },
                backButtonOnClick = onBackClicked,
                purchaseViewModel = purchaseViewModel,
                onGiftcardClicked = { navController.navigate(PatternSheetRoute.createRoute(id, it)) },
                loginRequiredFeatureClicked = loginRequiredFeatureClicked
            )
        }

        composable(
            ProjectPatternDetailsDestination.route,
            arguments = listOf(navArgument("id") { type = NavType.StringType }),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() }
        ) { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id") ?: ""
            val scope = koinInject<CounterListState>()
            // Used while a pattern is being chosen for a project, so this screen offers
            // onChoosePattern instead of the open and start actions.
            val patternsViewModel: PatternViewModel = viewModel(factory = PatternViewModelFactory.Companion.forSelectingForProject(id, scope.language))

            // Choosing stores the pattern and sizes in the shared projectDetailsViewModel, then
            // pops ProjectPatternsDestination inclusive. The user lands on the entry below it, and
            // that entry can read the choice from the same view model.
            PatternDetailsScreen(
                viewModel = patternsViewModel,
                onChoosePattern = { pattern, sizes ->
                    projectDetailsViewModel.setPatternAndSizes(pattern, sizes)
                    navController.popBackStack(ProjectPatternsDestination.route, inclusive = true)
                },
                backButtonOnClick = onBackClicked,
                purchaseViewModel = purchaseViewModel,
                onGiftcardClicked = { navController.navigate(PatternSheetRoute.createRoute(id, it)) },
                loginRequiredFeatureClicked = loginRequiredFeatureClicked
            )
        }

        composable(
            PatternVersionDestination.route,
            arguments = listOf(
                navArgument("id") { type = NavType.StringType },
                navArgument("versionId") { type = NavType.StringType },
                navArgument("language") { type = NavType.StringType }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() }
        ) { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id") ?: ""
            // versionId and language fall back to empty strings; the empty language is still
            // passed through toLanguageOrAuto before it reaches the factory.
            val versionId = backStackEntry.arguments?.getString("versionId") ?: ""
            val language = backStackEntry.arguments?.getString("language") ?: ""
            val patternsViewModel: PatternViewModel =
                viewModel(factory = PatternViewModelFactory.Companion.forProject(id, language.toLanguageOrAuto(), versionId))

            // No onOpenPattern, onStartProject or onChoosePattern is passed, so this version view
            // only shows details and purchase options.
            PatternDetailsScreen(
                viewModel = patternsViewModel,
                backButtonOnClick = onBackClicked,
                purchaseViewModel = purchaseViewModel,
                onGiftcardClicked = { navController.navigate(PatternSheetRoute.createRoute(id, it)) },
                loginRequiredFeatureClicked = loginRequiredFeatureClicked
            )
        }

        composable(
            PatternPreviewDestination.route,
            arguments = listOf(
                navArgument("id") { type = NavType.StringType },
                navArgument("versionId") { type = NavType.StringType },
                navArgument("sizes") {
                    type = NavType.StringType
                    // Marked nullable so the route can be built with no sizes at all.
                    nullable = true
                },
                navArgument("language") { type = NavType.StringType }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() }
        ) { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id") ?: ""
            val versionId = backStackEntry.arguments?.getString("versionId") ?: ""
            val language = backStackEntry.arguments?.getString("language") ?: ""
            val sizesArgument = backStackEntry.arguments?.getString("sizes")
            // A comma-separated string becomes a list: "S,M,L" gives ["S","M","L"]. A null or
            // blank argument gives an empty list, so nothing is preselected.
            val sizes = if (sizesArgument != null && !sizesArgument.isBlank()) sizesArgument.split(",") else emptyList()
            val patternsViewModel: PatternViewModel =
                viewModel(factory = PatternViewModelFactory.Companion.forProjectEdit(id, language.toLanguageOrAuto(), versionId))

            // initialItems passes the sizes from the route into the details screen, so that screen
            // starts with them.
            PatternDetailsScreen(
                viewModel = patternsViewModel,
                backButtonOnClick = onBackClicked,
                initialItems = sizes,
                purchaseViewModel = purchaseViewModel,
                onGiftcardClicked = { navController.navigate(PatternSheetRoute.createRoute(id, it)) },
                loginRequiredFeatureClicked = loginRequiredFeatureClicked
            )
        }

        // The instruction reader for a pattern version and its sizes (PatternViewerRoute).
        composable(
            PatternViewerRoute.route,
            arguments = listOf(
                navArgument("id") { type = NavType.StringType },
                navArgument("versionId") { type = NavType.StringType },
                navArgument("sizes") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("language") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("projectId") {
                    type = NavType.StringType
                    nullable = true
                }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() }
        ) { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id") ?: ""
            // A missing versionId falls back to "HEAD", unlike the details routes above, which use
            // an empty string.
            val versionId = backStackEntry.arguments?.getString("versionId") ?: "HEAD"
            // The language is kept nullable here, so a missing language stays null when passed to
            // the reader.
            val language = backStackEntry.arguments?.getString("language")
            val sizesArgument = backStackEntry.arguments?.getString("sizes")
            // These sizes go through parseSizes, not a plain split on commas like the details
            // routes, so the two formats are only equal if parseSizes splits the same way.
            val sizes = if (sizesArgument != null && !sizesArgument.isBlank()) parseSizes(sizesArgument) else emptyList()

            // With loadByInstructionId false and instructionId null, the reader gets the pattern
            // id and revision to load from. Its details link rebuilds PatternVersionDestination
            // from the same id and versionId, and turns a null language into "" because that route
            // declares language as non-nullable.
            KnittingInstructionScreen(
                patternId = id,
                pages = sizes,
                onBackButtonClicked = { navController.popBackStack() },
                projectId = backStackEntry.arguments?.getString("projectId"),
                revision = versionId,
                loadByInstructionId = false,
                instructionId = null,
                initialLanguageCode = language,
                onOpenPatternDetails = { navController.navigate(PatternVersionDestination.createRoute(id, versionId, language ?: "")) },
                plusFeatureClicked = plusFeatureClicked
            )
        }

        // The arguments are the same as PatternPreviewDestination and the view model uses the same
        // forProjectEdit variant. This screen also lets the user pick sizes again or start a
        // project from the selection.
        composable(
            PatternVersionSizesDestination.route,
            arguments = listOf(
                navArgument("id") { type = NavType.StringType },
                navArgument("versionId") { type = NavType.StringType },
                navArgument("sizes") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("language") { type = NavType.StringType }
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() }
        ) { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id") ?: ""
            val versionId = backStackEntry.arguments?.getString("versionId") ?: ""
            val language = backStackEntry.arguments?.getString("language") ?: ""
            val sizesArgument = backStackEntry.arguments?.getString("sizes")
            // Same comma split as the preview route: "XS,S" gives ["XS","S"], and null or blank
            // gives an empty list.
            val sizes = if (sizesArgument != null && !sizesArgument.isBlank()) sizesArgument.split(",") else emptyList()
            val patternsViewModel: PatternViewModel =
                viewModel(factory = PatternViewModelFactory.Companion.forProjectEdit(id, language.toLanguageOrAuto(), versionId))

            PatternDetailsScreen(
                viewModel = patternsViewModel,
                onOpenPattern = { selected: List<String> ->
                    navController.navigate(PatternSizePickerDestination.createRoute(patternId = id, sizes = selected, draft = false))
                },
                onStartProject = { pattern, selected ->
                    projectDetailsViewModel.createProject(patternId = pattern.patternId, patternVersionId = pattern.versionId, patternSizes = selected)
                    navController.navigate(NewProjectDestination.createRoute())
                },
                backButtonOnClick = onBackClicked,
                initialItems = sizes,
                purchaseViewModel = purchaseViewModel,
                onGiftcardClicked = { navController.navigate(PatternSheetRoute.createRoute(id, it)) },
                loginRequiredFeatureClicked = loginRequiredFeatureClicked
            )
        }

        // The size picker takes more optional arguments than any other route here. Its fade-in
        // uses tween(1000), so it lasts 1000 ms, while the other destinations use the default
        // fadeIn().
        composable(
            PatternSizePickerDestination.route,
            arguments = listOf(
                navArgument("patternId") { type = NavType.StringType },
                navArgument("versionId") { type = NavType.StringType },
                navArgument("sizes") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("fromProjectId") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("draft") { type = NavType.BoolType },
                navArgument("designerId") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("language") {
                    type = NavType.StringType
                    nullable = true
                }
            ),
            enterTransition = { fadeIn(tween(1000)) },
            exitTransition = { fadeOut() }
        ) { backStackEntry ->
            val scope = koinInject<CounterListState>()
            val patternId = backStackEntry.arguments?.getString("patternId")
            // Same "HEAD" fallback as the reader, so a picker opened without a version works on
            // whatever "HEAD" resolves to.
            val versionId = backStackEntry.arguments?.getString("versionId") ?: "HEAD"
            val sizesArgument = backStackEntry.arguments?.getString("sizes")
            val sizes = if (sizesArgument != null && !sizesArgument.isBlank()) parseSizes(sizesArgument) else emptyList()
            val fromProjectId = backStackEntry.arguments?.getString("fromProjectId")
            // getBoolean with a default of false, and the elvis for null arguments, make a missing
            // flag mean a non-draft pattern.
            val draft = backStackEntry.arguments?.getBoolean("draft", false) ?: false
            val designerId = backStackEntry.arguments?.getString("designerId")
            val language = backStackEntry.arguments?.getString("language")

            // Without a non-blank patternId the destination composes nothing and shows an empty
            // screen; back navigation still works through the host.
            if (patternId != null && !patternId.isBlank()) {
                PatternSizePickerScreen(
                    patternId = patternId,
                    sizes = sizes,
                    onBack = {
                        Logger2.debug("\uD83E\uDD16 onBackbutton clicked")
                        navController.popBackStack()
                    },
                    fromProjectId = fromProjectId,
                    versionId = versionId,
                    draft = draft,
                    designerId = designerId,
                    language = language,
                    onContinue = {
                        // Fall back to the user's language when the route did not specify one
                        if (language != null) {
                            // it is the selection handed back by the picker; the preview route
                            // gets the pattern, version, that selection and the route's own
                            // language.
                            navController.navigate(PatternPreviewDestination.createRoute(patternId, versionId, it, language))
                        } else {
                            // With no language in the route, the injected CounterListState
                            // language code is used instead, so the preview route always receives
                            // a language.
                            navController.navigate(
                                PatternPreviewDestination.createRoute(patternId, versionId, it, scope.language.languageCode)
                            )
                        }
                    },
                    plusFeatureClicked = plusFeatureClicked
                )
            }
        }

        // The folder route has no arguments; the chosen folder reaches this flow through
        // PdfFolderArgs.store, which the list screen calls just before it navigates here.
        composable(PdfFolderDestination.route) {
            val context = LocalContext.current
            PdfLibraryFolderScreen(
                { navController.popBackStack() },
                windowSize.real(),
                pdfLibraryViewModel,
                { file: PdfLibrary.File ->
                    projectDetailsViewModel.createProjectFromPdf(file, context)
                    // The project is created from the PDF before navigating, so the NewProject
                    // screen finds it in the shared projectDetailsViewModel.
                    navController.navigate(NewProjectDestination.createRoute())
                }
            )
        }

        // Used while picking a PDF as a project's pattern; picking a file uploads it through
        // projectDetailsViewModel instead of creating a new project.
        composable(PdfPickerDestination.route) {
            val context = LocalContext.current
            PdfLibraryFilesInsideFolderSelector(
                { navController.popBackStack() },
                pdfLibraryViewModel,
                { file: PdfLibrary.File ->
                    projectDetailsViewModel.uploadPdfPattern(file, context)
                    // Pops ProjectPatternsDestination and everything above it, so the user returns
                    // to the entry below the pattern chooser.
                    navController.popBackStack(ProjectPatternsDestination.route, inclusive = true)
                }
            )
        }

        // A "file" argument is declared, but the body reads the file from
        // mainViewModel.getSelectedFile() instead.
        composable(
            ChooseFolderDestination.route,
            arguments = listOf(navArgument("file") { type = NavType.StringType })
        ) {
            val context = LocalContext.current
            val metadata: StorageFileMetadata? = mainViewModel.getSelectedFile()
            // If no file is selected, nothing is composed.
            if (metadata != null) {
                PlacePdfInPdfLibraryScreen(
                    pdfLibraryViewModel,
                    { navController.popBackStack(PdfLibraryDestination.route, inclusive = false) },
                    { folder: PdfLibrary.Folder? ->
                        pdfLibraryViewModel.importFile(metadata, context, folder) {
                            // Runs only from the import completion callback. It pops back to
                            // PdfLibraryDestination, keeping that entry, and then clears the
                            // selection; cancelling pops the same way but leaves the selection in
                            // mainViewModel.
                            navController.popBackStack(PdfLibraryDestination.route, inclusive = false)
                            mainViewModel.clearSelectedFile()
                        }
                    }
                )
            }
        }

        composable(
            ScanPatternDestination.route,
            arguments = listOf(navArgument("inFolder") {
                type = NavType.StringType
                nullable = true
                // With a null default the argument may be left out of the route entirely, and it
                // then reads as null.
                defaultValue = null
            })
        ) { backStackEntry ->
            val context = LocalContext.current
            // Read once here and captured by the upload lambda below.
            val inFolder = backStackEntry.arguments?.getString("inFolder")
            // The scanned PDF is uploaded as one StorageFileMetadata with the URI string as its
            // path and "pdf" as its extension. A blank folder id is treated like null, so "" also
            // sends the file to the library with no folder.
            ScanPatternScreen(
                onBackClicked,
                { pdfUri: Uri, documentTitle: String ->
                    pdfLibraryViewModel.uploadFiles(
                        listOf(StorageFileMetadata(title = documentTitle, path = pdfUri.toString(), fileExtension = "pdf")),
                        context,
                        if (inFolder == null || inFolder.isBlank()) null else inFolder
                    )
                }
            )
        }

    }
}
