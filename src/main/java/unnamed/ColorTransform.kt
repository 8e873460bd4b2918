/*
 * Maps a packed color long to another pv1 space. The base path unpacks four components with nu1
 * and passes the first three through sourceConverter: h returns two floats packed in one long, and
 * i returns the third. It may scale them by adaptationMatrix, then hands them with the untouched
 * alpha to destinationConverter.j. The secondary constructor derives both converters and the
 * matrix from the two spaces and the intent. RgbAdaptation replaces this path with one 3x3 matrix,
 * and IdentityTransform returns its input.
 */
package unnamed

/**
 * A color transform represents a unit of work to convert colors from a source
 * color space to a destination color space.
 */
internal open class ColorTransform private constructor(
    @JvmField val source: pv1,
    @JvmField val destination: pv1,
    @JvmField val sourceConverter: pv1,
    @JvmField val destinationConverter: pv1,
    @JvmField val renderingIntent: Int,
    @JvmField val adaptationMatrix: FloatArray?
) {

    /**
     * A space is replaced by qv1.d's result only when bv1.e matches its e() against bv1.a.b();
     * otherwise it serves as its own converter.
     */
    private constructor(
        source: pv1,
        destination: pv1,
        renderingIntent: Int
    ) : this(
        source,
        destination,
        if (bv1.e(source.e(), bv1.a.b())) qv1.d(source, t26.a.b(), null, 2, null) else source,
        if (bv1.e(destination.e(), bv1.a.b())) qv1.d(destination, t26.a.b(), null, 2, null) else destination,
        renderingIntent,
        createMatrix(source, destination, renderingIntent)
    )

    open fun transform(color: Long): Long {
        val red = nu1.v(color)
        val green = nu1.u(color)
        val blue = nu1.s(color)
        val alpha = nu1.r(color)

        // The first two components come back packed into a single long
        val x = sourceConverter.h(red, green, blue)
        // The high 32 bits hold the first float and the low 32 bits the second. For example,
        // 0x3F800000_40000000 unpacks to 1.0f and 2.0f.
        var xr = Float.fromBits((x shr 32).toInt())
        var xg = Float.fromBits((x and 0xffffffff).toInt())
        var xb = sourceConverter.i(red, green, blue)

        // A null matrix leaves the components unscaled. Otherwise entries 0, 1 and 2 scale the
        // first, second and third component.
        if (adaptationMatrix != null) {
            xr *= adaptationMatrix[0]
            xg *= adaptationMatrix[1]
            xb *= adaptationMatrix[2]
        }

        return destinationConverter.j(xr, xg, xb, alpha, destination)
    }

    /**
     * Converts directly between two tob (RGB) color spaces with a single 3x3 matrix.
     */
    private class RgbAdaptation(
        @JvmField val sourceRgb: tob,
        @JvmField val destinationRgb: tob,
        renderingIntent: Int
    ) : ColorTransform(sourceRgb, destinationRgb, sourceRgb, destinationRgb, renderingIntent, null) {
        /**
         * This matrix is computed once at construction. The superclass adaptationMatrix stays null
         * and is unused, because transform is overridden.
         */
        @JvmField
        val matrix: FloatArray = computeAdaptation(sourceRgb, destinationRgb, renderingIntent)

        override fun transform(color: Long): Long {
            val red = nu1.v(color)
            val green = nu1.u(color)
            val blue = nu1.s(color)
            val alpha = nu1.r(color)

            val x = sourceRgb.w().a(red.toDouble()).toFloat()
            val y = sourceRgb.w().a(green.toDouble()).toFloat()
            val z = sourceRgb.w().a(blue.toDouble()).toFloat()

            // The matrix is read column-major: output row i uses entries i, i+3 and i+6. The
            // identity [1,0,0,0,1,0,0,0,1] returns x, y and z unchanged.
            val dx = matrix[0] * x + matrix[3] * y + matrix[6] * z
            val dy = matrix[1] * x + matrix[4] * y + matrix[7] * z
            val dz = matrix[2] * x + matrix[5] * y + matrix[8] * z

            // Each result is re-encoded through A().a and packed by vu1.a with the original alpha.
            return vu1.a(
                destinationRgb.A().a(dx.toDouble()).toFloat(),
                destinationRgb.A().a(dy.toDouble()).toFloat(),
                destinationRgb.A().a(dz.toDouble()).toFloat(),
                alpha,
                destinationRgb
            )
        }

        fun computeAdaptation(
            source: tob,
            destination: tob,
            intent: Int
        ): FloatArray {
            // When qv1.f matches both F() values, the white-point steps are skipped entirely.
            if (qv1.f(source.F(), destination.F())) {
                return qv1.l(destination.y(), source.E())
            }

            var srcTransform = source.E()
            var dstTransform = destination.y()

            val srcWhitePoint = source.F().c()
            val dstWhitePoint = destination.F().c()

            // Each side whose white point differs from t26.a.b() is adapted to it first
            if (!qv1.f(source.F(), t26.a.b())) {
                srcTransform = qv1.l(qv1.e(s8.b.a().b(), srcWhitePoint, t26.a.f()), source.E())
            }

            if (!qv1.f(destination.F(), t26.a.b())) {
                dstTransform = qv1.k(qv1.l(qv1.e(s8.b.a().b(), dstWhitePoint, t26.a.f()), destination.E()))
            }

            // For intent yjb.a.a() only, per-component ratios of source to destination white point
            // are folded in with qv1.m. For example, (0.9, 1, 1.1) over (0.95, 1, 1.0) gives about
            // (0.947, 1, 1.1).
            if (yjb.e(intent, yjb.a.a())) {
                srcTransform = qv1.m(
                    floatArrayOf(
                        srcWhitePoint[0] / dstWhitePoint[0],
                        srcWhitePoint[1] / dstWhitePoint[1],
                        srcWhitePoint[2] / dstWhitePoint[2]
                    ),
                    srcTransform
                )
            }

            return qv1.l(dstTransform, srcTransform)
        }
    }

    /**
     * Utility class for ColorTransform
     */
    companion object MatrixFactory {
        /**
         * The intent is always yjb.a.c(), and the result maps the source onto itself.
         */
        fun createTransform(
            source: pv1
        ): ColorTransform {
            val c = yjb.a.c()
            return IdentityTransform(source, c)
        }

        /**
         * Construction still runs the secondary constructor, so converters and createMatrix are
         * evaluated even though transform returns the color as given.
         */
        class IdentityTransform(
            source: pv1,
            intent: Int
        ) : ColorTransform(source, source, intent) {
            override fun transform(color: Long): Long {
                return color
            }
        }

        private fun createMatrix(
            source: pv1,
            destination: pv1,
            intent: Int
        ): FloatArray? {
            // For any other intent no matrix is built, so transform skips scaling.
            if (!yjb.e(intent, yjb.a.a())) {
                return null
            }

            val srcRGB = bv1.e(source.e(), bv1.a.b())
            val dstRGB = bv1.e(destination.e(), bv1.a.b())

            // A matrix exists only when exactly one of the two spaces passes the bv1.e check.
            if (srcRGB && dstRGB) {
                return null
            } else if (!srcRGB && !dstRGB) {
                return null
            }

            var rgb = source
            if (dstRGB) {
                rgb = destination
            }
            // The passing space is cast to tob, and this throws ClassCastException if it is not
            // one.
            val rgbSpace = rgb as tob
            // The passing side uses its F().c(), while the other uses t26.a.c(). For example, rgbW
            // (0.8, 1.0, 1.2) over xyzW (1.0, 1.0, 1.0) yields (0.8, 1.0, 1.2).
            val rgbW = if (srcRGB) rgbSpace.F().c() else t26.a.c()
            val xyzW = if (dstRGB) rgbSpace.F().c() else t26.a.c()

            return floatArrayOf(
                rgbW[0] / xyzW[0],
                rgbW[1] / xyzW[1],
                rgbW[2] / xyzW[2]
            )
        }
    }
}
