/*
 * Holds a process-wide singleton that owns a Firebase ComponentRuntime. initialize must run once
 * before getInstance. It discovers the registrars declared for MlKitComponentDiscoveryService,
 * registers the application Context and the new object itself as components, builds the runtime on
 * the main-thread executor, then initializes eager components. Both static methods synchronize on
 * lock, and get resolves components only while this object is still the stored instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.List;

public class MlKitContext {
    public static MlKitContext instance;
    public static final Object lock = new Object();
    public ComponentRuntime componentRuntime;

    public static MlKitContext getInstance() {
        synchronized (lock) {
            // Fails with the given message if initialize has not yet run.
            Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
            return (MlKitContext) Preconditions.checkNotNull(instance);
        }
    }

    public static MlKitContext initialize(Context context) {
        synchronized (lock) {
            // A second call fails here, so initialize cannot replace an existing instance.
            Preconditions.checkState(instance == null, "MlKitContext is already initialized");
            MlKitContext mlKitContext = new MlKitContext();
            // instance is stored before the runtime is built; other threads in getInstance wait on
            // lock until the build finishes.
            instance = mlKitContext;
            Context appContext = getAppContext(context);
            List<Provider<ComponentRegistrar>> registrars = ComponentDiscovery.forContext(appContext,
                    MlKitComponentDiscoveryService.class).discoverLazy();
            (mlKitContext.componentRuntime = ComponentRuntime.builder(TaskExecutors.MAIN_THREAD).addLazyComponentRegistrars(registrars)
                    .addComponent(Component.of(appContext, Context.class)).addComponent(Component.of(mlKitContext, MlKitContext.class))
                    .build()).initializeEagerComponents(true);
            return instance;
        }
    }

    public static Context getAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        return applicationContext != null ? applicationContext : context;
    }

    public Object get(Class value) {
        // Fails once the static instance refers to a different object than this one.
        Preconditions.checkState(MlKitContext.instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(this.componentRuntime);
        return this.componentRuntime.get(value);
    }

    public Context getContext() {
        return (Context) this.get(Context.class);
    }
}
