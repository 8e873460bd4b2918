/*
 * Builds the outlined error icon as a 24 by 24 vector image on the first call and caches it in a
 * static field, so later calls return the same instance. The image is one black-filled path made
 * of a dot, a bar and a ring.
 */
package unnamed;

public abstract class ErrorOutlineIconKt {
    /**
     * The field is null until the first getErrorOutline call stores the built image.
     */
    public static VectorImage _errorOutline;

    public static final VectorImage getErrorOutline(final IconSets.Outlined outlined) {
        final VectorImage errorOutline = ErrorOutlineIconKt._errorOutline;
        if (errorOutline != null) {
            Checks.checkNotNull(errorOutline);
            return errorOutline;
        }
        final VectorImage.Builder builder = new VectorImage.Builder("Outlined.ErrorOutline", Dimensions.dp(24.0f), Dimensions.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        final int fillType = VectorDefaults.defaultFillType();
        final SolidFill fill = new SolidFill(Colors.Companion.black(), null);
        final int cap = StrokeCaps.Companion.getButt();
        final int bevel = StrokeJoins.Companion.getBevel();
        final VectorPath path = new VectorPath();
        // The first subpath is a 2 by 2 square from (11,15) to (13,17), the dot.
        path.moveTo(11.0f, 15.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(-2.0f);
        path.close();
        // A 2 by 6 rectangle from (11,7) to (13,13) forms the bar above the dot.
        path.moveTo(11.0f, 7.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(6.0f);
        path.horizontalLineToRelative(-2.0f);
        path.lineTo(11.0f, 7.0f);
        path.close();
        // The outer circle has radius about 10 around (12,12) and is built from a curve plus
        // mirrored curves.
        path.moveTo(11.99f, 2.0f);
        path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
        path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
        path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
        path.close();
        // The inner circle, radius 8, is traced in the opposite direction to the outer one, so the
        // area between the two forms the ring.
        path.moveTo(12.0f, 20.0f);
        path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
        path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
        path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
        path.close();
        // The path is added with a solid black fill, full alpha, butt caps and bevel joins.
        final VectorImage errorOutline2 = VectorImage.Builder.addPath(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, cap, bevel, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        ErrorOutlineIconKt._errorOutline = errorOutline2;
        Checks.checkNotNull(errorOutline2);
        return errorOutline2;
    }
}
