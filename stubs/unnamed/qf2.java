package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.bridge.Bridges;
import unnamed.bridge.Lambdas;

/** R8 name of androidx.compose.runtime.CompositionLocalKt; f = staticCompositionLocalOf, a = CompositionLocalProvider(value, content). */
public final class qf2 {
    private qf2() {}

    public static f3b f(Function0<?> defaultFactory) {
        return new f3b(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf((Function0<?>) Lambdas.toReal(defaultFactory)));
    }

    @SuppressWarnings("unchecked")
    public static void a(androidx.compose.runtime.ProvidedValue<?> value, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, (Function2) Lambdas.toReal(content), Bridges.real(composer), changed);
    }
}
