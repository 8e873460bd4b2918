package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether a scan is being written to a PDF; the library's Scan entry waits while one is. */
data class ScanStatus(val isBusy: Boolean)

object ScanRepository {
    private val mutableScanStatus = MutableStateFlow(ScanStatus(isBusy = false))
    val scanStatus: StateFlow<ScanStatus> = mutableScanStatus.asStateFlow()

    internal fun setBusy(isBusy: Boolean) {
        mutableScanStatus.value = ScanStatus(isBusy)
    }
}
