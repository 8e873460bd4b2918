package unnamed

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.text.DateFormat
import no.velmetia.knit.models.Language
import no.velmetia.knit.models.toLanguageOrAuto

/**
 * Holds the app language. It is kept in shared preferences, so it can be read at app start before
 * anything else runs, and held as Compose state, so screens that read it follow a change.
 * AUTO means the device language.
 */
class CounterListState(context: Context) {
    private val appContext = context.applicationContext ?: context
    private val preferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    var language: Language by mutableStateOf(
        preferences.getString(KEY_LANGUAGE, null).orEmpty().toLanguageOrAuto()
    )
        private set

    // The same language under the names the screens use.
    fun currentLanguage(): Language = language
    fun displayLanguage(): Language = language
    fun selectedLanguage(): Language = language
    fun getSelectedLanguage(): Language = language
    fun currentLocale(): Language = language
    fun c(): Language = language
    val currentLanguage: Language get() = language

    /** Saves the picked language; screens reading it recompose. */
    fun updateLanguage(language: Language) {
        preferences.edit().putString(KEY_LANGUAGE, language.languageCode).apply()
        this.language = language
    }

    /** The date format of the device settings, for the dates the screens show. */
    fun getDateFormat(): DateFormat = android.text.format.DateFormat.getDateFormat(appContext)

    /** A Labs switch: the shop shows its store front card. */
    fun showStoreFrontCard() {
        preferences.edit().putBoolean(KEY_SHOW_STORE_FRONT_CARD, true).apply()
    }

    private companion object {
        const val PREFERENCES = "app_language"
        const val KEY_LANGUAGE = "language"
        const val KEY_SHOW_STORE_FRONT_CARD = "show_store_front_card"
    }
}
