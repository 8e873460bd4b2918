package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import coil.compose.AsyncImagePainter;
import coil.compose.EqualityDelegate;
import kotlin.jvm.functions.Function1;
import unnamed.bridge.Bridges;
import unnamed.bridge.Lambdas;
import unnamed.bridge.Real;

/**
 * R8 name of coil.compose.SingletonAsyncImagePainterKt: a = rememberAsyncImagePainter(model,
 * transform, onState, contentScale, filterQuality, modelEqualityDelegate) on the singleton image
 * loader, a @Composable whose JVM name is mangled: a MethodHandle passes the caller's composer and
 * masks through. The painter comes back under the name on9 (PainterBridge).
 */
public final class hqc {
    private hqc() {}

    private static final MethodHandle REMEMBER = Real.fn(coil.compose.SingletonAsyncImagePainterKt.class, "rememberAsyncImagePainter-EHKIwbg",
            AsyncImagePainter.class, Object.class, Function1.class, Function1.class, ContentScale.class, int.class,
            EqualityDelegate.class, Composer.class, int.class, int.class);

    public static on9 a(Object model, Function1 transform, Function1 onState, ContentScale contentScale,
            int filterQuality, EqualityDelegate equality, Composer composer, int changed, int defaults) {
        try {
            return new PainterBridge((AsyncImagePainter) REMEMBER.invokeExact(model, (Function1) Lambdas.toReal(transform),
                    (Function1) Lambdas.toReal(onState), contentScale, filterQuality, equality,
                    (Composer) Bridges.real(composer), changed, defaults));
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
