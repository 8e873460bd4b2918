@file:JvmName("StringExtensionsKt")

package unnamed

/** The text reads as a number (a size such as "3.5"). */
fun String.isDouble(): Boolean = toDoubleOrNull() != null
