/*
 * Drives a storage screen that lists a user's needles and yarns. Each load method starts a
 * coroutine in viewModelScope, collects a repository flow of FirebaseResult values and turns each
 * emission into a UIState in one of four MutableStateFlow fields, which the UI reads through the
 * matching read-only StateFlow. Needle types and yarn groups feed an overview, while loadNeedles
 * and loadYarnUsage fill detail states for one needle type or one brand and type pair. The nested
 * FlowCollector classes reach back into the view model's private states and repositories to
 * publish their results.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.MeasurementSystem
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.domain.R
import no.velmetia.knit.models.FirebaseResult
import no.velmetia.knit.models.KnittingProjectState
import no.velmetia.knit.models.NeedleType
import no.velmetia.knit.models.UIState
import no.velmetia.knit.models.yarn.Yarn
import no.velmetia.knit.models.yarn.YarnWithUsage
import no.velmetia.knit.screens.profile.measurements.MeasurementType
import org.koin.core.component.KoinComponent

/**
 * The needle repository defaults to the NeedleRepository object, and the secondary constructor
 * also falls back to it when given null; the yarn repository must always be passed in.
 */
@Suppress("UNUSED")
class NeedleUsageViewModel(
    private val needlesFirebaseService: NeedleRepository = NeedleRepository,
    private val yarnFirebaseService: YarnRepository
) : BaseViewModel(), KoinComponent {
    /** The Java files' default-argument call: bit 1 of the mask means the needle repository object. */
    constructor(needlesFirebaseService: NeedleRepository?, yarnFirebaseService: YarnRepository, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0 || needlesFirebaseService == null) NeedleRepository else needlesFirebaseService, yarnFirebaseService)

    /**
     * Starts as Loading, so the needle-type page shows progress until loadNeedleTypes publishes.
     */
    private val needleTypesState = MutableStateFlow<UIState<*>>(UIState.Loading)
    val needleTypesStateFlow: StateFlow<UIState<*>> = needleTypesState

    /**
     * Starts as Empty rather than Loading because it is only filled once loadNeedles is called for
     * a chosen type.
     */
    private val needleState = MutableStateFlow<UIState<*>>(UIState.Empty)
    val needleStateFlow: StateFlow<UIState<*>> = needleState

    private val yarnGroupsState = MutableStateFlow<UIState<*>>(UIState.Loading)
    val yarnGroupsStateFlow: StateFlow<UIState<*>> = yarnGroupsState

    private val yarnState = MutableStateFlow<UIState<*>>(UIState.Loading)
    val yarnStateFlow: StateFlow<UIState<*>> = yarnState

    private class YarnTypeBlankComparator : Comparator<YarnGroup> {
        /**
         * false sorts before true, so groups with a blank type go last. This comparator is applied
         * after YarnTypeComparator, and because sortedWith is stable, each half keeps its
         * alphabetical order: types "wool", "" and "cotton" end up as "cotton", "wool", "".
         */
        override fun compare(a: YarnGroup, b: YarnGroup): Int = compareValues(a.key.type.isBlank(), b.key.type.isBlank())
    }
    private class YarnTypeComparator : Comparator<YarnGroup> {
        override fun compare(a: YarnGroup, b: YarnGroup): Int = compareValues(a.key.type, b.key.type)
    }

    private class NeedleTypeComparator : Comparator<NeedleGroup> {
        override fun compare(a: NeedleGroup, b: NeedleGroup): Int {
            // Groups follow the declaration order of the NeedleType enum, not alphabetical order;
            // a key that is not a NeedleType value gets index -1 and sorts first.
            val aIndex = NeedleType.values().indexOf(a.key)
            val bIndex = NeedleType.values().indexOf(b.key)
            return compareValues(aIndex, bIndex)
        }
    }

    fun loadNeedleTypes(userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null or blank user makes no repository call and shows the Empty state.
            if (userId == null || userId.isBlank()) {
                needleTypesState.update { UIState.Empty }
                return@launch
            }
            val measurements = MeasurementsSource.measurements()
            val flow: Flow<FirebaseResult<List<Needle>>> = needlesFirebaseService.getNeedlesByType(userId, measurementsState = measurements)
            flow.collect { result ->
                when (result){
                    is FirebaseResult.Error -> {
                        needleTypesState.value = UIState.Error(result.exception)
                    }
                    is FirebaseResult.Success -> {
                        val needlesGroupedByType = result.data
                        if (needlesGroupedByType.isEmpty()) {
                            needleTypesState.value = UIState.Empty
                        } else {
                            // Needles with a null type join the others group. For example, two
                            // needles of one type plus one with a null type give two groups: that
                            // type with two entries and others with one, then ordered by enum
                            // position.
                            val grouped = result.data.groupBy { it.type ?: NeedleType.others }
                                .map { (k, v) -> NeedleGroup(k, v.map { NeedleWithUsages(it) }) }.sortedWith(
                                    NeedleTypeComparator()
                                )
                            needleTypesState.value =  UIState.Success(grouped)
                        }
                    }
                    is FirebaseResult.Loading -> {
                        needleTypesState.value = UIState.Loading
                    }
                }

            }

        }
    }
    /**
     * Turns each yarn list emission into brand and type groups, with project usages attached to
     * each yarn, and writes the result to the view model's yarnGroupsState.
     */
    class YarnGroupCollector(private val userId: String, private val viewModel: NeedleUsageViewModel, private val measurementsState: MeasurementsState, private val context: Context) : FlowCollector<FirebaseResult<List<Yarn>>> {
        override suspend fun emit(result: FirebaseResult<List<Yarn>>) {
            when (result) {
                is FirebaseResult.Success -> {
                    val yarns = result.data
                    // The key is the lowercased, trimmed brand and type, with a null brand as "",
                    // so " Drops"/"Alpaca " and "drops"/"alpaca" share one group. Groups are then
                    // sorted by type, with blank types moved last.
                    val groups = yarns.groupBy { YarnFilter(it.brand?.lowercase()?.trim().orEmpty(), it.type.lowercase().trim()) }
                        .map { (k, v) -> YarnGroup(k, v.map { yarn -> YarnWithUsage(yarn, viewModel.yarnFirebaseService.getProjectYarnsForYarn(userId, yarn.id.value, measurementsState)) }) }
                        .sortedWith(YarnTypeComparator())
                        .sortedWith(YarnTypeBlankComparator())
                        .map { group ->
                            val updatedUsages = group.usages.map { usage ->
                                if (usage.yarn.type.isBlank()) {
                                    // The localized label is applied after sorting, so untitled
                                    // yarns still sort last by their blank key; only the displayed
                                    // yarn copy changes, and the group key stays blank.
                                    val displayYarn = usage.yarn.copy(type = context.getString(R.string.UntitledYarnType))
                                    usage.copy(yarn = displayYarn)
                                } else {
                                    usage
                                }
                            }
                            group.copy(usages = updatedUsages)
                        }
                    // An emission with no yarns shows Empty instead of an empty Success.
                    viewModel.yarnGroupsState.update { if (groups.isEmpty()) UIState.Empty else UIState.Success(groups) }
                }
                is FirebaseResult.Error -> {
                    viewModel.yarnGroupsState.update { UIState.Error(result.exception) }
                }
                is FirebaseResult.Loading -> {
                    // A later Loading emission never replaces a Success, so a refresh keeps the
                    // current groups on screen.
                    if (viewModel.yarnGroupsState.value !is UIState.Success) {
                        viewModel.yarnGroupsState.update { UIState.Loading }
                    }
                }
            }
        }
    }
    fun loadYarns(userId: String?, context: Context, measurementsState: MeasurementsState) {
        // Runs on viewModelScope's default main dispatcher, unlike the needle loaders, which use
        // Dispatchers.IO.
        viewModelScope.launch {
            try {
                if (userId == null || userId.isBlank()) {
                    yarnGroupsState.update { UIState.Empty }
                    return@launch
                }
                val flow: Flow<FirebaseResult<List<Yarn>>> = yarnFirebaseService.observeYarns(userId, measurementsState)
                flow.collect(YarnGroupCollector(userId, this@NeedleUsageViewModel, measurementsState, context))
            } catch (e: Exception) {
                Logger2.error(e)
                yarnGroupsState.update { UIState.Error(e) }
            }
        }
    }
    /** The user whose storage the tab shows (StorageScreen sets it before loadStorage). */
    private var storageUserId: String? = null

    fun setUserId(userId: String) {
        storageUserId = userId
    }

    /** Loads both pages of the storage tab: the needle types and the yarn groups of the user. */
    fun loadStorage(userId: String, context: Context, measurementsState: MeasurementsState) {
        // The two loads run as separate coroutines, so either state may settle first.
        loadNeedleTypes(userId)
        loadYarns(userId, context, measurementsState)
    }

    /**
     * Resets only the two overview states; needleState and yarnState keep their last values.
     */
    fun clearStates() {
        viewModelScope.launch {
            needleTypesState.update { UIState.Empty }
            yarnGroupsState.update { UIState.Empty }
        }
    }
    /**
     * Builds the detail list for one needle type. It narrows the needles by type and optional
     * filter, then merges in active project usages, groups them, sorts the groups and publishes
     * everything to the view model's needleState.
     */
    private class NeedleGroupCollector(
        private val userId: String,
        private val needleTypeStateViewModel: NeedleUsageViewModel,
        private val measurementsState: MeasurementsState,
        private val needleFilter: NeedleFilter?,
        private val needleType: NeedleType,
        private val groupBy: NeedleSortKey,
        private val measurementSystem: MeasurementSystem) : FlowCollector<FirebaseResult<List<Needle>>> {
        override suspend fun emit(result: FirebaseResult<List<Needle>>) {
            when (result) {
                is FirebaseResult.Success -> {
                    val allNeedles = result.data
                    val filtered = allNeedles.filter {
                        // A needle must match the requested type. With a filter, it must also
                        // match the filter's group on the field named by filterBy. A blank group
                        // text selects needles with no name, no sizes or no lengths, so the
                        // empty-key group from the unfiltered list can be reopened.
                        it.type == needleType &&
                        if (needleFilter == null) true else when (needleFilter.filterBy) {
                            NeedleSortKey.needleName -> it.name == needleFilter.group.toString() ||
                                (it.name == null && needleFilter.group.text.isBlank())

                            NeedleSortKey.needleSize -> if (needleFilter.group.text.isBlank()) {
                                it.sizes.isEmpty()
                            } else {
                                needleFilter.group.toString().let { g ->
                                    it.sizes.contains(g)
                                }
                            }
                            NeedleSortKey.needleLength -> if (needleFilter.group.text.isBlank()) {
                                it.lengths.isEmpty()
                            } else {
                                // Lengths are matched on the group's number, while names and sizes
                                // are matched on its string form.
                                needleFilter.group.number.let { g ->
                                    it.lengths.contains(g)
                                }
                            }
                        }
                    }
                    // Usages are fetched for the filtered needle ids only, once per emission.
                    val allProjectNeedleUsages = needleTypeStateViewModel.needlesFirebaseService.getProjectNeedlesByIds(userId, filtered.map { n -> n.id  }, measurementsState)
                    // Only usages from active projects count. Their sizes and lengths are added to
                    // the needle's own lists, and they become the needle's usages in its
                    // NeedleWithUsages.
                    val activeUsages = allProjectNeedleUsages.filter { it.projectState == KnittingProjectState.active }
                    Logger2.debug("\uD83E\uDEA1 Usages=${activeUsages.size}, usages=${activeUsages}")
                    // The groupBy key is used only for an unfiltered, non-interchangeable list; a
                    // filtered or interchangeable list is always grouped by name.
                    val baseGrouped = if (needleFilter == null && needleType != NeedleType.interchangeable) {
                        filtered.groupBy {
                            when (groupBy) {
                                NeedleSortKey.needleName -> it.name.orEmptyIfBlank()
                                // A needle is grouped by its first size only, and a needle without
                                // sizes lands in the "" group; lengths work the same way.
                                NeedleSortKey.needleSize -> it.sizes.firstOrNull()?.toString().orEmpty()
                                NeedleSortKey.needleLength -> it.lengths.firstOrNull()?.toString().orEmpty()
                            }
                        }
                    } else {
                        filtered.groupBy { it.name.orEmptyIfBlank() }
                    }
                        .map { (k, v) -> NeedleGroup(k, v.map { it -> NeedleWithUsages(needle = it.copy(
                            sizes = it.sizes + activeUsages.filter { u -> u.needleId == it.id }.mapNotNull { u -> u.needleSize }.toSet(),
                            lengths = it.lengths + activeUsages.filter { u -> u.needleId == it.id }.mapNotNull { u -> u.needleLength }.toSet()),
                            usages = activeUsages.filter { u -> u.needleId == it.id }

                        ) }, groupBy) }

                    val grouped = if (groupBy == NeedleSortKey.needleSize) {
                        baseGrouped.sortedWith(Comparator { a, b ->
                            // get all possible values for size from a whole range of possible values
                            val sizeLabels = when {
                                // For crochet, the American or metric list sets the order. Every
                                // other type, and crochet in any other system, uses the size
                                // labels for the measurement system.
                                needleType == NeedleType.crochet && measurementSystem == MeasurementSystem.american -> ShoeSizeConverter.INSTANCE.getImperialSizes()
                                needleType == NeedleType.crochet && measurementSystem == MeasurementSystem.metric -> ShoeSizeConverter.INSTANCE.getMetricSizes()
                                else -> ShoeSizeConverter.INSTANCE.getSizeLabels(measurementSystem)
                            }

                            // A key not found in the label list gets -1, so the "" group of
                            // needles without sizes sorts before every listed size.
                            val aIndex = sizeLabels.indexOf(a.key)
                            val bIndex = sizeLabels.indexOf(b.key)
                            compareValues(aIndex, bIndex)
                        })
                    } else {
                        // Name and length keys sort as plain strings, so "" comes first and
                        // lengths compare character by character: "100" sorts before "80".
                        baseGrouped.sortedWith(Comparator { a, b -> compareValues(a.key as String, b.key as String) })
                    }
                    needleTypeStateViewModel.needleState.value = UIState.Success(grouped)
                }

                is FirebaseResult.Error -> {
                    needleTypeStateViewModel.needleState.value = UIState.Error(result.exception)
                }
                is FirebaseResult.Loading -> {
                    needleTypeStateViewModel.needleState.value = UIState.Loading
                }
            }
        }
    }
    /**
     * Holds the running needle collection so that a new loadNeedles call can cancel it.
     */
    private var needlesJob: Job? = null

    fun loadNeedles(userId: String?, needleType: NeedleType, groupBy: NeedleSortKey, filter: NeedleFilter?) {
        if (userId == null) return
        // Cancelling first means only the latest type, grouping and filter can write to
        // needleState.
        needlesJob?.cancel()
        needlesJob = viewModelScope.launch(Dispatchers.IO) {
            // Set before the first emission so the previous type's list is not shown while the new
            // flow starts.
            needleState.value = UIState.Loading
            val measurements = MeasurementsSource.measurements()
            // The needle-size measurement system picks which size label list NeedleGroupCollector
            // sorts by.
            val system = measurements.measurementSystem(MeasurementType.needleSize)
            val flow: Flow<FirebaseResult<List<Needle>>> = needlesFirebaseService.getNeedlesByType(userId, needleType, measurements)
            flow.collect(NeedleGroupCollector(
                userId = userId,
                needleTypeStateViewModel = this@NeedleUsageViewModel,
                measurementsState = measurements,
                needleFilter = filter,
                groupBy = groupBy,
                needleType = needleType,
                measurementSystem = system))
        }
    }
    /**
     * Fills yarnState with the yarns behind one overview group. It stays subscribed to the
     * repository flow and rebuilds the list on each emission.
     */
    fun loadYarnUsage(userId: String, filter: YarnFilter, context: Context, measurementsState: MeasurementsState) {
        viewModelScope.launch {
            yarnFirebaseService.observeYarns(userId, measurementsState).collect{ result ->
                when (result){
                    is FirebaseResult.Success -> {
                        val allYarns = result.data
                        // The filter's brand and type are compared with the same lowercased,
                        // trimmed forms used as YarnGroupCollector keys, so a YarnFilter taken
                        // from a group matches; a raw, mixed-case value would match nothing.
                        val filteredYarns = allYarns.filter { it.brand?.lowercase()?.trim().orEmpty() == filter.brand && it.type.lowercase().trim() == filter.type }
                        val withUsageUntitled = filteredYarns.map { yarn ->
                            val updated = if (yarn.type.isBlank()) yarn.copy(type = context.getString(R.string.UntitledYarnType)) else yarn
                            // Usage is looked up by the yarn's id, so swapping in the untitled
                            // label does not affect the lookup.
                            val projectYarns = userId.let { uid ->
                                yarnFirebaseService.getProjectYarnsForYarn(uid, yarn.id.value, measurementsState)
                            }

                            YarnWithUsage(yarn = updated, usage = projectYarns)
                        }
                        // Unlike the group view, an empty match still publishes Success with an
                        // empty list.
                        yarnState.update { UIState.Success(withUsageUntitled) }
                    }
                    is FirebaseResult.Error -> {
                        yarnState.update { UIState.Error(result.exception) }
                    }
                    is FirebaseResult.Loading -> {
                        yarnState.update { UIState.Loading }
                    }

                }
            }

        }
    }
}
