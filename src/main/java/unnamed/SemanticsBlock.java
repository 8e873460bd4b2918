/*
 * Semantics block that passes its receiver and the captured l58 to myd.a. Both constraint layouts
 * attach it through zac.d.
 */
package unnamed;

public final class SemanticsBlock extends a97 implements me5 {
    public final l58 $measurer;

    public SemanticsBlock(l58 measurer) {
        super(1);
        this.$measurer = measurer;
    }

    public final void applySemantics(mbc $this$semantics) {
        myd.a($this$semantics, this.$measurer);
    }

    @Override
    public Object invoke(Object p1) {
        applySemantics((mbc) p1);
        return sde.a;
    }
}
