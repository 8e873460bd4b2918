/*
 * Finds where cubic and quadratic Bezier functions of one coordinate reach zero or an extreme for
 * t in [0, 1]. curveExtent turns the cubic's control values into derivative control values. It
 * passes them to solveQuadratic for stationary points and to addUnitRoot for the second
 * derivative's zero, then evaluates each kept t with bezierPoint. Every candidate root follows one
 * rule: it is accepted only within 1.05e-6 of [0, 1] and then snapped into that range.
 * storeUnitRoot writes each candidate into a caller-supplied array at a moving index. solveBezierT
 * applies the same rule inline and returns the first accepted root of the cubic itself.
 */
package unnamed;

// Math helpers for cubic Bezier curve solving.
public abstract class BezierMath {
    /**
     * Same contract as storeUnitRoot, to which it delegates unchanged.
     */
    public static final int addUnitRoot(float value, float[] out, int index) {
        return storeUnitRoot(value, out, index);
    }

    // Returns the packed min/max values the curve reaches for t in [0, 1].
    public static final long curveExtent(float p0, float p1, float p2, float p3, float[] scratch, int scratchOffset) {
        // b1, b2 and b3 are the control values of the derivative, a quadratic Bezier, so its zeros
        // are the interior stationary points. scratch needs room for three floats from
        // scratchOffset, because slots are written even for rejected roots.
        float b3 = (p3 - p2) * 3.0F;
        float b2 = (p2 - p1) * 3.0F;
        float b1 = (p1 - p0) * 3.0F;
        int roots = solveQuadratic(b1, b2, b3, scratch, scratchOffset);
        float slopeDelta = (b2 - b1) * 2.0F;
        // The second derivative is linear with end values slopeDelta and (b3 - b2) * 2, so its
        // zero is -slopeDelta over their difference. When the two are equal this is NaN or
        // infinite, storeUnitRoot rejects it, and it adds 0 to the count.
        int numRoots = roots + addUnitRoot(-slopeDelta / ((b3 - b2) * 2.0F - slopeDelta), scratch, scratchOffset + roots);
        // The endpoints t = 0 and t = 1 are always in range, so with no roots the result is just
        // the min and max of p0 and p3.
        float min = Math.min(p0, p3);
        float max = Math.max(p0, p3);
        for (int i = 0; i < numRoots; i++) {
            float point = bezierPoint(p0, p1, p2, p3, scratch[scratchOffset + i]);
            min = Math.min(min, point);
            max = Math.max(max, point);
        }
        return z35.a(min, max);
    }

    // Cubic Bezier value at t for control values 0, p1, p2 and 1.
    public static final float cubicTerm(float p1, float p2, float t) {
        // Horner form of the curve whose end values are 0 and 1: t = 0 gives 0, and t = 1 gives
        // (1/3) * 3 = 1 whatever p1 and p2 are.
        return (((p1 - p2 + 0.33333334F) * t + (p2 - 2.0F * p1)) * t + p1) * 3.0F * t;
    }

    public static final float bezierPoint(float p0, float p1, float p2, float p3, float t) {
        // Power-basis cubic evaluated by Horner's rule; the coefficients are chosen so that t = 0
        // returns p0 and t = 1 returns p3.
        return (((p3 + (p1 - p2) * 3.0F - p0) * t + (p2 - 2.0F * p1 + p0) * 3.0F) * t + (p1 - p0) * 3.0F) * t + p0;
    }

