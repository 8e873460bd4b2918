/*
 * A constant table of sizes, shapes, colors and typography keys, assigned once in the static block
 * and read through getters on INSTANCE or the public fields. Sizes are plain numbers passed
 * through p04.j, and the two elevations come from c94.a. Many tokens are aliases of earlier ones.
 * Each alias must be assigned after the field it copies, since Java rejects reading a blank final
 * before it is definitely assigned.
 */
package unnamed;

public final class DialogTokens {
    public static final DialogTokens INSTANCE = new DialogTokens();
    /**
     * This is the only token set in its declaration; every other field is a blank final assigned
     * in the static block.
     */
    public static final nv1 containerColor = nv1.SurfaceContainerHigh;
    public static final float elevation;
    public static final float maxWidth;
    public static final ShapeKeyTokens shape;
    public static final float minHeight;
    public static final float listItemHeight;
    public static final ShapeKeyTokens fullShape;
    public static final float buttonHeight;
    public static final zae bodyTypography;
    public static final nv1 primaryColor;
    public static final nv1 onPrimaryColor;
    public static final float buttonMinHeight;
    public static final ShapeKeyTokens actionShape;
    public static final float actionHeight;
    public static final nv1 actionColor;
    public static final float dividerThickness;
    public static final nv1 dividerColor;
    public static final nv1 onSurfaceColor;
    public static final float headerHeight;
    public static final float contentMinHeight;
    public static final nv1 onSurfaceVariantColor;
    public static final zae headlineTypography;
    public static final nv1 titleColor;
    public static final zae labelTypography;
    public static final nv1 secondaryContainerColor;
    public static final float iconButtonSize;
    public static final ShapeKeyTokens cardShape;
    public static final float baseElevation;
    public static final ShapeKeyTokens noCornerShape;
    public static final nv1 onSecondaryContainerColor;
    public static final float largeButtonWidth;
    public static final zae titleTypography;
    public static final nv1 supportingColor;
    public static final zae titleSmallTypography;
    public static final nv1 surfaceColor;
    public static final zae supportingTypography;
    public static final float badgeSize;
    public static final float fabSize;
    public static final zae captionTypography;
    public static final nv1 focusColor;
    public static final nv1 onTonalColor;
    public static final float badgeOffset;
    public static final ShapeKeyTokens dialogShape;
    public static final float largeIconSize;
    public static final nv1 trailingColor;

    static {
        c94 elevations = c94.a;
        // elevation and baseElevation both come from the same c94.a instance, through d() and a()
        // respectively.
        elevation = elevations.d();
        maxWidth = p04.j((float) 568);
        shape = ShapeKeyTokens.CornerExtraLarge;
        minHeight = p04.j((float) 360);
        // listItemHeight, buttonHeight, buttonMinHeight, actionHeight and iconButtonSize all hold
        // p04.j(40); minHeight and contentMinHeight both hold p04.j(360).
        listItemHeight = p04.j((float) 40);
        fullShape = ShapeKeyTokens.CornerFull;
        buttonHeight = p04.j((float) 40);
        bodyTypography = zae.BodyLarge;
        primaryColor = nv1.Primary;
        onPrimaryColor = nv1.OnPrimary;
        buttonMinHeight = p04.j((float) 40);
        // Shape chain: actionShape copies fullShape (CornerFull), cardShape copies actionShape,
        // and dialogShape copies cardShape. dialogShape is therefore CornerFull, not the
        // CornerExtraLarge in shape.
        actionShape = fullShape;
        actionHeight = p04.j((float) 40);
        // Color chain: actionColor copies primaryColor, dividerColor copies actionColor, and
        // focusColor copies dividerColor, so all four are Primary.
        actionColor = primaryColor;
        dividerThickness = p04.j((float) 1);
        dividerColor = actionColor;
        onSurfaceColor = nv1.OnSurface;
        headerHeight = p04.j((float) 120);
        contentMinHeight = p04.j((float) 360);
        onSurfaceVariantColor = nv1.OnSurfaceVariant;
        headlineTypography = zae.HeadlineLarge;
        // titleColor, supportingColor and trailingColor resolve step by step to OnSurfaceVariant.
        titleColor = onSurfaceVariantColor;
        labelTypography = zae.LabelLarge;
        secondaryContainerColor = nv1.SecondaryContainer;
        iconButtonSize = p04.j((float) 40);
        cardShape = actionShape;
        baseElevation = elevations.a();
        noCornerShape = ShapeKeyTokens.CornerNone;
        onSecondaryContainerColor = nv1.OnSecondaryContainer;
        largeButtonWidth = p04.j((float) 128);
        titleTypography = zae.TitleLarge;
        supportingColor = titleColor;
        titleSmallTypography = zae.TitleSmall;
        // surfaceColor resolves to OnSurface through onSurfaceColor, and onTonalColor to OnPrimary
        // through onPrimaryColor.
        surfaceColor = onSurfaceColor;
        // supportingTypography and captionTypography both resolve to BodyLarge through
        // bodyTypography.
        supportingTypography = bodyTypography;
        // badgeSize and badgeOffset both hold p04.j(36); fabSize and largeIconSize both hold
        // p04.j(72).
        badgeSize = p04.j((float) 36);
        fabSize = p04.j((float) 72);
        captionTypography = supportingTypography;
        focusColor = dividerColor;
        onTonalColor = onPrimaryColor;
        badgeOffset = p04.j((float) 36);
        dialogShape = cardShape;
        largeIconSize = p04.j((float) 72);
        trailingColor = supportingColor;
    }

