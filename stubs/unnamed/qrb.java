package unnamed;

/** R8 name of androidx.compose.foundation.layout.RowKt (b = rowMeasurePolicy, see RowKt). */
public final class qrb {
    private qrb() {}

    public static m48 b(androidx.compose.foundation.layout.Arrangement.Horizontal horizontal,
            androidx.compose.ui.Alignment.Vertical vertical, androidx.compose.runtime.Composer composer, int changed) {
        return RowKt.b(horizontal, vertical, composer, changed);
    }
}
