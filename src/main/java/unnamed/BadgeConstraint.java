/*
 * Stateless constraint block shared through INSTANCE: CardContent applies it to the check icon of
 * a selected card, linking the icon's f() anchor to the parent's e() anchor and its c() anchor to
 * the parent's c() anchor.
 */
package unnamed;

public final class BadgeConstraint implements me5 {
    public static final BadgeConstraint INSTANCE = new BadgeConstraint();

    public final void constrainBadge(pi2 $this$constrainAs) {
        gi6.h($this$constrainAs, "$this$constrainAs");
        ow5.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
        dne.b($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        constrainBadge((pi2) p1);
        return sde.a;
    }
}