    public final nv1 getOnTonalColor() {
        return onTonalColor;
    }

    /**
     * Returns CornerFull by way of the shape chain, which differs from getShape().
     */
    public final ShapeKeyTokens getDialogShape() {
        return dialogShape;
    }

    public final nv1 getTrailingColor() {
        return trailingColor;
    }

    public final nv1 getSurfaceColor() {
        return surfaceColor;
    }

    public final zae getSupportingTypography() {
        return supportingTypography;
    }

    public final nv1 getContainerColor() {
        return containerColor;
    }

    public final float getMaxWidth() {
        return maxWidth;
    }

    public final ShapeKeyTokens getShape() {
        return shape;
    }

    public final float getMinHeight() {
        return minHeight;
    }

    public final ShapeKeyTokens getFullShape() {
        return fullShape;
    }

    public final zae getBodyTypography() {
        return bodyTypography;
    }

    public final nv1 getPrimaryColor() {
        return primaryColor;
    }

    public final nv1 getOnPrimaryColor() {
        return onPrimaryColor;
    }

    public final float getButtonMinHeight() {
        return buttonMinHeight;
    }

    public final float getActionHeight() {
        return actionHeight;
    }

    public final nv1 getActionColor() {
        return actionColor;
    }

    public final float getDividerThickness() {
        return dividerThickness;
    }

    public final nv1 getDividerColor() {
        return dividerColor;
    }

    public final nv1 getOnSurfaceColor() {
        return onSurfaceColor;
    }

    public final float getHeaderHeight() {
        return headerHeight;
    }

    public final nv1 getOnSurfaceVariantColor() {
        return onSurfaceVariantColor;
    }

    public final zae getHeadlineTypography() {
        return headlineTypography;
    }

    public final nv1 getTitleColor() {
        return titleColor;
    }

    public final zae getLabelTypography() {
        return labelTypography;
    }

    public final nv1 getSecondaryContainerColor() {
        return secondaryContainerColor;
    }

    public final nv1 getSupportingColor() {
        return supportingColor;
    }

    public final nv1 getOnSecondaryContainerColor() {
        return onSecondaryContainerColor;
    }

    public final float getBadgeSize() {
        return badgeSize;
    }

    public final float getFabSize() {
        return fabSize;
    }

    public final zae getCaptionTypography() {
        return captionTypography;
    }

    public final nv1 getFocusColor() {
        return focusColor;
    }
}
