package unnamed;

/** androidx.compose.ui.res.PainterResources_androidKt under its own name with the R8 letter c (= painterResource). */
public final class PainterResources_androidKt {
    private PainterResources_androidKt() {}

    public static androidx.compose.ui.graphics.painter.Painter c(int id, androidx.compose.runtime.Composer composer, int changed) {
        return PainterResourcesKt.c(id, composer, changed);
    }
}
