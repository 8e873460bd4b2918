/*
 * Constraint block for the icon button. It links the button's end to the parent's end and its top
 * to the parent's top, each with a 16 dp margin.
 */
package unnamed;

public final class ParentMarginConstraints implements Callback1 {
    public static final ParentMarginConstraints INSTANCE = new ParentMarginConstraints();

    public final void applyMarginConstraints(ConstrainBlockScope $this$constrainAs) {
        Checks.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        VerticalLink endAnchor = $this$constrainAs.end();
        LayoutReference.VerticalAnchor parentEnd = $this$constrainAs.parent().end();
        float margin = 16;
        // Mask 4 leaves only the second float at its default; the 16 dp margin is passed
        // explicitly.
        VerticalLink.linkTo(endAnchor, parentEnd, DpUnits.dp(margin), 0.0F, 4, null);
        HorizontalLink.linkTo($this$constrainAs.top(), $this$constrainAs.parent().top(), DpUnits.dp(margin), 0.0F, 4,
                null);
    }

    @Override
    public Object invoke(Object scope) {
        applyMarginConstraints((ConstrainBlockScope) scope);
        return UnitValue.INSTANCE;
    }
}
