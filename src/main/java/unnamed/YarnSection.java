/*
 * Fills the yarn menu section with two items, yarn amount and then yarn length, each hosting its
 * options composable (YarnAmountOptions, YarnLengthOptions) built from the same state and view
 * model.
 */
package unnamed;

import no.velmetia.knit.domain.R;

public final class YarnSection implements cf5 {
    public final MeasurementsState $measurementsState;
    public final MeasurementsViewModel $vm;

    public YarnSection(MeasurementsState measurementsState, MeasurementsViewModel measurementsViewModel) {
        this.$measurementsState = measurementsState;
        this.$vm = measurementsViewModel;
    }

    public final void invoke(pw1 $this$MenuSection, he2 composer, int n) {
        gi6.h($this$MenuSection, "$this$MenuSection");
        // 0x11 is 17; when those bits of n equal 16 and j() is true, the whole section is skipped.
        if ((n & 0x11) == 16 && composer.j()) {
            composer.N();
            return;
        }
        if (oe2.H()) {
            oe2.P(-1523437961, n, -1, "no.velmetia.knit.screens.profile.measurements.MeasurementsScreen.<anonymous>.<anonymous>.<anonymous> (MeasurementsScreen.kt:114)");
        }
        // The amount item passes true in its boolean slot and the length item passes false, each
        // with its own pair of flag words, the same split as in NeedleSection.
        MenuComponents.menuItem(m7d.d(R.string.YarnAmount, composer, 6), null, null, null, null, null,
                d02.e(-1239613774, true, new YarnAmountOptions(this.$measurementsState, this.$vm), composer, 54), true, 0L, composer, 14155776, 318);
        MenuComponents.menuItem(m7d.d(R.string.YarnLength, composer, 6), null, null, null, null, null,
                d02.e(1040025243, true, new YarnLengthOptions(this.$measurementsState, this.$vm), composer, 54), false, 0L, composer, 1572864, 446);
        if (oe2.H()) {
            oe2.O();
        }
    }

    @Override
    public Object invoke(Object object, Object n, Object object2) {
        this.invoke((pw1) object, (he2) n, ((Number) object2).intValue());
        return sde.a;
    }
}
