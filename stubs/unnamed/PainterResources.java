/*
 * Only forwards to PainterResourcesKt.c.
 */
package unnamed;

/** Invented name of androidx.compose.ui.res.PainterResources_androidKt (painterResource). */
public final class PainterResources {
    private PainterResources() {}

    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer,
            int changed) {
        return PainterResourcesKt.c(id, composer, changed);
    }
}
