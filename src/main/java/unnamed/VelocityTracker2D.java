/*
 * Tracks pointer velocity in two dimensions by feeding x and y into two one-dimensional trackers.
 * Both trackers share one strategy, chosen once at construction from a settings flag as Impulse or
 * Lsq2. calculateVelocity checks a packed maximum and combines the two per-axis results into a
 * packed velocity. maxVelocity and velocityTimestamp are only stored and returned here.
 */
package unnamed;

public final class VelocityTracker2D {
    public final VelocityTracker1D xTracker;
    public final VelocityTracker1D yTracker;
    public final VelocityTracker1D.Strategy strategy;
    public long velocityTimestamp;
    public long maxVelocity;
    public VelocityTracker2D() {
        VelocityTracker1D.Strategy selected = VelocityTrackerSettings.useImpulse() ? VelocityTracker1D.Strategy.Impulse : VelocityTracker1D.Strategy.Lsq2;
        this.strategy = selected;
        this.xTracker = new VelocityTracker1D(false, selected, 1, null);
        this.yTracker = new VelocityTracker1D(false, selected, 1, null);
        this.maxVelocity = Offsets.Companion.zero();
    }

    // The position packs x in the high 32 bits and y in the low 32 bits as float bits.
    public final void addPosition(long timeMillis, long position) {
        this.xTracker.addDataPoint(timeMillis, Float.intBitsToFloat(((int)(position >> 0x20))));
        this.yTracker.addDataPoint(timeMillis, Float.intBitsToFloat(((int)(position & 0xFFFFFFFFL))));
    }

    public final long calculateVelocity(long maximumVelocity) {
        // Both components must be strictly positive; a zero or negative value on either axis
        // throws.
        if((VelocityValues.getX(maximumVelocity) > 0.0f && VelocityValues.getY(maximumVelocity) > 0.0f ? 1 : 0) == 0) {
            Preconditions.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityValues.format(maximumVelocity));
        }
        // Each axis is capped by its own component of maximumVelocity.
        return Velocities.of(this.xTracker.calculateVelocity(VelocityValues.getX(maximumVelocity)), this.yTracker.calculateVelocity(VelocityValues.getY(maximumVelocity)));
    }

    public final long getMaxVelocity() {
        return this.maxVelocity;
    }

    public final long getVelocityTimestamp() {
        return this.velocityTimestamp;
    }

    public final void reset() {
        // Clears only the trackers and the timestamp; maxVelocity keeps its value.
        this.xTracker.resetTracking();
        this.yTracker.resetTracking();
        this.velocityTimestamp = 0L;
    }

    public final void setMaxVelocity(long maxVelocity) {
        this.maxVelocity = maxVelocity;
    }

    public final void setVelocityTimestamp(long velocityTimestamp) {
        this.velocityTimestamp = velocityTimestamp;
    }
}
