/*
 * Singleton constraint block that links a reference's top and bottom to the parent's top and
 * bottom, so it sits between them, and its end to the parent's end. ProjectListItem applies it to
 * the trailing column, remembering the one INSTANCE across compositions.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DateConstraintSet implements Function1 {
   public static final DateConstraintSet INSTANCE = new DateConstraintSet();

   public final void constrain(ConstrainScope $this$constrainAs) {
      Checks.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      HorizontalAnchorable.linkTo$default($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
      HorizontalAnchorable.linkTo$default($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
      VerticalAnchorable.linkTo$default($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      this.constrain((ConstrainScope) scope);
      return Unit.INSTANCE;
   }
}
