/*
 * Constraint block for the image. It links the top to the parent's top and the bottom to the
 * parent's bottom, both with zero margins, and leaves the horizontal edges unconstrained.
 */
package unnamed;

public final class ParentFillConstraints implements Callback1 {
    public static final ParentFillConstraints INSTANCE = new ParentFillConstraints();

    public final void applyConstraints(ConstrainBlockScope $this$constrainAs) {
        Checks.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Mask 6 leaves both float arguments at their defaults.
        HorizontalLink.linkTo($this$constrainAs.top(), $this$constrainAs.parent().top(), 0.0F, 0.0F, 6, null);
        HorizontalLink.linkTo($this$constrainAs.bottom(), $this$constrainAs.parent().bottom(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object scope) {
        applyConstraints((ConstrainBlockScope) scope);
        return UnitValue.INSTANCE;
    }
}
