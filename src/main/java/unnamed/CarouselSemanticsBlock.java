/*
 * Semantics block for the constraint layout built in EditableImageCarouselItem: on invoke it
 * passes the semantics receiver and the shared ConstraintMeasurer to DesignInfo.attach.
 */
package unnamed;

public final class CarouselSemanticsBlock extends LambdaBase implements Callback1 {
    public final ConstraintMeasurer layoutState;

    public CarouselSemanticsBlock(ConstraintMeasurer measurer) {
        super(1);
        this.layoutState = measurer;
    }

    public final void applySemantics(SemanticsReceiver receiver) {
        DesignInfo.attach(receiver, layoutState);
    }

    @Override
    public Object invoke(Object receiver) {
        applySemantics((SemanticsReceiver) receiver);
        return UnitValue.INSTANCE;
    }
}
