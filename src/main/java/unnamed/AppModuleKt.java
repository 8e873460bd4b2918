/*
 * Declares the app's Koin dependency graph. defineAppModule registers each provider function in
 * the root scope, either as a singleton that is built once and cached or as a factory that builds
 * a new object on every get. Providers either construct their object directly or pull other
 * declared types back out of the scope: ImageRepository needs ProjectRepository, ImageLoader and
 * UserPreferencesStore, ImageLoader needs ImagePipeline, SettingsStore needs UserPreferencesStore,
 * and NeedleUsageViewModel needs YarnRepository. Objects tied to Android read the context
 * registered with Koin. createAppModule wraps defineAppModule as the body of the module.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import java.io.File;
import java.util.List;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.io.FilesKt;

public abstract class AppModuleKt {
    /**
     * Registered as a singleton, so the NeedleUsageViewModel factory hands every new view model
     * the same YarnRepository.
     */
    public static final YarnRepository provideYarnRepository(final Scope scope, final ParametersHolder parametersHolder) {
        return new YarnRepository();
    }
    
    /**
     * Registered as a factory, so every scope.get for ProjectRepository builds a fresh instance
     * that is never shared, including the get inside provideImageRepository.
     */
    public static final ProjectRepository provideProjectRepository(final Scope scope, final ParametersHolder parametersHolder) {
        return new ProjectRepository();
    }
    
    /**
     * A singleton with no dependencies; Koin calls this once and caches the AppCache for the life
     * of the container.
     */
    public static final AppCache provideAppCache(final Scope scope, final ParametersHolder parametersHolder) {
        return new AppCache();
    }
    
    /**
     * Builds the object registered under ImagePipeline from the Android context held by Koin. The
     * image cache config is handed over as a lambda that calls createImageCacheConfig with the
     * same scope, so the config is only built when the builder invokes that lambda.
     */
    public static final ImagePipeline provideImageLoader(final Scope scope, final ParametersHolder parametersHolder) {
        return new ImagePipeline.Builder(AndroidContextKt.androidContext(scope)).setImageCacheConfig(() -> createImageCacheConfig(scope)).build();
    }
    
    /**
     * Puts the cache in an image_cache folder under the app cache directory. The memory cap works
     * out to 3.0 × 1024 × 1024 × 1024 = 3,221,225,472 and casts to long without loss. The disk cap
     * is 256 × 1024 × 1000 = 262,144,000, slightly below 256 × 1024 × 1024 = 268,435,456. The 0.02
     * ratio is passed as it is, alongside the fixed memory cap.
     */
    public static final MemoryCacheConfig createImageCacheConfig(final Scope scope) {
        final MemoryCacheConfig.Builder builder = new MemoryCacheConfig.Builder();
        final File cacheDir = AndroidContextKt.androidContext(scope).getCacheDir();
        return builder.setDirectory(FilesKt.resolve(cacheDir, "image_cache")).setMemoryCacheRatio(0.02).setMemoryCacheMaxSize((long)(3.0 * 1024 * 1024 * 1024)).setDiskCacheMaxSize(256L * 1024 * 1000).build();
    }
    
    /**
     * Builds the object registered under ImageLoader around the ImagePipeline singleton. The
     * scope.get, with no qualifier or parameters, creates that pipeline first if nothing has
     * resolved it yet, so both beans share one pipeline.
     */
    public static final ImageLoader provideImagePipeline(final Scope scope, final ParametersHolder parametersHolder) {
        return new ImageLoader((ImagePipeline)scope.get(Reflection.getOrCreateKotlinClass(ImagePipeline.class), null, null));
    }
    
    /**
     * Pulls three dependencies at creation time. ImageRepository is a singleton but
     * ProjectRepository is a factory, so the repository keeps the one ProjectRepository made for
     * it here, separate from any other caller's instance.
     */
    public static final ImageRepository provideImageRepository(final Scope scope, final ParametersHolder parametersHolder) {
        return new ImageRepository((ProjectRepository)scope.get(Reflection.getOrCreateKotlinClass(ProjectRepository.class), null, null),
                (ImageLoader)scope.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null), (UserPreferencesStore)scope.get(Reflection.getOrCreateKotlinClass(UserPreferencesStore.class), null, null));
    }
    
    /**
     * The 1 mask marks the first argument, createdAtStart, as defaulted, so the module's own
     * default applies rather than the false given here.
     */
    public static final ModuleBuilder createAppModule() {
        return ModuleDslKt.module$default(false, moduleBuilder -> defineAppModule((ModuleBuilder) moduleBuilder), 1, null);
    }
    
    /**
     * Every block follows the same recipe: wrap a provider in a Function2, describe it with a
     * BeanDefinition bound to the root scope by class alone, wrap that in a single or factory
     * instance factory, and declare it on the builder. Koin looks definitions up when something is
     * resolved, not when they are declared, so a provider may get a type that is declared further
     * down.
     */
    public static final Unit defineAppModule(final ModuleBuilder moduleBuilder) {
        final Function2 definition = (scope, params) -> provideCounterListState((Scope) scope, (ParametersHolder) params);
        final ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        // Every bean goes into the root scope, so any scope can resolve it, and singletons live as
        // long as the Koin container.
        final Qualifier rootQualifier = scopeRegistry.getRootScopeQualifier();
        final Kind singleton = Kind.Singleton;
        final List emptyList = CollectionsKt.emptyList();
        // The null qualifier and the empty secondary-type list mean this bean is found only by
        // asking for CounterListState itself, with no name.
        final BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CounterListState.class), null, definition, singleton, emptyList);
        final SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
        moduleBuilder.declare(singleInstanceFactory);
        // Singletons are also queued for creation at container start, but only when the module was
        // built with createdAtStart set.
        if (moduleBuilder.isCreatedAtStart()) {
            moduleBuilder.registerEager(singleInstanceFactory);
        }
        new ModuleRegistration(moduleBuilder, singleInstanceFactory);
        final Function2 definition2 = (scope, params) -> provideStorageWorkScheduler((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier2 = scopeRegistry.getRootScopeQualifier();
        final List emptyList2 = CollectionsKt.emptyList();
        final BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(StorageWorkScheduler.class), null, definition2, singleton, emptyList2);
        final SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(beanDefinition2);
        moduleBuilder.declare(singleInstanceFactory2);
        if (moduleBuilder.isCreatedAtStart()) {
            moduleBuilder.registerEager(singleInstanceFactory2);
        }
        new ModuleRegistration(moduleBuilder, singleInstanceFactory2);
        final Function2 definition3 = (scope, params) -> provideUserPreferencesStore((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier3 = scopeRegistry.getRootScopeQualifier();
        final List emptyList3 = CollectionsKt.emptyList();
        // UserPreferencesStore is a singleton, so ImageRepository and SettingsStore receive the
        // same instance.
        final BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(UserPreferencesStore.class), null, definition3, singleton, emptyList3);
        final SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory(beanDefinition3);
        moduleBuilder.declare(singleInstanceFactory3);
        if (moduleBuilder.isCreatedAtStart()) {
            moduleBuilder.registerEager(singleInstanceFactory3);
        }
        new ModuleRegistration(moduleBuilder, singleInstanceFactory3);
        final Function2 definition4 = (scope, params) -> provideYarnRepository((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier4 = scopeRegistry.getRootScopeQualifier();
        final List emptyList4 = CollectionsKt.emptyList();
        final BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(YarnRepository.class), null, definition4, singleton, emptyList4);
        final SingleInstanceFactory singleInstanceFactory4 = new SingleInstanceFactory(beanDefinition4);
        moduleBuilder.declare(singleInstanceFactory4);
        if (moduleBuilder.isCreatedAtStart()) {
            moduleBuilder.registerEager(singleInstanceFactory4);
        }
        new ModuleRegistration(moduleBuilder, singleInstanceFactory4);
        final Function2 definition5 = (scope, params) -> provideProjectRepository((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier5 = scopeRegistry.getRootScopeQualifier();
        // Definitions of this kind create a new object on every get and are never queued for eager
        // creation.
        final Kind factory = Kind.Factory;
        final List emptyList5 = CollectionsKt.emptyList();
        final BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier5, Reflection.getOrCreateKotlinClass(ProjectRepository.class), null, definition5, factory, emptyList5);
        final FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition5);
        moduleBuilder.declare(factoryInstanceFactory);
        new ModuleRegistration(moduleBuilder, factoryInstanceFactory);
        final Function2 definition6 = (scope, params) -> provideAppCache((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier6 = scopeRegistry.getRootScopeQualifier();
        final List emptyList6 = CollectionsKt.emptyList();
        final BeanDefinition beanDefinition6 = new BeanDefinition(rootQualifier6, Reflection.getOrCreateKotlinClass(AppCache.class), null, definition6, singleton, emptyList6);
        final SingleInstanceFactory singleInstanceFactory5 = new SingleInstanceFactory(beanDefinition6);
        moduleBuilder.declare(singleInstanceFactory5);
        if (moduleBuilder.isCreatedAtStart()) {
            moduleBuilder.registerEager(singleInstanceFactory5);
        }
        new ModuleRegistration(moduleBuilder, singleInstanceFactory5);
        final Function2 definition7 = (scope, params) -> provideImageLoader((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier7 = scopeRegistry.getRootScopeQualifier();
        final List emptyList7 = CollectionsKt.emptyList();
        // Bound to ImagePipeline but built by provideImageLoader; a lookup finds it only by this
        // class binding.
        final BeanDefinition beanDefinition7 = new BeanDefinition(rootQualifier7, Reflection.getOrCreateKotlinClass(ImagePipeline.class), null, definition7, singleton, emptyList7);
        final SingleInstanceFactory singleInstanceFactory6 = new SingleInstanceFactory(beanDefinition7);
        moduleBuilder.declare(singleInstanceFactory6);
        if (moduleBuilder.isCreatedAtStart()) {
            moduleBuilder.registerEager(singleInstanceFactory6);
        }
        new ModuleRegistration(moduleBuilder, singleInstanceFactory6);
        final Function2 definition8 = (scope, params) -> provideImagePipeline((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier8 = scopeRegistry.getRootScopeQualifier();
        final List emptyList8 = CollectionsKt.emptyList();
        // Bound to ImageLoader and built by provideImagePipeline, which wraps the pipeline
        // singleton declared just above.
        final BeanDefinition beanDefinition8 = new BeanDefinition(rootQualifier8, Reflection.getOrCreateKotlinClass(ImageLoader.class), null, definition8, singleton, emptyList8);
        final SingleInstanceFactory singleInstanceFactory7 = new SingleInstanceFactory(beanDefinition8);
        moduleBuilder.declare(singleInstanceFactory7);
        if (moduleBuilder.isCreatedAtStart()) {
            moduleBuilder.registerEager(singleInstanceFactory7);
        }
        new ModuleRegistration(moduleBuilder, singleInstanceFactory7);
        final Function2 definition9 = (scope, params) -> provideImageRepository((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier9 = scopeRegistry.getRootScopeQualifier();
        final List emptyList9 = CollectionsKt.emptyList();
        // ImageRepository is a singleton, so its three dependencies are fetched only once, when it
        // is first resolved.
        final BeanDefinition beanDefinition9 = new BeanDefinition(rootQualifier9, Reflection.getOrCreateKotlinClass(ImageRepository.class), null, definition9, singleton, emptyList9);
        final SingleInstanceFactory singleInstanceFactory8 = new SingleInstanceFactory(beanDefinition9);
        moduleBuilder.declare(singleInstanceFactory8);
        if (moduleBuilder.isCreatedAtStart()) {
            moduleBuilder.registerEager(singleInstanceFactory8);
        }
        new ModuleRegistration(moduleBuilder, singleInstanceFactory8);
        final Function2 definition10 = (scope, params) -> providePurchaseTracker((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier10 = scopeRegistry.getRootScopeQualifier();
        final List emptyList10 = CollectionsKt.emptyList();
        // PurchaseTracker is a shared singleton with no dependencies.
        final BeanDefinition beanDefinition10 = new BeanDefinition(rootQualifier10, Reflection.getOrCreateKotlinClass(PurchaseTracker.class), null, definition10, singleton, emptyList10);
        final SingleInstanceFactory singleInstanceFactory9 = new SingleInstanceFactory(beanDefinition10);
        moduleBuilder.declare(singleInstanceFactory9);
        if (moduleBuilder.isCreatedAtStart()) {
            moduleBuilder.registerEager(singleInstanceFactory9);
        }
        new ModuleRegistration(moduleBuilder, singleInstanceFactory9);
        final Function2 definition11 = (scope, params) -> provideBillingClientBuilder((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier11 = scopeRegistry.getRootScopeQualifier();
        final List emptyList11 = CollectionsKt.emptyList();
        // A factory, so each caller gets its own new BillingClient.Builder to configure instead of
        // sharing one.
        final BeanDefinition beanDefinition11 = new BeanDefinition(rootQualifier11, Reflection.getOrCreateKotlinClass(BillingClient.Builder.class), null, definition11, factory, emptyList11);
        final FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory(beanDefinition11);
        moduleBuilder.declare(factoryInstanceFactory2);
        new ModuleRegistration(moduleBuilder, factoryInstanceFactory2);
        final Function2 definition12 = (scope, params) -> provideBillingViewModel((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier12 = scopeRegistry.getRootScopeQualifier();
        final List emptyList12 = CollectionsKt.emptyList();
        // The billing, needle usage and review view models are factories, so each injection gets a
        // new instance rather than a shared one.
        final BeanDefinition beanDefinition12 = new BeanDefinition(rootQualifier12, Reflection.getOrCreateKotlinClass(BillingViewModel.class), null, definition12, factory, emptyList12);
        final FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory(beanDefinition12);
        moduleBuilder.declare(factoryInstanceFactory3);
        new ModuleRegistration(moduleBuilder, factoryInstanceFactory3);
        final Function2 definition13 = (scope, params) -> provideNeedleUsageViewModel((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier13 = scopeRegistry.getRootScopeQualifier();
        final List emptyList13 = CollectionsKt.emptyList();
        final BeanDefinition beanDefinition13 = new BeanDefinition(rootQualifier13, Reflection.getOrCreateKotlinClass(NeedleUsageViewModel.class), null, definition13, factory, emptyList13);
        final FactoryInstanceFactory factoryInstanceFactory4 = new FactoryInstanceFactory(beanDefinition13);
        moduleBuilder.declare(factoryInstanceFactory4);
        new ModuleRegistration(moduleBuilder, factoryInstanceFactory4);
        final Function2 definition14 = (scope, params) -> provideReviewViewModel((Scope) scope, (ParametersHolder) params);
        final Qualifier rootQualifier14 = scopeRegistry.getRootScopeQualifier();
        final List emptyList14 = CollectionsKt.emptyList();
        final BeanDefinition beanDefinition14 = new BeanDefinition(rootQualifier14, Reflection.getOrCreateKotlinClass(ReviewViewModel.class), null, definition14, factory, emptyList14);
        final FactoryInstanceFactory factoryInstanceFactory5 = new FactoryInstanceFactory(beanDefinition14);
        moduleBuilder.declare(factoryInstanceFactory5);
        new ModuleRegistration(moduleBuilder, factoryInstanceFactory5);
        // The services MainActivity injects: its sync manager, auth repository and settings (its
        // SubscriptionStore is the UserPreferencesStore above).
        final Function2 definition15 = (scope, params) -> provideSyncManager((Scope) scope, (ParametersHolder) params);
        // This block and the next two are singletons declared without the isCreatedAtStart check,
        // so they are built only on their first get.
        final BeanDefinition beanDefinition15 = new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncManager.class), null, definition15, singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory singleInstanceFactory10 = new SingleInstanceFactory(beanDefinition15);
        moduleBuilder.declare(singleInstanceFactory10);
        new ModuleRegistration(moduleBuilder, singleInstanceFactory10);
        final Function2 definition16 = (scope, params) -> provideAuthRepository((Scope) scope, (ParametersHolder) params);
        final BeanDefinition beanDefinition16 = new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthRepository.class), null, definition16, singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory singleInstanceFactory11 = new SingleInstanceFactory(beanDefinition16);
        moduleBuilder.declare(singleInstanceFactory11);
        new ModuleRegistration(moduleBuilder, singleInstanceFactory11);
        final Function2 definition17 = (scope, params) -> provideSettingsStore((Scope) scope, (ParametersHolder) params);
        // SettingsStore resolves the UserPreferencesStore singleton, so both share one preferences
        // store.
        final BeanDefinition beanDefinition17 = new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsStore.class), null, definition17, singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory singleInstanceFactory12 = new SingleInstanceFactory(beanDefinition17);
        moduleBuilder.declare(singleInstanceFactory12);
        new ModuleRegistration(moduleBuilder, singleInstanceFactory12);
        // The notes sheet the instruction reader injects (koinViewModel), a new one for each screen.
        final Function2 definitionNotes = (scope, params) -> provideNotesViewModel((Scope) scope, (ParametersHolder) params);
        final BeanDefinition beanDefinitionNotes = new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotesViewModel.class), null, definitionNotes, factory, CollectionsKt.emptyList());
        final FactoryInstanceFactory factoryInstanceFactoryNotes = new FactoryInstanceFactory(beanDefinitionNotes);
        moduleBuilder.declare(factoryInstanceFactoryNotes);
        new ModuleRegistration(moduleBuilder, factoryInstanceFactoryNotes);
        // Unit is returned because the module body is typed as a Kotlin function returning Unit.
        return Unit.INSTANCE;
    }
    
    public static final CounterListState provideCounterListState(final Scope scope, final ParametersHolder parametersHolder) {
        // Needs the Android context registered with Koin; resolving this before that context is
        // set makes androidContext fail.
        return new CounterListState(AndroidContextKt.androidContext(scope));
    }
    
    public static final StorageWorkScheduler provideStorageWorkScheduler(final Scope scope, final ParametersHolder parametersHolder) {
        return new StorageWorkScheduler(AndroidContextKt.androidContext(scope));
    }
    
    public static final PurchaseTracker providePurchaseTracker(final Scope scope, final ParametersHolder parametersHolder) {
        return new PurchaseTracker();
    }
    
    public static final BillingClient.Builder provideBillingClientBuilder(final Scope scope, final ParametersHolder parametersHolder) {
        // Each call starts a fresh builder from the Android context; nothing else is set on it
        // here.
        return BillingClient.newBuilder(AndroidContextKt.androidContext(scope));
    }
    
    public static final BillingViewModel provideBillingViewModel(final Scope scope, final ParametersHolder parametersHolder) {
        return new BillingViewModel();
    }
    
    public static final NeedleUsageViewModel provideNeedleUsageViewModel(final Scope scope, final ParametersHolder parametersHolder) {
        // Passes the shared YarnRepository as the second argument. The null first argument, with
        // the trailing 1 and null, asks the constructor for its own default in that place.
        return new NeedleUsageViewModel(null, (YarnRepository)scope.get(Reflection.getOrCreateKotlinClass(YarnRepository.class), null, null), 1, null);
    }
    
    public static final ReviewViewModel provideReviewViewModel(final Scope scope, final ParametersHolder parametersHolder) {
        // Leaves the first constructor argument to its default, unlike the fallback factory in
        // InAppReviewDialogs, which passes State.Request explicitly.
        return new ReviewViewModel(null, 1, null);
    }
    
    public static final NotesViewModel provideNotesViewModel(final Scope scope, final ParametersHolder parametersHolder) {
        return new NotesViewModel();
    }
    
    public static final SyncManager provideSyncManager(final Scope scope, final ParametersHolder parametersHolder) {
        return new SyncManager();
    }
    
    public static final AuthRepository provideAuthRepository(final Scope scope, final ParametersHolder parametersHolder) {
        return new AuthRepository();
    }
    
    public static final SettingsStore provideSettingsStore(final Scope scope, final ParametersHolder parametersHolder) {
        // Gives SettingsStore the singleton UserPreferencesStore. AppComponent builds its own
        // SettingsStore with null in that place, so the two are separate instances.
        return new SettingsStore((UserPreferencesStore)scope.get(Reflection.getOrCreateKotlinClass(UserPreferencesStore.class), null, null));
    }
    
    public static final UserPreferencesStore provideUserPreferencesStore(final Scope scope, final ParametersHolder parametersHolder) {
        return new UserPreferencesStore(AndroidContextKt.androidContext(scope));
    }
}
