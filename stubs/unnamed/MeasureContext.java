package unnamed;

/** Invented name of androidx.compose.ui.unit.Density, as IntrinsicSizeMeasurer (WindowInsets) takes it. */
public interface MeasureContext extends androidx.compose.ui.unit.Density {
}
