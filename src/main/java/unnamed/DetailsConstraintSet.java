/*
 * Constrains the details column of a list row: top and bottom link to the parent, the start links
 * to the end of titleRef, and the end links either to the start of dateRef or, when photoContent
 * is null, to the parent's end. The width fills whatever the start and end links leave, while the
 * height wraps its content.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DetailsConstraintSet implements Function1 {
   public final ConstrainedLayoutReference titleRef;
   public final ComposableFunction3 photoContent;
   public final ConstrainedLayoutReference dateRef;

   public DetailsConstraintSet(ConstrainedLayoutReference titleRef, ComposableFunction3 photoContent, ConstrainedLayoutReference dateRef) {
      this.titleRef = titleRef;
      this.photoContent = photoContent;
      this.dateRef = dateRef;
   }

   public final void constrain(ConstrainScope $this$constrainAs) {
      Checks.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      HorizontalAnchorable.linkTo$default($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
      HorizontalAnchorable.linkTo$default($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
      VerticalAnchorable.linkTo$default($this$constrainAs.getStart(), this.titleRef.getEnd(), 0.0F, 0.0F, 6, null);
      // ProjectListItem passes the trailing content as photoContent and the trailing reference as
      // dateRef; with no trailing content that reference constrains nothing, so linking to the
      // parent's end keeps the column from ending at a reference with no child.
      VerticalAnchorable.linkTo$default($this$constrainAs.getEnd(), this.photoContent != null ? this.dateRef.getStart() : $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
      Dimension.Companion dimensionCompanion = Dimension.Companion;
      $this$constrainAs.setWidth(dimensionCompanion.getFillToConstraints());
      $this$constrainAs.setHeight(dimensionCompanion.getWrapContent());
   }

   @Override
   public Object invoke(Object scope) {
      this.constrain((ConstrainScope) scope);
      return Unit.INSTANCE;
   }
}
