package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.graphics.painter.Painter;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * Invented name of coil.compose.AsyncImagePainterKt: remember = rememberAsyncImagePainter(model,
 * imageLoader, transform, onState, contentScale, filterQuality, modelEqualityDelegate), a @Composable
 * called with the caller's flags; the painter comes back as a PainterHandle.
 */
public final class AsyncPainters {
    private AsyncPainters() {}

    private static final MethodHandle REMEMBER = Composables.find(coil.compose.AsyncImagePainterKt.class,
            "rememberAsyncImagePainter-0YpotYA", 10);

    public static PainterHandle remember(Object model, coil.ImageLoader imageLoader, Object transform, Object onState, Object contentScale,
            int filterQuality, Object modelEqualityDelegate, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return new PainterBridge((Painter) Calls.call(REMEMBER, model, imageLoader, transform, onState, contentScale, filterQuality,
                modelEqualityDelegate, composer, changed, defaults));
    }
}
