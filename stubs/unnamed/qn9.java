package unnamed;

/** R8 name of androidx.compose.ui.res.PainterResources_androidKt (c = painterResource; results are PainterBridge, an on9). */
public final class qn9 {
    private qn9() {}

    public static on9 c(int id, androidx.compose.runtime.Composer composer, int changed) {
        return new PainterBridge(PainterResourcesKt.c(id, composer, changed));
    }
}
