package unnamed

import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import no.velmetia.knit.exceptions.DesignersLoadFailure
import no.velmetia.knit.models.KnitDesigner
import no.velmetia.knit.models.ShopConfig
import no.velmetia.knit.models.UIState

/**
 * The ViewModel for the designers list.
 */
class DesignersViewModel : BaseViewModel() {

    // Holds the current UI state, starting out as loading
    private val mutableState: MutableStateFlow<UIState<List<KnitDesigner>>> = MutableStateFlow(UIState.Loading)

    // Read-only view of the state for subscribers
    val state: StateFlow<UIState<List<KnitDesigner>>> = mutableState

    // The currently registered snapshot listener, if any
    private var registration: ListenerRegistration? = null

    fun loadDesigners(firebaseQuery: ShopConfig.FirebaseQuery) {
        viewModelScope.launch(wx3.b()) {
            try {
                AppLog.logger.log("🤖 Producing new state for designer stack")

                var query = FirebaseFirestore.getInstance()
                    .collection("Designers")
                    .whereEqualTo("published", true)

                val arrayContains = firebaseQuery.whereDesignerPatternLanguagesContains

                // The pattern-language filter is added only when a value is given.
                if (arrayContains != null) {
                    query = query.whereArrayContains("patternLanguages", arrayContains)
                }

                firebaseQuery.orderBy?.let { sort ->
                    query = query.orderBy(sort, Query.Direction.DESCENDING)
                }

                firebaseQuery.limit?.let { limit ->
                    query = query.limit(limit.toLong())
                }

                // The listener stays registered until the next load or until the view model is
                // cleared, and fires on every change. Each snapshot replaces the whole state, so
                // later results overwrite earlier ones.
                registration?.remove()
                registration = query.addSnapshotListener { snapshot, exception ->
                    exception?.let {
                        ErrorReporter.report(DesignersLoadFailure(it))
                        mutableState.getAndUpdate { currentState ->
                            UIState.Error(exception)
                        }
                    }
                    // This is checked separately from the exception, so a snapshot that arrives
                    // with an error still replaces the Error state.
                    snapshot?.let {
                        mutableState.getAndUpdate { currentState ->
                            val olderNoticeComponents = it.toObjects(KnitDesigner::class.java)
                            UIState.Success(olderNoticeComponents)
                        }
                    }
                }
            } catch (error: Exception) {
                // This catch covers only building and registering the query; failures delivered
                // later arrive through the listener's exception.
                ErrorReporter.report(DesignersLoadFailure(error))
                mutableState.getAndUpdate { currentState ->
                    UIState.Error(error)
                }
            }
        }
    }

    override fun onCleared() {
        registration?.remove()
        registration = null
        super.onCleared()
    }
}
