package unnamed;

import unnamed.bridge.Bridged;

/** R8 name of kotlin.jvm.internal.FloatCompanionObject (final class: a token; a = INSTANCE, real() the real one). */
public final class w35 implements Bridged {
    public static final w35 a = new w35();

    private w35() {}

    @Override public Object real() { return kotlin.jvm.internal.FloatCompanionObject.INSTANCE; }
}
