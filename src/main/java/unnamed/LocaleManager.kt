package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Applies the app language to the process: the default locale and the resources of the app
 * context (set by init) and of the context passed in.
 */
class LocaleManager private constructor(private val appContext: Context) {

    /** Follows the device language (the language setting AUTO). */
    fun applySystem(context: Context) {
        applyLocale(context, Resources.getSystem().configuration.locales[0])
    }

    fun applyLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        update(appContext, locale)
        if (context !== appContext) update(context, locale)
    }

    private fun update(context: Context, locale: Locale) {
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private var instance: LocaleManager? = null

        fun init(context: Context) {
            instance = LocaleManager(context.applicationContext)
        }

        /** The manager set up by init, which the app start calls first. */
        fun instance(): LocaleManager = checkNotNull(instance) { "LocaleManager.init was not called" }
    }
}
