/*
 * Extension checks; a colour counts as set only with non-blank name and hex.
 */
@file:JvmName("YarnKt")

package no.velmetia.knit.models.yarn

fun Yarn.colorIsSet(): Boolean = with(color) {
    this != null && name.isNotBlank() && hex.isNotBlank()
}


val Yarn.Id?.isNullOrBlank inline get() = this == null || isBlank()
