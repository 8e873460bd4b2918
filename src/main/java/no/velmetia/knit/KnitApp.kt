/*
 * Runs the app's one-time startup when the process is created. It starts dependency injection,
 * Intercom, the saved UI language, Firebase with a persistent Firestore cache, diagnostics tagged
 * with the signed-in user, and RevenueCat purchases. The companion helpers are passed in as
 * builder callbacks. Order matters here: Firebase is initialized before Firestore and auth are
 * used, and Purchases is configured before its shared instance logs in.
 */
package no.velmetia.knit

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.PersistentCacheSettings
import com.google.firebase.firestore.firestoreSettings
import com.google.firebase.firestore.persistentCacheSettings
import com.google.firebase.ktx.Firebase
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import io.intercom.android.sdk.Intercom
import java.util.Locale
import no.velmetia.knit.models.Language
import unnamed.AppSetup
import unnamed.CounterListState
import unnamed.instructionReaderModule
import unnamed.Diagnostics
import unnamed.KoinAppDeclaration
import unnamed.KoinSetup
import unnamed.KoinStarter
import unnamed.imageCarouselModule
import unnamed.LocaleManager
import unnamed.PurchasesKeys
import unnamed.ScopeProvider
import unnamed.AppModuleKt.createAppModule

class KnitApp : Application() {
    companion object {
        /**
         * Sets up the Koin logger and the Android context first, then loads three modules onto
         * that declaration's koin instance.
         */
        fun configureKoin(app: KnitApp, koinApp: KoinAppDeclaration) {
            KoinSetup.logger(koinApp)
            KoinSetup.androidContext(koinApp, app)
            ScopeProvider.loadModules(koinApp.koin, listOf(createAppModule(), instructionReaderModule, imageCarouselModule))
        }

        /**
         * Routes persistent cache setup through configurePersistentCache, so the size rule lives
         * in one place.
         */
        fun configureFirestore(builder: FirebaseFirestoreSettings.Builder) {
            builder.setLocalCacheSettings(persistentCacheSettings {
                configurePersistentCache(this)
            })
        }

        fun configurePersistentCache(builder: PersistentCacheSettings.Builder) {
            // -1 means the cache size is unlimited.
            builder.setSizeBytes(-1L)
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppSetup.initialize(applicationContext)

        KoinStarter.start {
            configureKoin(this@KnitApp, this)
        }

        // Initialize Intercom
        Intercom.initialize(this,
            "YOUR_INTERCOM_API_KEY",
            "YOUR_INTERCOM_APP_ID")

        // Init locale manager with app context and apply saved language
        LocaleManager.init(this)
        // Reads the language saved in CounterListState. AUTO follows the system locale; any other
        // value is applied through its languageCode tag.
        val language = CounterListState(applicationContext).language
        if (language == Language.AUTO) {
            LocaleManager.instance().applySystem(this)
        } else {
            LocaleManager.instance().applyLocale(this, Locale.forLanguageTag(language.languageCode))
        }

        FirebaseApp.initializeApp(this)

        // Firestore settings are set before any other Firestore use in this method, since
        // Firestore rejects settings changes once it has started.
        FirebaseFirestore.getInstance().firestoreSettings = firestoreSettings {
            configureFirestore(this)
        }
        // currentUser is null when no one is signed in, and that null is passed on unchanged to
        // Diagnostics.
        val user = Firebase.auth.currentUser
        Diagnostics.setUser(
            user, 251760332, "2.5.8"
        )

        Purchases.debugLogsEnabled = false
        // Must run before Purchases.sharedInstance is used below. The logIn that follows runs only
        // when a Firebase user exists.
        Purchases.configure(PurchasesConfiguration.Builder(this, PurchasesKeys.apiKey()).build())

        // Sync RevenueCat with Firebase user
        user?.uid?.let { uid -> Purchases.sharedInstance.logIn(uid) }
    }
}
