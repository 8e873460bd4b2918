package unnamed;

import kotlin.jvm.functions.Function1;
import unnamed.bridge.Bridged;
import unnamed.bridge.Handle;

/**
 * R8 name of androidx.compose.foundation.text.KeyboardActions (a final class), built by the code
 * with the $default constructor (onDone, onGo, onNext, onPrevious, onSearch, onSend, $mask, marker).
 * real() is the library's KeyboardActions; each callback is handed the scope under its name lz6.
 */
public final class mz6 implements Bridged {
    private final androidx.compose.foundation.text.KeyboardActions real;

    public mz6(Function1 onDone, Function1 onGo, Function1 onNext, Function1 onPrevious, Function1 onSearch, Function1 onSend, int mask,
            Object marker) {
        real = new androidx.compose.foundation.text.KeyboardActions(scoped(onDone), scoped(onGo), scoped(onNext), scoped(onPrevious),
                scoped(onSearch), scoped(onSend));
    }

    /** A Java callback typed for lz6 given the real KeyboardActionScope (null stays null: no action). */
    @SuppressWarnings("unchecked")
    private static Function1 scoped(Function1 callback) {
        if (callback == null) return null;
        return scope -> {
            callback.invoke(new Scope(scope));
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override public Object real() { return real; }

    /** A real KeyboardActionScope under the name lz6. */
    static final class Scope extends Handle implements lz6 {
        Scope(Object real) { super(real); }
    }
}
