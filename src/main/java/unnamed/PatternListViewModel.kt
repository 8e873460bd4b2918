/*
 * Holds a pattern-list screen's sections in one StateFlow and fills them from KnittingRepository
 * on the IO dispatcher. Each load method launches a coroutine in viewModelScope and replaces only
 * its own field of PatternListState through update and copy. On failure it reports and logs the
 * exception and stores UIState.Error in that field. Sections do not depend on each other, so the
 * loads may be called in any order.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.KnitImage
import no.velmetia.knit.exceptions.PatternException
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.UIState

class PatternListViewModel : BaseViewModel() {
    private val mutableState = MutableStateFlow(PatternListState(
        purchasedPatterns = UIState.Loading,
        archivedPatterns = UIState.Empty,
        favoritePatterns = UIState.Empty,
        quickPatterns = UIState.Empty,
        draftPatterns = UIState.Empty,
        defaultPatterns = UIState.Loading,
        isRefreshing = false
    ))

    /**
     * Read-only view of mutableState; only this class can write to it.
     */
    val state: StateFlow<PatternListState> = mutableState
    fun loadDraftPatterns(currentUser: KnitUser, language: Language) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is set before the designer check, so a non-designer sees Loading briefly and
            // then Error.
            mutableState.update { it.copy(draftPatterns = UIState.Loading) }
            val designerId = currentUser.designerId
            // A user without a designerId gets an Error state, and the repository is never called.
            if (designerId == null) {
                mutableState.update {
                    it.copy(
                        draftPatterns = UIState.Error(
                            IllegalStateException(
                                "User is not designer"
                            )
                        )
                    )
                }
                return@launch
            }

            try {
                val patterns = KnittingRepository.fetchPublishedPatterns(
                    designerId,
                    language
                )
                mutableState.update {
                    it.copy(draftPatterns = UIState.Success(patterns))
                }
            } catch (e: Exception) {
                // The exception is wrapped in a PatternException that carries the designer id
                // before it goes to Crashlytics.
                FirebaseCrashlytics.getInstance()
                    .recordException(PatternException("Could not load draft patterns for designer ${currentUser.designerId}", e))
                Logger.logException(e)
                mutableState.update { it.copy(draftPatterns = UIState.Error(e)) }
            }
        }
    }

    /**
     * Unlike drafts, this section is not set to Loading first; it keeps its previous value until
     * the fetch finishes.
     */
    fun loadPurchasedPatterns(userId: String, currentLanguage: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = KnittingRepository.fetchPurchasedPatterns(userId)
                // The translation falls back from the current language to EN, then to the first
                // entry. For example, "de" with only en and fr picks en. If a pattern has no
                // translations, first() throws, and the whole list becomes Error.
                val patterns = result.patterns.map { (patternId, purchasedPattern) ->
                    val selectedLanguageTranslation = purchasedPattern.translations[currentLanguage]
                        ?: purchasedPattern.translations[Language.EN.languageCode]
                        ?: purchasedPattern.translations.values.first()

                    // The filter keeps only images with a non-blank path before path!! is read.
                    // priceGroupSku wins over sku, and a missing versionId becomes "HEAD".
                    KnitPattern(
                        id = patternId,
                        title = selectedLanguageTranslation.title,
                        designerId = selectedLanguageTranslation.designer?.id ?: "",
                        designerName = selectedLanguageTranslation.designer?.name ?: "",
                        images = selectedLanguageTranslation.images.filter { !it.path.isNullOrBlank() }.map { img -> KnitImage(img.id, url = img.path!!) },
                        sku = purchasedPattern.priceGroupSku ?: purchasedPattern.sku ?: "",
                        purchasedAt = purchasedPattern.purchasedAt?.let { TimestampUtils.toLocalDateTime(it) },
                        version = purchasedPattern.versionId ?: "HEAD"
                    )
                }.sortedBy { it.purchasedAt }.reversed()
                // sortedBy puts null purchasedAt values first, so after reversed() the newest
                // purchases come first and undated ones come last.
                mutableState.update { it.copy(purchasedPatterns = UIState.Success(patterns)) }
            } catch (e: Exception) {
                ErrorReporter.report(PatternException("Failed to load purchased patterns for user ${userId}", e))
                Logger.logError(e, "Failed to load purchased patterns for user.")
                mutableState.update { it.copy(purchasedPatterns = UIState.Error(e)) }
            }
        }
    }

    fun resetPatterns() {
        viewModelScope.launch {
            // This clears only the purchased section to an empty Success, not to Loading; the
            // other sections are left as they are.
            mutableState.update { it.copy(purchasedPatterns = UIState.Success(emptyList()))}
        }
    }
}
