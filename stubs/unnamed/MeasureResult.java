// Stands in for androidx.compose.ui.layout.MeasureResult under its unqualified name (type use only; see n48).
package unnamed;

/** The real MeasureResult under its unqualified name; MeasureResultBridge is one. */
public interface MeasureResult extends n48 {
}
