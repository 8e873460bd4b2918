/*
 * Stateless constraint block shared through INSTANCE: subscriptionCard uses it to link the card's
 * e() anchor to the parent's d() anchor.
 */
package unnamed;

public final class ParentConstraint implements me5 {
    public static final ParentConstraint INSTANCE = new ParentConstraint();

    public final void constrainToParent(pi2 $this$constrainAs) {
        gi6.h($this$constrainAs, "$this$constrainAs");
        dne.b($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        constrainToParent((pi2) p1);
        return sde.a;
    }
}
