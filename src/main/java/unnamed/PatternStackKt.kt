/*
 * Loads published knitting patterns from the Firestore "Patterns" collection, filtered as a
 * ShopConfig.FirebaseQuery describes, localizes them to the given language and shows them as a
 * titled horizontal row of cards. PatternStack holds the results in a produceState that starts
 * empty and hands that State to PatternRow, which reads it inside the LazyRow. Each card is sized
 * either as a fraction of the row's width or at a fixed width.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.PublishedKnittingPattern
import no.velmetia.knit.models.ShopConfig
import timber.log.Timber
import kotlin.Unit

@Composable
fun PatternStack(
    firebaseQuery: ShopConfig.FirebaseQuery,
    headerValue: String,
    language: Language,
    width: Float? = null,
    onClick: (KnitPattern) -> Unit
) {
    // Keyed on language and firebaseQuery, so only a change in either reruns the fetch; changes to
    // headerValue, width or onClick do not.
    val patterns: State<List<KnitPattern>> = produceState(initialValue = emptyList(),
        language,
        firebaseQuery,
        producer = {
            try {
                FirebaseFirestore.setLoggingEnabled(false)
                var ref: CollectionReference = FirebaseFirestore.getInstance().collection("Patterns")

                // Every query keeps only published documents, and each optional setting below adds
                // one more clause to the chain; a null setting adds nothing.
                var query: Query = ref.whereEqualTo("published", true)

                firebaseQuery.orderBy?.let {
                    query = query.orderBy(it, Query.Direction.DESCENDING)
                }

                firebaseQuery.limit?.let {
                    query = query.limit(it.toLong())
                }

                firebaseQuery.filter?.let {
                    if (it.isValid()) {
                        // The filter is skipped unless isValid() passes, and field is asserted
                        // non-null here.
                        query = query.whereEqualTo(it.field!!, it.value)
                    }
                }

                firebaseQuery.showFreePatterns?.let {
                    query = query.whereEqualTo("free", it)
                }

                firebaseQuery.showLanguage?.let {
                    query = query.whereArrayContains("languages", it)
                }

                // Suspends until the Firestore task finishes; a failed task throws and is handled
                // by the catch below.
                val result = query.get().await()
                // Documents that either the mapper or localize turns into null are dropped, so
                // fewer items than the limit can be shown.
                value = result.documents.mapNotNull {
                    PublishedKnittingPattern.mapper(it)
                }.mapNotNull {
                    localize(
                        pattern = it,
                        languageCode = language.languageCode
                    )
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                // On any failure the row shows nothing, rather than keeping the previously loaded
                // list.
                value = listOf()
            }

        })

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        title3(
            text = headerValue,
            modifier = Modifier.padding(start = 16.dp)
        )
        VerticalSpacer(16.dp)
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        ) {
            PatternRow(
                patterns = patterns,
                width = width,
                onClick = onClick
            )
        }
        VerticalSpacer(32.dp)
    }
}

/**
 * Used for cards when PatternStack gets no width fraction.
 */
fun withFixedWidth(modifier: Modifier) =
    modifier.width(223.dp)

fun LazyListScope.PatternRow(
    patterns: State<List<KnitPattern>>,
    width: Float?,
    onClick: (KnitPattern) -> Unit,
) {
    // Items are keyed by patternId, so Compose needs these ids to be unique within the list.
    items(
        items = patterns.value,
        key = { pattern ->  pattern.patternId },
        contentType = { null }
    ) { item ->
        if (width != null) {
            // Here width is a fraction of the parent: for example, 0.8 makes each card take 80% of
            // the LazyRow's width.
            Box(
                modifier = Modifier.fillParentMaxWidth(width),
                contentAlignment = Alignment.TopStart
            ) {
                PatternCard(
                    imgUrl = item.mainImage,
                    name = item.patternName,
                    designer = item.designerName,
                    onClick = { onClick(item) }
                )
            }
        } else {
            PatternCard(
                modifier = withFixedWidth(Modifier.padding(0.dp)),
                imgUrl = item.mainImage,
                name = item.patternName,
                designer = item.designerName,
                onClick = { onClick(item) }
            )
        }
    }
}
