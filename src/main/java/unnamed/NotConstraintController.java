/*
 * Constraint controller for work that asks for a battery that is not low. It applies to a WorkSpec
 * only when that requirement is set, and it reports work as constrained when the tracked Boolean
 * is false.
 */
package unnamed;

public final class NotConstraintController extends ConstraintController {
    public final int maxConcurrent;

    public NotConstraintController(ConstraintTracker tracker) {
        super(tracker);
        this.maxConcurrent = 5;
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public int getMaxConcurrent() {
        return this.maxConcurrent;
    }

    @Override
    public boolean isConstrained(Object value) {
        // The tracked value must be a non-null Boolean, because the cast and the unboxing fail
        // otherwise.
        return negate((Boolean) value);
    }

    public boolean negate(boolean value) {
        return !value;
    }
}
