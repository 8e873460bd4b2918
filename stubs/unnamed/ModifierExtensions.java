package unnamed;

/**
 * Stand-in for the conditional Modifier extension (modifier.conditional(condition) { ... }): the
 * block's result when the condition holds, else the modifier unchanged.
 */
public final class ModifierExtensions {
    private ModifierExtensions() {}

    public static androidx.compose.ui.e conditional(androidx.compose.ui.e modifier, boolean condition, me5 block) {
        return condition ? (androidx.compose.ui.e) block.invoke(modifier) : modifier;
    }

    /** conditional under its R8 letter, as ButtonsKt2 calls it (the block a Function1). */
    public static androidx.compose.ui.e a(androidx.compose.ui.e modifier, boolean condition, kotlin.jvm.functions.Function1 block) {
        return condition ? (androidx.compose.ui.e) block.invoke(modifier) : modifier;
    }
}
