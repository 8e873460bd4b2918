/*
 * Draws two parts of the pattern selector: the PDF library as one scrolling list, and a row of up
 * to two purchased pattern cards. Neither keeps any state of its own. Each tap goes straight to
 * the caller's lambda with the folder, file or pattern that was tapped.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.PdfLibrary
import no.velmetia.knit.domain.PdfLibrary.Folder
import kotlin.Unit

/** The PDF library as the pattern selector lists it: its folders, then the files outside any folder. */
@Composable
fun PdfLibraryView(
    rows: PdfLibrary,
    onNavigateInsideFolderClicked: (Folder?) -> Unit,
    onFileClicked: (PdfLibrary.File) -> Unit,
) {
    LazyColumn {
        // Folders come first, one tappable line each, and the tapped folder itself is handed to
        // the callback.
        items(rows.folders) { folder ->
            Text(
                text = folder.name,
                style = AppTheme.typography.title4(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onNavigateInsideFolderClicked(folder) }
                    .padding(16.dp),
            )
        }
        // Files that have a folderId are left out here, so only files with a null folderId appear
        // at this level. The title is shown when it has any non-blank text, else the file name, so
        // a title of only spaces shows the file name.
        items(rows.files.filter { it.folderId == null }) { file ->
            Text(
                text = file.title?.takeIf { it.isNotBlank() } ?: file.fileName,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onFileClicked(file) }
                    .padding(16.dp),
            )
        }
    }
}

/** Two purchased patterns side by side; a row of one leaves the second half empty. */
@Composable
fun PatternRow(first: KnitPattern, second: KnitPattern?, onClick: (KnitPattern) -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Both slots go through the same loop and each gets weight 1f, so the row always splits
        // into equal halves.
        for (pattern in listOf(first, second)) {
            if (pattern != null) {
                PatternCard(
                    modifier = Modifier.weight(1f),
                    imgUrl = pattern.mainImage,
                    name = pattern.patternName,
                    designer = pattern.designerName,
                    onClick = { onClick(pattern) },
                )
            } else {
                // An empty slot still takes its half, so a lone card keeps the width of a card in
                // a full row instead of stretching across.
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
