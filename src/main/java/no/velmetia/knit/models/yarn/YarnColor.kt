/*
 * Names a yarn colour together with its hex value, both empty by default.
 */
package no.velmetia.knit.models.yarn

data class YarnColor(
    val name: String = "",
    val hex: String = "",
)