    // Returns a t in [0, 1] at which the cubic Bezier value is zero, or NaN if there is none.
    public static final float solveBezierT(float p0, float p1, float p2, float p3) {
        // constant, a, b and c are the coefficients of c t^3 + b t^2 + a t + constant, the same
        // curve in power form, so the roots sought are that polynomial's.
        double constant = p0;
        double b = (constant - p1 * 2.0 + p2) * 3.0;
        double a = (p1 - p0) * 3.0;
        double c = -p0 + (p1 - p2) * 3.0 + p3;
        float limited = 1.0F;
        float clamped = 0.0F;
        // Leading coefficients under 1e-7 in magnitude count as zero, dropping to a quadratic and
        // then a linear equation. If all three are negligible, NaN is returned even when p0 itself
        // is zero.
        if (Math.abs(c - 0.0) < 1.0E-7) {
            if (Math.abs(b - 0.0) < 1.0E-7) {
                if (Math.abs(a - 0.0) < 1.0E-7) {
                    return Float.NaN;
                }
                float root = (float) (-constant / a);
                // Every candidate goes through this clamp-and-compare rule. A root of 1.0000008 is
                // snapped to 1.0 and returned, while -0.3 clamps to 0, differs by 0.3 and yields
                // NaN.
                if (!(root < 0.0F)) {
                    clamped = root;
                }
                if (!(clamped > 1.0F)) {
                    limited = clamped;
                }
                if (Math.abs(limited - root) > 1.05E-6F) {
                    return Float.NaN;
                }
                return limited;
            }
            // Quadratic formula for b t^2 + a t + constant. A negative discriminant makes
            // Math.sqrt return NaN, which passes through the clamp unchanged, so both candidates
            // fail and NaN is returned.
            double signRoot = Math.sqrt(a * a - 4.0 * b * constant);
            double denom = b * 2.0;
            float root1 = (float) ((signRoot - a) / denom);
            float limited1 = root1 < 0.0F ? 0.0F : root1;
            if (limited1 > 1.0F) {
                limited1 = 1.0F;
            }
            if (Math.abs(limited1 - root1) > 1.05E-6F) {
                limited1 = Float.NaN;
            }
            if (!Float.isNaN(limited1)) {
                return limited1;
            }
            // The minus-sign root is tried only when the plus-sign root fell outside the
            // tolerance.
            float root2 = (float) ((-a - signRoot) / denom);
            if (!(root2 < 0.0F)) {
                clamped = root2;
            }
            if (!(clamped > 1.0F)) {
                limited = clamped;
            }
            if (Math.abs(limited - root2) > 1.05E-6F) {
                return Float.NaN;
            }
            return limited;
        }
        // Dividing by c gives a monic cubic, from which Cardano's q and halfR are formed. halfR
        // has the opposite sign of the usual R, and disc = halfR^2 + q^3 decides how many real
        // roots there are.
        double r = b / c;
        double s = a / c;
        double q = (s * 3.0 - r * r) / 9.0;
        double halfR = (2.0 * r * r * r - 9.0 * r * s + constant / c * 27.0) / 54.0;
        double qCube = q * q * q;
        double disc = halfR * halfR + qCube;
        double shift = r / 3.0;
        // A negative disc means three distinct real roots, found by the trigonometric method. arg
        // is clamped into [-1, 1] because rounding can push it outside, and Math.acos would then
        // return NaN.
        if (disc < 0.0) {
            double magnitude = Math.sqrt(-qCube);
            double arg = -halfR / magnitude;
            if (arg < -1.0) {
                arg = -1.0;
            }
            double theta = Math.acos(arg > 1.0 ? 1.0 : arg);
            double scale = p38.a((float) magnitude) * 2.0F;
            float root3 = (float) (Math.cos(theta / 3.0) * scale - shift);
            float limited3 = root3 < 0.0F ? 0.0F : root3;
            if (limited3 > 1.0F) {
                limited3 = 1.0F;
            }
            if (Math.abs(limited3 - root3) > 1.05E-6F) {
                limited3 = Float.NaN;
            }
            if (!Float.isNaN(limited3)) {
                return limited3;
            }
            // The other two roots add one and two full turns to theta before dividing by 3. Roots
            // are tried in this fixed order, not sorted, so the first one in range wins.
            float root4 = (float) (Math.cos((6.283185307179586 + theta) / 3.0) * scale - shift);
            float limited4 = root4 < 0.0F ? 0.0F : root4;
            if (limited4 > 1.0F) {
                limited4 = 1.0F;
            }
            if (Math.abs(limited4 - root4) > 1.05E-6F) {
                limited4 = Float.NaN;
            }
            if (!Float.isNaN(limited4)) {
                return limited4;
            }
            float root5 = (float) (scale * Math.cos((theta + 12.566370614359172) / 3.0) - shift);
            if (!(root5 < 0.0F)) {
                clamped = root5;
            }
            if (!(clamped > 1.0F)) {
                limited = clamped;
            }
            if (Math.abs(limited - root5) > 1.05E-6F) {
                return Float.NaN;
            }
            return limited;
        }
        // A zero disc gives a repeated root. The single root 2 * cubeRoot - shift is tried before
        // the double root -cubeRoot - shift.
        if (disc == 0.0) {
            float cubeRoot = -p38.a((float) halfR);
            float shiftF = (float) shift;
            float root6 = 2.0F * cubeRoot - shiftF;
            float limited6 = root6 < 0.0F ? 0.0F : root6;
            if (limited6 > 1.0F) {
                limited6 = 1.0F;
            }
            if (Math.abs(limited6 - root6) > 1.05E-6F) {
                limited6 = Float.NaN;
            }
            if (!Float.isNaN(limited6)) {
                return limited6;
            }
            float root7 = -cubeRoot - shiftF;
            if (!(root7 < 0.0F)) {
                clamped = root7;
            }
            if (!(clamped > 1.0F)) {
                limited = clamped;
            }
            if (Math.abs(limited - root7) > 1.05E-6F) {
                return Float.NaN;
            }
            return limited;
        }
        // A positive disc leaves a single real root, built from the two p38.a terms minus shift.
        double sqrtDisc = Math.sqrt(disc);
        float root8 = (float) (p38.a((float) (-halfR + sqrtDisc)) - p38.a((float) (halfR + sqrtDisc)) - shift);
        if (!(root8 < 0.0F)) {
            clamped = root8;
        }
        if (!(clamped > 1.0F)) {
            limited = clamped;
        }
        if (Math.abs(limited - root8) > 1.05E-6F) {
            return Float.NaN;
        }
        return limited;
    }

