/*
 * Immutable wrapper around one int, with equality, hash code and text all taken from packedValue.
 * Each instance method delegates to a static _impl twin that works on the bare int. box_impl wraps
 * an int, and constructor_impl returns it unchanged.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    public static final PointerKeyboardModifiers box_impl(int packedValue) {
        return new PointerKeyboardModifiers(packedValue);
    }

    public static int constructor_impl(int packedValue) {
        return packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.packedValue, other);
    }

    /**
     * Returns false for null and for any other type; two wrappers are equal exactly when their
     * ints match.
     */
    public static boolean equals_impl(int packedValue, Object other) {
        if (!(other instanceof PointerKeyboardModifiers)) {
            return false;
        }
        return packedValue == ((PointerKeyboardModifiers) other).getPackedValue();
    }

    public final int getPackedValue() {
        return this.packedValue;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    public static int hashCode_impl(int packedValue) {
        return Integer.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return toString_impl(this.packedValue);
    }

    /**
     * For packedValue 5 this yields PointerKeyboardModifiers(packedValue=5).
     */
    public static String toString_impl(int packedValue) {
        return "PointerKeyboardModifiers(packedValue=" + packedValue + ")";
    }
}
