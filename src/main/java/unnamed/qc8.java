/*
 * Gives two menu composables one-letter static names: e passes every argument unchanged to the
 * inherited menuItem, and i passes every argument unchanged to menuSection.
 */
package unnamed;

/**
 * R8 name of the app's menu composables (MenuComponents): e = menuItem, i = menuSection.
 */
public abstract class qc8 extends MenuComponents {

    /**
     * $changed and $default go through untouched, so each bit keeps the parameter position it had
     * at the call site.
     */
    public static final void e(String title, Integer leadingIcon, x46 leadingPainter, Integer trailingIcon,
                               String subtitle, ke5 onClick, af5 trailingContent, boolean disabled,
                               long iconColor, he2 $composer, int $changed, int $default) {
        menuItem(title, leadingIcon, leadingPainter, trailingIcon, subtitle, onClick, trailingContent, disabled, iconColor,
                $composer, $changed, $default);
    }

    public static final void i(androidx.compose.ui.e modifier, cf5 content, he2 $composer, int $changed, int $default) {
        menuSection(modifier, content, $composer, $changed, $default);
    }
}
