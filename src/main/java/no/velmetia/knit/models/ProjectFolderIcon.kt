/*
 * Lists the folder icon names and maps each one to its drawable resource id.
 */
package no.velmetia.knit.models

import no.velmetia.knit.domain.R

enum class ProjectFolderIcon {
    folder,
    sweater,
    heart,
    star,
    snowflake,
    sun,
    baby;

    fun getDrawable(): Int = when (this) {
        folder -> R.drawable.ic_folder
        sweater -> R.drawable.ic_sweater
        heart -> R.drawable.ic_heart
        star -> R.drawable.ic_star
        snowflake -> R.drawable.ic_snowflake
        sun -> R.drawable.ic_sun
        baby -> R.drawable.ic_baby
    }

    companion object {
        /**
         * Matching uses the exact, case-sensitive name, so null or unknown input such as "Sweater"
         * gives folder.
         */
        fun valueOfWithFallback(type: String?): ProjectFolderIcon =
            values().find { it.name == type } ?: folder
    }
}
