/*
 * Holds one pattern's screen state in a single state flow and fills it from the repositories
 * according to the mode. loadByMode sends drafts to loadDraftPattern, which keeps collecting a
 * live stream for the designer. Every other mode goes to loadPattern, which fetches the published
 * version once, together with the bookmark flag and the coupons. Each loader changes only its own
 * fields through update copies, so the parallel bookmark and pattern jobs do not overwrite each
 * other. toggleBookmark flips the flag at once and writes the change to storage afterwards.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velmetia.knit.exceptions.FailedToFetchCoupons
import no.velmetia.knit.exceptions.PatternException
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.UIState

class PatternViewModel(
    val patternId: String,
    val language: Language,
    private val designer: String?,
    val versionId: String,
    val mode: PatternMode,
) : BaseViewModel() {
    /**
     * Starts with no pattern, coupons marked as loading and no bookmark; only loadPattern ever
     * replaces the coupon state, so drafts keep it at Loading.
     */
    private val mutableState = MutableStateFlow<PatternData>(
        PatternData(
            pattern = UIState.Empty,
            coupons = UIState.Loading,
            bookmarked = false,
        )
    )
    /**
     * Read-only view of the same flow, so only this class can write to it.
     */
    val state: StateFlow<PatternData> = mutableState

    // The state, the mode and the first load under the names the details screen calls them by.
    val uiState: StateFlow<PatternData> get() = state
    val source: PatternMode get() = mode
    fun fetchAchievements(storeId: String?) = loadByMode(storeId)

    /**
     * Only DRAFT reads the designer's live copy; every other listed mode loads the published
     * version, and storeId is used only by those modes.
     */
    fun loadByMode(storeId: String?){
        when(mode) {
            PatternMode.DRAFT -> {
                loadDraftPattern()
            }
            PatternMode.STORE, PatternMode.PURCHASED, PatternMode.PROJECT, PatternMode.PROJECT_EDIT, PatternMode.SELECTING_FOR_PROJECT -> {
                loadPattern(storeId)
            }
        }
    }

    fun loadPattern(storeId: String?) {
        // The bookmark lookup runs in its own coroutine so that a slow lookup does not hold up the
        // pattern load; with a null storeId the bookmark flag keeps its prior value.
        viewModelScope.launch(Dispatchers.IO) {
            if (storeId == null) return@launch
            val savedPattern = BookmarkRepository.getBookmark(patternId, storeId)
            mutableState.update { state -> state.copy(bookmarked = savedPattern != null) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update { state ->
                state.copy(pattern = UIState.Loading)
            }
            try {
                val publishedPattern = KnittingRepository.fetchPublishedPattern(patternId, versionId)
                // pattern is null when fetchPublishedPattern returns null, and the check below
                // turns that into an error state instead of a success.
                val pattern = publishedPattern?.localize(language.languageCode)

                if (pattern == null) {
                    Logger2.debug("Unable to find version $versionId for pattern $patternId")
                    mutableState.update { state ->
                        state.copy(
                            pattern = UIState.Error(IllegalArgumentException("No such version $versionId for pattern $patternId"))
                        )
                    }
                    return@launch
                }

                // Unpublished patterns are still shown in every other mode, such as PURCHASED or
                // PROJECT; only the store view refuses them.
                if(!pattern.isPublished && mode == PatternMode.STORE) {
                    mutableState.update { state ->
                        state.copy(
                            pattern = UIState.Error(IllegalStateException("Pattern is not available."))
                        )
                    }
                    return@launch
                }

                // A coupon failure is caught here and stored as a coupon error, so it does not
                // fail the whole pattern load; a null or blank storeId skips the call and leaves
                // coupons Empty.
                val coupons = if (storeId.isNullOrBlank()) {
                    UIState.Empty
                } else {
                    try {
                        val response =
                            CouponService.getUserCoupons(storeId, patternId, pattern.designerId, language)
                        Logger2.debug("\uD83E\uDD16Valid coupons for $storeId and $patternId: $response")
                        // An empty response becomes Empty rather than a Success with no items.
                        if (response.isEmpty()) UIState.Empty else UIState.Success(response)
                    } catch (e: Exception) {
                        val cause = FailedToFetchCoupons(e)
                        Logger2.warning(cause)
                        FirebaseCrashlytics.getInstance().recordException(cause)
                        UIState.Error(cause)
                    }
                }

                // Pattern and coupons are written in one update, so observers never see the
                // pattern ready while the coupons still show Loading.
                mutableState.update { state ->
                    state.copy(
                        pattern = UIState.Success(pattern),
                        coupons = coupons
                    )
                }
            } catch (e: Exception) {
                // Any other failure, including one thrown by the fetch or by localize, is reported
                // and shown as the pattern error; the coupon state is left as it was.
                FirebaseCrashlytics.getInstance().recordException(
                    PatternException("Failed to load pattern $patternId", e)
                )
                Logger2.error(e, "Failed to get pattern for id=$patternId, versionId=${versionId} and language=${language.languageCode}")
                mutableState.update { state ->
                    state.copy(pattern = UIState.Error(e))
                }
            }
        }
    }

    fun loadDraftPattern() {
        // Without a designer there is nothing to observe, so the call returns and the pattern
        // state is left unchanged.
        val designer = designer ?: return
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update { state -> state.copy(pattern = UIState.Loading) }
            try {
                // collect keeps running for as long as viewModelScope lives, so each new emission
                // replaces the shown pattern; null emissions are skipped and leave the last
                // pattern in place.
                KnittingRepository.observeProjectView(designer, patternId, language.languageCode).collect { pattern ->
                    if (pattern != null) {
                        mutableState.update { state ->
                            state.copy(pattern = UIState.Success((pattern)))
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(
                    PatternException("Failed to load draft pattern $patternId for designer $designer", e)
                )
                Logger2.error(e, "Failed to get pattern for id=$patternId, designer=${designer} and language=${language.languageCode}")
                mutableState.update { state -> state.copy(pattern = UIState.Error(e)) }
            }
        }
    }

    fun toggleBookmark(storeId: String?) {
        // With a null storeId the toggle does nothing.
        if (storeId == null) return

        // The flag is read once before launching, so both coroutines act on the same prior value;
        // for example, if bookmarked is false, the state becomes true and addBookmark is called.
        val hasBookmark = mutableState.value.bookmarked

        // The state flips without waiting for the storage write, and the IO coroutine's outcome
        // does not change it back.
        viewModelScope.launch {
            mutableState.update {
                it.copy(bookmarked = !hasBookmark)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            if (hasBookmark) {
                BookmarkRepository.removeBookmark(patternId, storeId)
            } else {
                BookmarkRepository.addBookmark(patternId, storeId)
            }
        }
    }
}
