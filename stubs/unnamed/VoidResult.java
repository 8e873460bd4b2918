package unnamed;

import unnamed.bridge.Bridged;

/** Invented name of kotlin.Unit (field INSTANCE); a token like Unit, unwrapped to kotlin.Unit.INSTANCE at the library. */
public final class VoidResult implements Bridged {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {}

    @Override public Object real() { return kotlin.Unit.INSTANCE; }
}
