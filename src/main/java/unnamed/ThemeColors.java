package unnamed;

/** The palette (ColorTokens) under the name some empty-state cards call it by. */
public abstract class ThemeColors extends ColorTokens {
}
