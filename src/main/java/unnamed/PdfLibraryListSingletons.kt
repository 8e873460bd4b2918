package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The fixed rows of the PDF library list (PdfLibraryFoldersAndFilesListKt): the room above the first row. */
object PdfLibraryListSingletons {
    private val topSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    fun topSpacer(): @Composable LazyItemScope.() -> Unit = topSpacer
}
