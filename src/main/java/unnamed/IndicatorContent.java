/*
 * Supplies the indicator slot that the placement step requests under the key "indicator". It reads
 * the current selection from selectedState and passes it to SelectionIndicator together with the
 * column positions, the options and a color from j38.a.a(composer, j38.b).j(). If the low two bits
 * of changed are 2 and composer.j() is true, it only calls composer.N().
 */
package unnamed;

import java.util.List;

public final class IndicatorContent implements af5 {
    public final List columnPositions;
    public final List options;
    public final int changedFlags;
    public final uo8 selectedState;

    public IndicatorContent(List columnPositions, List options, int changedFlags, uo8 selectedState) {
        this.columnPositions = columnPositions;
        this.options = options;
        this.changedFlags = changedFlags;
        this.selectedState = selectedState;
    }

    public final void content(he2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.j()) {
            if (oe2.H()) {
                oe2.P(-220917825, changed, -1, "no.velmetia.knit.components.SegmentedButton.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SegmentedButton.kt:147)");
            }
            List positions = this.columnPositions;
            List optionList = this.options;
            int flags = this.changedFlags;
            long indicatorColor = j38.a.a(composer, j38.b).j();
            // changedFlags holds SegmentedButton's dirty bits. Bit 4096 of the selected slot
            // shifted right by 9 gives 8, and shifted left by 6 gives 512, which is the bit
            // SelectionIndicator tests for its selected parameter.
            SegmentedButtonKt.SelectionIndicator(positions, optionList, SegmentedButtonKt.getSelected(this.selectedState), indicatorColor, composer, (flags >> 9 & 8) << 6);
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
