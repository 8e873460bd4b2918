package unnamed;

import unnamed.bridge.Bridged;

/** Invented name of kotlin.Unit (field INSTANCE); a token like Unit, unwrapped to kotlin.Unit.INSTANCE at the library. */
public final class UnitValue implements Bridged {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}

    @Override public Object real() { return kotlin.Unit.INSTANCE; }
}
