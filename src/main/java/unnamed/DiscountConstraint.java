/*
 * Constraint block for the discount badge. horizontalSide picks which card anchor the badge is
 * linked to: Left links e() to the card's d(), and Right links c() to the card's c(). The badge's
 * a() anchor is always linked to the card's e() with an offset of -10.
 */
package unnamed;

public final class DiscountConstraint implements me5 {
    public final Side val$horizontalSide;
    public final qi2 val$cardRef;

    public DiscountConstraint(Side side,
            qi2 cardRef) {
        this.val$horizontalSide = side;
        this.val$cardRef = cardRef;
    }

    public final void constrainDiscount(pi2 $this$constrainAs) {
        gi6.h($this$constrainAs, "$this$constrainAs");
        Side side = val$horizontalSide;
        switch (side) {
            case Left:
                dne.b($this$constrainAs.e(), val$cardRef.d(), 0.0F, 0.0F, 6, null);
                break;
            case Right:
                dne.b($this$constrainAs.c(), val$cardRef.c(), 0.0F, 0.0F, 6, null);
                break;
            // Only Left and Right are handled; any other Side value throws z79.
            default:
                throw new z79();
        }

        ow5.a($this$constrainAs.a(), val$cardRef.e(), p04.j(-10), 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object p1) {
        constrainDiscount((pi2) p1);
        return sde.a;
    }
}
