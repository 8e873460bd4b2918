/*
 * Models an exponentially decaying fling, where velocity falls as v·e^(decayRate·t) and position
 * is the integral of that velocity. Times are passed in and returned in nanoseconds, but they are
 * cut to whole milliseconds before evaluation.
 */
package unnamed;

public final class ExponentialDecayCurve implements DecayCurve {
    public final float decayRate;
    public final float referenceValue;

    public ExponentialDecayCurve(float velocityPerMs, float frictionCoeff) {
        // The 1e-7 floor keeps the stop threshold positive, so the ratio inside the log in
        // getTimeToReach and in getFlingPosition never has a zero numerator.
        this.referenceValue = Math.max(1.0E-7f, Math.abs(frictionCoeff));
        // decayRate is always negative and at most -4.2e-4; for example, velocityPerMs 2 gives
        // -8.4.
        this.decayRate = 4.2f * (-1) * Math.max(0.0001f, velocityPerMs);
    }

    @Override
    public float getValueAt(long j, float f, float f2) {
        // Integer division drops sub-millisecond nanoseconds before the value is scaled to
        // seconds; for example, 1,500,000 ns becomes 1 ms and then 0.001 s.
        return f2 * ((float) Math.exp((j / 1000000L) / 1000.0f * this.decayRate));
    }

    @Override
    public long getTimeToReach(float f, float f2) {
        return ((long) (((float) Math.log(getReferenceValue() / Math.abs(f2))) * 1000.0f / this.decayRate)) * 1000000L;
    }

    @Override
    public float getFlingPosition(float f, float f2) {
        // A start velocity already at or below the threshold travels nowhere, so the start
        // position f is returned.
        if (Math.abs(f2) <= getReferenceValue()) {
            return f;
        }
        float g = (float) (getReferenceValue() / f2);
        float f3 = this.decayRate;
        double d = g;
        double dLog = Math.log(Math.abs(d));
        return (f - (f2 / f3)) + ((f2 / f3) * ((float) Math.exp((f3 * ((dLog / f3) * 1000)) / 1000.0f)));
    }

    @Override
    public float getFlingPositionAtTime(long j, float f, float f2) {
        long j2 = j / 1000000L;
        float f3 = this.decayRate;
        return (f - (f2 / f3)) + ((f2 / f3) * ((float) Math.exp((f3 * j2) / 1000.0f)));
    }

    @Override
    public float getReferenceValue() {
        return this.referenceValue;
    }
}
