package unnamed;

/** Invented name of androidx.compose.ui.unit.LayoutDirection, as IntrinsicSizeMeasurer (WindowInsets) takes it; no member is called. */
public interface MeasureDirection {
}
