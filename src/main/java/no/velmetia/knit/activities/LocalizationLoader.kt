package no.velmetia.knit.activities

import kotlinx.coroutines.CancellationException
import no.velmetia.knit.domain.LocalizationConfigs
import unnamed.AppLog

/**
 * Any exception but a cancellation is logged and swallowed, so callers go on without loaded
 * localizations.
 */
suspend inline fun loadLocalizationsSafely() {
    try {
        AppLog.info("🤖 Loading localizations...")
        LocalizationConfigs.loadLocalizations()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLog.error(e)
    }
}
