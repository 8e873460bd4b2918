/*
 * Holds an immutable pair of values, a capture frame rate and a temporal layer count, as a
 * metadata item. equals compares both fields and hashCode combines the same two.
 */
package unnamed;

/**
 * Representation of an smta media attribute.
 */
public final class TemporalLayerConfig implements MetadataContainer.Item {
    public final float captureFrameRate;
    public final int temporalLayerCount;

    public TemporalLayerConfig(float captureFrameRate, int temporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.temporalLayerCount = temporalLayerCount;
    }

    @Override
    public String toString() {
        return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount="
                + temporalLayerCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TemporalLayerConfig other = (TemporalLayerConfig) obj;
        // Compares the frame rates with primitive ==, so one NaN rate never matches another NaN
        // rate.
        if (captureFrameRate != other.captureFrameRate) {
            return false;
        }
        return temporalLayerCount == other.temporalLayerCount;
    }

    @Override
    public int hashCode() {
        // Uses the 17/31 scheme. For example, with FloatHash.of giving h and a layer count of 2,
        // the result is (527 + h) * 31 + 2.
        int result = 17;
        result = 31 * result + FloatHash.of(captureFrameRate);
        result = 31 * result + temporalLayerCount;
        return result;
    }
}
