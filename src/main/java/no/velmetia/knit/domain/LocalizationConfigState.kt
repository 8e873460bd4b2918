/*
 * Tracks loading, loaded configurations and failure; the defaults describe the initial loading
 * state.
 */
package no.velmetia.knit.domain

data class LocalizationConfigState(
    val isLoading: Boolean = true,
    val localizationConfigs: List<LocalizationConfig> = emptyList(),
    val exception: Throwable? = null
)
