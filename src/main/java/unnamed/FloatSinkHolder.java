/*
 * Publishes the do-nothing float function as a shared constant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class FloatSinkHolder {
    public static final Function1<Float, Unit> sink = FloatSink.INSTANCE;

    public static final Function1<Float, Unit> getSink() {
        return sink;
    }
}
