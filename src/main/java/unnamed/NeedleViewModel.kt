/*
 * Holds one needle form as a single state flow and applies each user edit as a copy of the needle.
 * Plain edits go through the private update helper, which also raises dirty, while toggles,
 * select, clear and loading write the flow directly. Toggles and loading fetch measurement
 * settings first so that values can be sorted in the user's system. ensureNeedleId saves the
 * current snapshot, either updating the needle or adding it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.Needle
import no.velmetia.knit.exceptions.NoSuchNeedle
import no.velmetia.knit.models.NeedleType

class NeedleViewModel : BaseViewModel() {

	private var mutableState = StateFlowFactory.create(FormState())

	/**
	 * Every edit through update sets this, and nothing here resets it; select, clear, loading and
	 * the toggles leave it unchanged.
	 */
	var dirty = false
		private set

	val state = mutableState.asUiStateFlow()

	fun incrementQuantity() {
		update { it.copy(quantity = it.quantity + 1) }
	}

	fun decrementQuantity() {
		// Quantity stops at 1: from 1, the candidate 0 falls outside 1..Int.MAX_VALUE, so the
		// needle comes back unchanged, but update still marks the form dirty.
		update {
			when (it.quantity - 1) {
				in 1..Int.MAX_VALUE -> it.copy(quantity = it.quantity - 1)
				else -> it
			}
		}
	}

	fun setName(name: String) {
		update { it.copy(name = name) }
	}

	fun setQuantity(value: Int) {
		update { it.copy(quantity = value) }
	}

	fun setLengths(needleSizes: List<String>) {
		update { it.copy(sizes = needleSizes, availableSizes = needleSizes) }
	}

	fun setAvailableLengths(needleLengths: List<Double>) {
		update { it.copy(lengths = needleLengths, availableLengths = needleLengths) }
	}

	fun toggleLength(size: Double) {
		viewModelScope.launch {
			// MutableStateFlow.update can rerun its block if another write lands first, so the
			// measurements are loaded once, outside that block.
			val measurements = MeasurementsSource.load()
			mutableState.update {
				val lengths = it.needle.lengths
				val availableLengths = it.needle.availableLengths
				// Removing a length keeps the current order, while adding one re-sorts the list,
				// so toggling 40.0 into [60.0] orders both values by their place in the size list.
				it.copy(
					needle = it.needle.copy(
						lengths = when (size) {
							in lengths -> lengths.minus(size)
							else -> lengths.plus(size).sortedWith(LengthComparator(measurements))
						},
						// Both lists follow whether the length is currently selected
						availableLengths = when (size) {
							in lengths -> availableLengths - size
							else -> availableLengths + size
						}
					)
				)
			}
		}
	}

	fun setNotes(notes: String) {
		update { it.copy(notes = notes) }
	}

	fun setType(needleType: NeedleType) {
		update { it.copy(type = needleType) }
	}

	fun toggleSize(size: String) {
		viewModelScope.launch {
			val measurements = MeasurementsSource.load()
			mutableState.update {
				val sizes = it.needle.sizes
				val availableSizes = it.needle.availableSizes
				// A new size is re-sorted by SizeComparator using the needle-size measurement
				// system.
				it.copy(
					needle = it.needle.copy(
						sizes = when (size) {
							in sizes -> sizes.minus(size)
							else -> sizes.plus(size).sortedWith(SizeComparator(measurements.getMeasurementSystem(no.velmetia.knit.screens.profile.measurements.MeasurementType.needleSize)))
						},
						// Both lists follow whether the size is currently selected
						availableSizes = when (size) {
							in sizes -> availableSizes - size
							else -> availableSizes + size
						}
					)
				)
			}
		}
	}

	fun select(needle: Needle) {
		viewModelScope.launch {
			mutableState.update {
				it.copy(
					needle = needle,
					isDone = true
				)
			}
		}
	}

	fun clear() {
		mutableState.update {
			it.copy(
				needle = Needle(),
				isDone = false
			)
		}
	}

	fun loadNeedle(userId: String, needleId: String) {
		// Work runs on the IO dispatcher, and isLoading is raised before any repository call.
		viewModelScope.launch(Dispatchers.IO) {
			mutableState.update { it.copy(isLoading = true) }
			try {
				val measurements = MeasurementsSource.load()
				val needle = NeedleRepository.getNeedleWithProjects(userId, needleId, measurements)
				mutableState.update {
					// The positional arguments replace the first two fields: when nothing is
					// found, the form gets an empty Needle and NoSuchNeedle, and isDone is still
					// set.
					it.copy(
						needle ?: Needle(),
						if (needle == null) NoSuchNeedle() else null,
						isLoading = false,
						isDone = true
					)
				}
			} catch (e: Exception) {
				Logger2.d(e)
				// On failure the previous needle and isDone stay as they were.
				mutableState.update { it.copy(error = NoSuchNeedle(), isLoading = false) }
			}
		}
	}

	/** Updates the current needle if it already has an id, otherwise creates it, and returns its id. */
	suspend fun ensureNeedleId(userId: String?, overwrite: Boolean): Needle.Id {
		// The needle is read once, so edits made while the repository call suspends are not saved.
		val needle = state.value.needle

		return if (!needle.id.isBlank()) {
			val measurements = MeasurementsSource.load()
			NeedleRepository
				.updateNeedle(userId.orEmpty(), needle, overwrite, measurements)
			needle.id
		} else {
			val measurements = MeasurementsSource.load()
			NeedleRepository.addNeedle(userId.orEmpty(), needle, measurements)
				.let { Needle.Id(it) }
		}
	}

	/** Simplifies updates to values of the [Needle] and marks the form as changed. */
	private fun update(transform: (Needle) -> Needle) {
		mutableState.update {
			it.copy(needle = transform(it.needle))
		}
		dirty = true
	}
}
