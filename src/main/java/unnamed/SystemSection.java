/*
 * Fills the first menu section with a single item titled from R.string.System whose content is
 * SystemUnitOptions. The view model and the label holder from MeasurementsScreen pass through
 * unchanged, so the label shown follows that holder.
 */
package unnamed;

import no.velmetia.knit.domain.R;

public final class SystemSection implements cf5 {
    public final MeasurementsViewModel $vm;
    public final e1d $unitLabel;

    public SystemSection(MeasurementsViewModel measurementsViewModel, e1d state) {
        this.$vm = measurementsViewModel;
        this.$unitLabel = state;
    }

    public final void invoke(pw1 $this$MenuSection, he2 composer, int n) {
        gi6.h($this$MenuSection, "$this$MenuSection");
        // Same skip rule as the other sections: the bits of 0x11 equal 16 and j() is true.
        if ((n & 0x11) == 16 && composer.j()) {
            composer.N();
            return;
        }
        if (oe2.H()) {
            oe2.P(1207366144, n, -1, "no.velmetia.knit.screens.profile.measurements.MeasurementsScreen.<anonymous>.<anonymous>.<anonymous> (MeasurementsScreen.kt:83)");
        }
        MenuComponents.menuItem(m7d.d(R.string.System, composer, 6), null, null, null, null, null,
                d02.e(1279169787, true, new SystemUnitOptions(this.$vm, this.$unitLabel), composer, 54), false, 0L, composer, 1572864, 446);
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
