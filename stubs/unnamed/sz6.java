package unnamed;

import java.lang.invoke.MethodHandle;

import unnamed.bridge.Calls;
import unnamed.bridge.Composables;
import unnamed.bridge.Handle;

/**
 * R8 name of androidx.compose.foundation.text.KeyboardOptions (a final class; values are
 * sz6.Options): g.a() = Companion.getDefault(), c = copy-INvB4aQ$default(options, capitalization,
 * autoCorrect, keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus, hintLocales).
 */
public interface sz6 extends unnamed.bridge.Bridged {
    Companion g = new Companion();

    // The overload whose autoCorrect is a Boolean (c passes null for "keep"); another of the same name
    // and arity takes a boolean.
    MethodHandle COPY_DEFAULT = Composables.find(androidx.compose.foundation.text.KeyboardOptions.class, "copy-INvB4aQ$default",
            androidx.compose.foundation.text.KeyboardOptions.class, int.class, Boolean.class, int.class, int.class,
            androidx.compose.ui.text.input.PlatformImeOptions.class, Boolean.class, androidx.compose.ui.text.intl.LocaleList.class, int.class, Object.class);

    static sz6 c(Object options, int capitalization, Boolean autoCorrect, int keyboardType, int imeAction, Object platformImeOptions,
            Boolean showKeyboardOnFocus, Object hintLocales, int mask, Object marker) {
        return new Options(Calls.call(COPY_DEFAULT, options, capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions,
                showKeyboardOnFocus, hintLocales, mask, marker));
    }

    final class Companion {
        Companion() {}

        public sz6 a() { return new Options(androidx.compose.foundation.text.KeyboardOptions.Companion.getDefault()); }
    }

    /** A real KeyboardOptions under the name sz6. */
    final class Options extends Handle implements sz6 {
        Options(Object real) { super(real); }
    }
}
