/*
 * Places the children of a constraint layout once measuring is done: the measure pass fills the
 * placements map, then the layout block invokes this lambda with a placement scope, and place
 * hands that scope, the same measurables and the filled map to the measurer's performLayout.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChildPlacer extends Lambda implements Function1 {
   public final Measurer measurer;
   public final List measurables;
   public final Map placements;

   public ChildPlacer(Measurer measurer, List measurables, Map placements) {
      super(1);
      this.measurer = measurer;
      this.measurables = measurables;
      this.placements = placements;
   }

   public final void place(Placeable.PlacementScope scope) {
      this.measurer.performLayout(scope, this.measurables, this.placements);
   }

   @Override
   public Object invoke(Object scope) {
      this.place((Placeable.PlacementScope) scope);
      return Unit.INSTANCE;
   }
}
