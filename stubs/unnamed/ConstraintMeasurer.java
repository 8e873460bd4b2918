package unnamed;

import androidx.compose.ui.unit.Density;

/** Stand-in for androidx.constraintlayout.compose.Measurer under the name ConstraintMeasurer (same members as Measurer). */
public class ConstraintMeasurer extends Measurer {
    public ConstraintMeasurer(Density density) {
        super(density);
    }
}
