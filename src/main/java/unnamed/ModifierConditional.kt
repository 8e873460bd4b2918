@file:JvmName("ConditionalModifierKt")

package unnamed

import androidx.compose.ui.Modifier

/** The block's modifier (built on this one) when the condition holds, else this modifier unchanged. */
fun Modifier.conditional(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this