    // Stores the roots in [0, 1] of the quadratic with Bezier control values a, b, c, sorted; returns their count.
    public static final int solveQuadratic(float a, float b, float c, float[] out, int index) {
        // Solves A(1-t)^2 + 2B t(1-t) + C t^2. Its t^2 coefficient is den = A - 2B + C, and its
        // roots are (A - B ± sqrt(B^2 - AC)) / den.
        double A = a;
        double B = b;
        double C = c;
        double A2 = B * 2.0;
        double den = (A - A2) + C;
        // With den zero the curve is linear, 2(B - A)t + A, and num reduces to A, giving t = A /
        // (2A - 2B); A = 1, B = 0, C = -1 gives 0.5. Here B == C forces A == B, a constant, so 0
        // is returned and out is untouched.
        if (den == 0.0) {
            if (B == C) return 0;
            double num = A2 - C;
            return storeUnitRoot((float) (num / (A2 - (C * 2.0))), out, index);
        }
        // A negative discriminant makes both candidates NaN, which storeUnitRoot rejects. The
        // second root goes to index + result, so it overwrites a rejected first slot.
        double sqD = -Math.sqrt(B * B - (C * A));
        double d2 = -A + B;
        double neg2 = -(sqD + d2);
        int result = 0;
        result += storeUnitRoot((float) (neg2 / den), out, index);
        int rootCount = result + storeUnitRoot((float) ((sqD - d2) / den), out, index + result);
        // Two stored roots are put in ascending order, and equal roots count once. For example, A
        // = 1, B = -1, C = 1 gives 2/4 twice, so the count drops to 1 and the copy at out[index +
        // 1] is ignored.
        if (rootCount > 1) {
            float r0 = out[index];
            float r1 = out[index + 1];
            if (r0 > r1) {
                out[index] = r1;
                out[index + 1] = r0;
            } else if (r0 == r1) {
                rootCount--;
            }
        }
        return rootCount;
    }

    // Writes value to out[index] if it lies in [0, 1] within tolerance, else NaN; returns 1 if a root was stored.
    public static final int storeUnitRoot(float value, float[] out, int index) {
        // NaN passes the first test and stays NaN, then fails the tolerance check because
        // comparisons with NaN are false. Either infinity clamps to 0 or 1 and is rejected by its
        // distance.
        float clampedHigh = 0.0F;
        if (!(value < 0.0F)) {
            clampedHigh = value;
        }
        if (clampedHigh > 1.0F) {
            clampedHigh = 1.0F;
        }
        float ERROR = 1.05E-6F;
        boolean isGood = Math.abs(clampedHigh - value) <= ERROR;
        if (!isGood) {
            clampedHigh = Float.NaN;
        }
        // The slot is written even on rejection, so callers advance index by the returned count
        // and let the next root overwrite the NaN.
        out[index] = clampedHigh;
        return Float.isNaN(clampedHigh) ? 0 : 1;
    }

}
