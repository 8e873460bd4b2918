/*
 * Wraps one String as a cj.a. The static *Impl helpers define construction, equality, hashing and
 * text on the raw value, and the instance methods forward to them.
 */
package unnamed;

public final class StringAnnotation implements cj.a {

    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    public static final StringAnnotation box(String value) {
        return new StringAnnotation(value);
    }

    /**
     * Returns the value it is given, without a wrapper.
     */
    public static String constructorImpl(String value) {
        return value;
    }

    /**
     * A StringAnnotation equals only another StringAnnotation whose value matches under
     * Intrinsics.c; a bare String never does.
     */
    public static boolean equalsImpl(String value, Object other) {
        if (!(other instanceof StringAnnotation)) {
            return false;
        }
        if (!Intrinsics.c(value, ((StringAnnotation) other).getValue())) {
            return false;
        }
        return true;
    }

    /**
     * A null value makes this throw NullPointerException, even though the constructor accepts
     * null.
     */
    public static int hashCodeImpl(String value) {
        return value.hashCode();
    }

    public static String toStringImpl(String value) {
        return "StringAnnotation(value=" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.value, other);
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }
}
