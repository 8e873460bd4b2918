package unnamed

import kotlin.Unit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.PublishedKnittingPattern

/**
 * A saved pattern's card in the saved grid: the pattern is read from Patterns/{patternId} in
 * [language] (as the shop's featured pattern is) and shown as the shop's PatternCard, padded for
 * its place in the grid; nothing shows while it loads or when it cannot be read.
 */
@Composable
fun PatternCard(language: Language, patternId: String, index: Int, columns: Int, onClick: () -> Unit) {
    val pattern by produceState<KnitPattern?>(null, patternId, language) {
        value = try {
            PublishedKnittingPattern.mapper(FirebaseFirestore.getInstance().collection("Patterns").document(patternId).get().await())
                ?.copy(id = patternId)?.localize(language.languageCode)
        } catch (e: Exception) {
            Logger2.e(e, "Could not load the saved pattern $patternId")
            null
        }
    }
    pattern?.let {
        PatternCard(Modifier.gridItemPadding(index, 16.dp, columns), it.mainImage, it.patternName, it.designerName, onClick)
    }
}
