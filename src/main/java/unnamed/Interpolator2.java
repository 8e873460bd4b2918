/*
 * Factory and shared contract for fits that evaluate multi-dimensional y values at a position x,
 * either into caller arrays or one dimension at a time.
 */
package unnamed;

public abstract class Interpolator2 {

    /**
     * A single sample always forces type 2, the constant fit, whatever type is passed. Otherwise 0
     * selects MonotonicSplineFit, 2 selects ConstantInterpolator, and any other value selects
     * LinearFit. For example, create(0, {5.0}, y) yields a constant at y[0].
     */
    public static Interpolator2 create(int type, double[] x, double[][] y) {
        if (x.length == 1) {
            type = 2;
        }
        if (type != 0) {
            return type != 2 ? new LinearFit(x, y) : new ConstantInterpolator(x[0], y[0]);
        }
        return new MonotonicSplineFit(x, y);
    }

    /**
     * Ignores x in every method and always reports y[0]; out arrays must be at least mY.length
     * long.
     */
    public static class ConstantInterpolator extends Interpolator2 {
        public double mConstantY;
        public double[] mY;

        public ConstantInterpolator(double val, double[] y) {
            this.mConstantY = val;
            this.mY = y;
        }

        @Override
        public void copyIntoFloat(double x, float[] out) {
            int i = 0;
            while (true) {
                double[] dArr = this.mY;
                if (i < dArr.length) {
                    out[i] = (float) dArr[i];
                    i++;
                } else {
                    return;
                }
            }
        }

        @Override
        public double getValue(double x, int j) {
            return this.mY[j];
        }

        @Override
        public void copyInto(double x, double[] out) {
            double[] dArr = this.mY;
            System.arraycopy(dArr, 0, out, 0, dArr.length);
        }

        @Override
        public void clearInto(double x, double[] out) {
            for (int j = 0; j < this.mY.length; j++) {
                out[j] = 0.0d;
            }
        }

        @Override
        public double[] getRange() {
            return new double[]{this.mConstantY};
        }
    }

    public static Interpolator2 createFromIndices(int[] x, double[] y, double[][] slopeInterval) {
        return new ArcFit(x, y, slopeInterval);
    }

    public abstract void copyInto(double x, double[] out);

    public abstract void copyIntoFloat(double x, float[] out);

    public abstract void clearInto(double x, double[] out);

    public abstract double[] getRange();

    public abstract double getValue(double x, int j);
}
