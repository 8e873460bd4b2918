package unnamed;

/**
 * Invented name of the Row and Column measure policies: rowColumnPolicy with a vertical
 * arrangement is columnMeasurePolicy (ColumnKt.a), with a horizontal one rowMeasurePolicy (RowKt.b).
 */
public final class RowColumnMeasure {
    private RowColumnMeasure() {}

    public static m48 rowColumnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical vertical,
            androidx.compose.ui.Alignment.Horizontal horizontal, androidx.compose.runtime.Composer composer, int changed) {
        return ColumnKt.a(vertical, horizontal, composer, changed);
    }

    public static m48 rowColumnPolicy(androidx.compose.foundation.layout.Arrangement.Horizontal horizontal,
            androidx.compose.ui.Alignment.Vertical vertical, androidx.compose.runtime.Composer composer, int changed) {
        return RowKt.b(horizontal, vertical, composer, changed);
    }
}
