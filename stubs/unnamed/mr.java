package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import coil.ImageLoader;
import coil.compose.AsyncImagePainter;
import coil.compose.EqualityDelegate;
import kotlin.jvm.functions.Function1;
import unnamed.bridge.Bridges;
import unnamed.bridge.Lambdas;
import unnamed.bridge.Real;

/**
 * R8 name of coil.compose.AsyncImagePainterKt: c = rememberAsyncImagePainter(model, imageLoader,
 * transform, onState, contentScale, filterQuality, modelEqualityDelegate), a @Composable whose JVM
 * name is mangled (filterQuality is a value class): a MethodHandle passes the caller's composer and
 * masks through.
 */
public final class mr {
    private mr() {}

    private static final MethodHandle REMEMBER = Real.fn(coil.compose.AsyncImagePainterKt.class, "rememberAsyncImagePainter-0YpotYA",
            AsyncImagePainter.class, Object.class, ImageLoader.class, Function1.class, Function1.class, ContentScale.class, int.class,
            EqualityDelegate.class, Composer.class, int.class, int.class);

    public static AsyncImagePainter c(Object model, ImageLoader imageLoader, Function1 transform, Function1 onState,
            ContentScale contentScale, int filterQuality, EqualityDelegate equality, Composer composer, int changed, int defaults) {
        try {
            return (AsyncImagePainter) REMEMBER.invokeExact(model, (ImageLoader) Bridges.real(imageLoader),
                    (Function1) Lambdas.toReal(transform), (Function1) Lambdas.toReal(onState), contentScale, filterQuality, equality,
                    (Composer) Bridges.real(composer), changed, defaults);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
