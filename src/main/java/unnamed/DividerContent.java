/*
 * Supplies the divider slot that the segment measure step requests under the key "dividers", built
 * with the option count. When the low two bits of changed equal 2 and composer.j() is true, it
 * emits nothing and only calls composer.N(); otherwise it calls sy3.a once per divider.
 */
package unnamed;

public final class DividerContent implements af5 {
    /**
     * Number of options, set by the measure step to the size of the measured choices list.
     */
    public final int choiceCount;

    public DividerContent(int choiceCount) {
        this.choiceCount = choiceCount;
    }

    public final void content(he2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-1447853468, changed, -1, "no.velmetia.knit.components.SegmentedButton.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SegmentedButton.kt:122)");
            }
            int count = this.choiceCount;
            // Emits choiceCount - 1 dividers. For 4 choices that is 3, placed at each
            // segment boundary. Fewer than 2 choices emit none.
            for (int divider = 0; divider < count - 1; divider++) {
                // Each divider gets a p04.j(1) modifier and color uu1.P(). The measure step sizes
                // each divider against the row height, and the placement step sets its x position.
                sy3.a(androidx.compose.foundation.layout.g.v(androidx.compose.foundation.layout.g.d(androidx.compose.ui.e.a_4, 0.0f, 1, null), p04.j(1)), uu1.P(), 0.0f, 0.0f, composer, 6, 12);
            }
            if (oe2.H()) {
                oe2.O();
                return;
            }
            return;
        }
        composer.N();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((he2) composer, ((Number) changed).intValue());
        return sde.a;
    }
}
