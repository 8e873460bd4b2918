/*
 * Shows a dialog with one radio row for each Language entry, and both the row and its radio button
 * call onLanguageSelected with that entry. The sheet never closes itself or keeps its own choice,
 * so the caller must apply the language, pass the new code back as selectedLanguageCode and
 * dismiss the sheet.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.Language
import java.util.Locale
import kotlin.Unit

/**
 * Picks the app language: one row per language, each named in its own language (AUTO follows the
 * system), the current one (selectedLanguageCode) checked. A tap hands the language to
 * onLanguageSelected; dismissing changes nothing.
 */
@Composable
fun LanguagePickerSheet(
    onDismiss: () -> Unit,
    onLanguageSelected: (Language) -> Unit,
    selectedLanguageCode: String,
) {
    // confirmButton is empty, so Cancel is the only button and a choice is made by tapping a row.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.Languages)) },
        text = {
            Column {
                // Rows follow the order of Language.entries, so a new entry shows up here with no
                // change to this code.
                Language.entries.forEach { language ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onLanguageSelected(language) }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A row is checked by comparing language codes, so a selectedLanguageCode
                        // that matches no entry leaves every row unchecked.
                        RadioButton(selected = language.languageCode == selectedLanguageCode, onClick = { onLanguageSelected(language) })
                        // Naming the locale in its own locale gives, for example, "Deutsch" for
                        // the code "de", whatever the current app language is.
                        Text(
                            if (language == Language.AUTO) stringResource(R.string.System)
                            else Locale(language.languageCode).let { it.getDisplayLanguage(it) },
                        )
                    }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.Cancel)) } },
    )
}
