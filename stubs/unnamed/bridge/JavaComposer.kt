// Kotlin side of the join to decompiled Java composables. A Java composable is a plain static
// method (..., Composer $composer, int $changed[, int $default]) to the Compose compiler, so a
// Kotlin caller passes the composer itself: javaComposer, which every stand-in composer name accepts.
package unnamed.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer

/** The current composer with every stand-in face (he2 -> Composer -> real Composer). */
val javaComposer: ComposerBridge
    @Composable @ReadOnlyComposable get() = ComposerBridge.of(currentComposer)

