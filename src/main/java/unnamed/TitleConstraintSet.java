/*
 * Singleton constraint block for the image column of a list row: top and bottom link to the
 * parent's top and bottom, the start links to the parent's start, and the height wraps the
 * content. No end link is made, so the details column, which starts at this reference's end, takes
 * up the space that remains.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TitleConstraintSet implements Function1 {
   public static final TitleConstraintSet INSTANCE = new TitleConstraintSet();

   public final void constrain(ConstrainScope $this$constrainAs) {
      Checks.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      HorizontalAnchorable.linkTo$default($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
      HorizontalAnchorable.linkTo$default($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
      VerticalAnchorable.linkTo$default($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
      $this$constrainAs.setHeight(Dimension.Companion.getWrapContent());
   }

   @Override
   public Object invoke(Object scope) {
      this.constrain((ConstrainScope) scope);
      return Unit.INSTANCE;
   }
}
