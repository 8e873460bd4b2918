/*
 * Exposes one shared default ValueKind constant, ValueKind.None.
 */
package unnamed;

public abstract class DefaultValueHolder {
    public static final ValueKind defaultValue = ValueKind.None;

    public static final ValueKind getDefaultValue() {
        return defaultValue;
    }
}
