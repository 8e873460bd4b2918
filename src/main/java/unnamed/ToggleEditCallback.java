/*
 * Side-effect callback scheduled by ConstraintLayoutContent when the helpers hash changes. It
 * inverts the edit flag that LayoutMeasurePolicy reads and marks the shared constraint set as
 * dirty.
 */
package unnamed;

public final class ToggleEditCallback extends LambdaBase implements Callback0 {
    public final BooleanState editState;
    public final InlineConstraintSet constraintSet;

    public ToggleEditCallback(BooleanState state, InlineConstraintSet set) {
        super(0);
        this.editState = state;
        this.constraintSet = set;
    }

    @Override
    public Object invoke() {
        toggleEdit();
        return UnitValue.INSTANCE;
    }

    public final void toggleEdit() {
        BooleanState state = editState;
        state.setValue(!(Boolean) state.getValue());
        constraintSet.setKnownDirty(true);
    }
}
