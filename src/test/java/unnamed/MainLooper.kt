package unnamed

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Lets the view models' coroutines and the snapshot listeners run until [done] holds. */
fun runMainUntil(done: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
