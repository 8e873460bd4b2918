package unnamed

import android.content.Context
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * WorkManager as the manifest starts it. Robolectric creates no content providers, so this creates
 * the manifest's androidx-startup provider, whose WorkManagerInitializer starts WorkManager, as the
 * device does at process start. Each test has its own application, as each process start does, so
 * WorkManager is started anew for it: workers write to that application's folders.
 */
object ManifestWorkManager {
    fun start() {
        if (!WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "no.velmetia.knit.androidx-startup")
        } else {
            // androidx-startup runs its initializers once a JVM: this is what WorkManagerInitializer does.
            ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
            WorkManagerImpl.setDelegate(null)
            WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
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
