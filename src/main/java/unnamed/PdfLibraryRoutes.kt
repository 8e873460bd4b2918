package unnamed

import no.velmetia.knit.domain.R

/** The PDF library as the projects graph opens it, to pick a pattern for a project. */
object PdfLibraryRoute : NavRoute("projects/pdfLibrary", R.string.PDFLibrary, null, null)

/**
 * A library folder opened from the projects graph's pattern selector: the patterns graph's file
 * picker (PdfPickerDestination). The folder is handed over in PdfFolderArgs.
 */
object PdfFolderRoute : NavRoute("patterns/pdfPicker", R.string.PDFLibrary, null, null)

/** The PDF library in the patterns tab (the PDF page of its start screen), where the folder screens return to. */
object PdfLibraryDestination : Destination(PatternsListDestination.route, R.string.PDFLibrary, null, null)

/** A library folder in the patterns tab; the folder is handed over in PdfFolderArgs. */
object PdfFolderDestination : Destination("patterns/pdfFolder", R.string.PDFLibrary, null, null)

/** The files of a folder, to attach one to a project. */
object PdfPickerDestination : Destination("patterns/pdfPicker", R.string.ChoosePattern, null, null)

/** The folder a received PDF is saved to; the file itself is PdfViewerViewModel's pending file. */
object ChooseFolderDestination : Destination("patterns/chooseFolder/{file}", R.string.PDFLibrary, null, null)
