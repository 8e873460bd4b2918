package unnamed;

/** R8 name of androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy, see ColumnKt). */
public final class mw1 {
    private mw1() {}

    public static m48 a(androidx.compose.foundation.layout.Arrangement.Vertical vertical,
            androidx.compose.ui.Alignment.Horizontal horizontal, androidx.compose.runtime.Composer composer, int changed) {
        return ColumnKt.a(vertical, horizontal, composer, changed);
    }
}
