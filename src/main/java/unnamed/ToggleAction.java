/*
 * Callback that reaches p84.i when a constraint set's hash changes. It first inverts the Boolean
 * held in the expanded state, which both measure policies read, and then calls j(true) on the
 * captured gj2.
 */
package unnamed;

public final class ToggleAction extends a97 implements ke5 {
    public final uo8 $isExpanded$delegate;
    public final gj2 $toggleAction;

    public ToggleAction(uo8 isExpanded$delegate,
            gj2 toggleAction) {
        super(0);
        this.$isExpanded$delegate = isExpanded$delegate;
        this.$toggleAction = toggleAction;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return sde.a;
    }

    public final void invoke_2() {
        uo8 $this$invoke_u24lambda_u2416 = this.$isExpanded$delegate;
        $this$invoke_u24lambda_u2416.setValue(!(Boolean) $this$invoke_u24lambda_u2416.getValue());
        this.$toggleAction.j(true);
    }
}
