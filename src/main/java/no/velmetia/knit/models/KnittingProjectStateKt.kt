/*
 * Converts a stored state string back into a KnittingProjectState, ignoring case, and returns null
 * when there is no match.
 */
@file:JvmName("KnittingProjectStateKt")

package no.velmetia.knit.models

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

fun String?.toKnittingProjectState(): KnittingProjectState? {
    val nameLowercase = this?.toLowerCase(Locale.current)
    // "Planned" lowercases to "planned" and maps to planned, while null or any unknown text gives
    // null.
    return when (nameLowercase) {
        KnittingProjectState.active.toString() -> KnittingProjectState.active
        KnittingProjectState.planned.toString() -> KnittingProjectState.planned
        KnittingProjectState.finished.toString() -> KnittingProjectState.finished
        else -> null
    }
}
