package unnamed

import android.content.Context
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * WorkManager as the manifest starts it. Robolectric creates no content providers, so this creates
 * the manifest's androidx-startup provider, whose WorkManagerInitializer starts WorkManager, as the
 * device does at process start. WorkManager keeps its one instance for the whole test JVM.
 */
object ManifestWorkManager {
    fun start() {
        if (!WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "no.velmetia.knit.androidx-startup")
        }
    }

    /** Waits until every work tagged [tag] has finished and gives their final states. */
    fun awaitWork(context: Context, tag: String): List<WorkInfo.State> {
        val until = System.currentTimeMillis() + 30_000
        var infos = emptyList<WorkInfo>()
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            infos = WorkManager.getInstance(context).getWorkInfosByTag(tag).get()
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) return infos.map { it.state }
            Thread.sleep(20)
        }
        throw AssertionError("work tagged $tag did not finish: $infos")
    }
}
