package unnamed;

import unnamed.bridge.Handle;

/**
 * R8 name of androidx.compose.runtime.ProvidableCompositionLocal (an abstract library class, so a
 * carrier of the real one: real() is what consume/current read); d = provides.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class f3b extends Handle {
    f3b(androidx.compose.runtime.ProvidableCompositionLocal real) { super(real); }

    public androidx.compose.runtime.ProvidedValue d(Object value) {
        return ((androidx.compose.runtime.ProvidableCompositionLocal) real()).provides(value);
    }
}
