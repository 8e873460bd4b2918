/*
 * Piecewise transfer function: encode maps linear values to encoded ones and decode reverses it,
 * each switching between a linear segment and a power curve.
 */
package unnamed;

public final class SrgbTransferFunction implements TransferFunctions.ColorTransferFunction {
    public static final SrgbTransferFunction INSTANCE = new SrgbTransferFunction();
    /**
     * Encoded value at the linear input 0.018, about 0.081 = 4.5 × 0.018, so decode's two pieces
     * meet where encode switches.
     */
    public static final double encodedThreshold = (Numbers.pow(0.018d, 0.45d) * 1.099d) - 0.099d;

    @Override
    public float decode(float x) {
        float f = (float) x;
        // Below the threshold it divides by 4.5, so 0.045 gives 0.01; above it inverts the power
        // piece with exponent 1/0.45, so 1.0 gives 1.0.
        return ((double) f) < encodedThreshold ? f / 4.5f : (float) Numbers.pow((((double) x) + 0.099d) / 1.099d, 2.2222222222222223d);
    }

    @Override
    public float encode(float x) {
        // For example, 0.01 gives 0.045, and 1.0 gives 1.099 − 0.099 = 1.0.
        return ((double) x) < 0.018d ? ((float) x) * 4.5f : (float) ((Numbers.powFloat(x, 0.45d) * 1.099d) - 0.099d);
    }
}
