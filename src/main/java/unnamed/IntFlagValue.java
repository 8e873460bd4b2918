/*
 * Immutable holder of one int with shared ZERO and ONE instances; the static getZero and the
 * companion's getZero both return the same ZERO object.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntFlagValue {
    public static final Companion Companion = new Companion(null);
    public static final IntFlagValue ONE = new IntFlagValue(1);
    public static final IntFlagValue ZERO = new IntFlagValue(0);
    public final int value;

    public static final IntFlagValue getZero() {
        return ZERO;
    }

    public IntFlagValue(int i) {
        this.value = i;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final IntFlagValue getZero() {
            return IntFlagValue.getZero();
        }
    }
}
