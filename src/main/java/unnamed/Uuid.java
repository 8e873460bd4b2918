/*
 * Wraps a String value reached through cc7. The no-argument constructor gives cc7 the supplier
 * qdc::b, and the other constructor a fixed non-null string. Equality, hashing and toString use
 * only that string.
 */
package unnamed;

import java.util.Objects;

public final class Uuid {
    public static final Uuid NIL = new Uuid("00000000-0000-0000-0000-000000000000".replace("-", "").substring(0, 16));
    public final cc7 lazyValue;

    public Uuid() {
        this.lazyValue = new cc7(qdc::b);
    }

    public Uuid(final String value) {
        // A null value fails at once with this message.
        Objects.requireNonNull(value, "value is required");
        this.lazyValue = new cc7(() -> value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only an exact Uuid class matches, and then the strings from each side's a() are
        // compared.
        if (o != null && Uuid.class == o.getClass()) {
            final Uuid uuid = (Uuid) o;
            return ((String) this.lazyValue.a()).equals(uuid.lazyValue.a());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((String) this.lazyValue.a()).hashCode();
    }

    @Override
    public String toString() {
        return (String) this.lazyValue.a();
    }

    public static final class Builder {
    }
}
