/*
 * Static helpers turn a touch point and a drag delta into edits of an annotation's rectangle, or
 * of a line's two endpoints, while the user drags on the page. The touchOnNode, touchLineOnNode
 * and touchFreetextOnNode methods first sort a touch into a DragMode. The translate and scale
 * methods then use that mode to choose which edges or points move. Most of them route through
 * checkAndTranslateRectFWithRange, which applies a minimum size and keeps edges within 0 and the
 * page size divided by scale. No state is stored in the class; every method edits the RectF or
 * PointF objects passed in.
 */
package com.bririzo.ui.proxy;

import android.graphics.PointF;
import android.graphics.RectF;

import com.bririzo.core.annotation.CPDFAnnotation;
import com.bririzo.core.annotation.form.CPDFWidget;

public class CPDFAnnotationDragHelper {

    /**
     * The directions for translating annotations.
     */
    public enum DragMode {
        /**
         * The four corner modes resize rectangle-style annotations, moving the touched corner
         * while the opposite corner stays put.
         */
        LEFT_TOP,
        RIGHT_TOP,
        LEFT_BOTTOM,
        RIGHT_BOTTOM,
        /**
         * START_NODE and END_NODE are acted on only by translateLineAnnotation, which moves one
         * endpoint of a line.
         */
        START_NODE,
        END_NODE,
        /**
         * The four center-node modes are acted on only in the FREETEXT branch of
         * translateAnnotation, where each one moves a single edge.
         */
        LEFT_CENTER_NODE,
        RIGHT_CENTER_NODE,
        TOP_CENTER_NODE,
        BOTTOM_CENTER_NODE,
        /**
         * TAP_RECT is what the touch classifiers return when no handle is hit; every branch that
         * handles it moves the whole shape without resizing it.
         */
        TAP_RECT,
    }



    /**
     * Tests whether rp lies between each pair of opposite edges of the quadrilateral a-b-c-d,
     * given in order around the shape. For example, with a=(0,0), b=(10,0), c=(10,10), d=(0,10)
     * and rp=(5,5), all four crosses are 50, so both products are positive. For rp=(15,5) the
     * crosses on b-c and d-a are -50 and 150, their product is negative, and the result is false.
     * A point on an edge yields a zero cross and still counts as inside.
     */
    public static boolean isPointInRect(PointF a, PointF b, PointF c, PointF d, PointF rp) {
        return GetCross(a, b, rp) * GetCross(c, d, rp) >= 0 && GetCross(b, c, rp) * GetCross(d, a, rp) >= 0;
    }

    /**
     * Returns the z component of the cross product of (p2 - p1) and (p - p1). Its sign tells which
     * side of the directed line p1 to p2 the point p lies on, and it is zero when the three points
     * are collinear.
     */
    public static float GetCross(PointF p1, PointF p2, PointF p) {
        return (p2.x - p1.x) * (p.y - p1.y) - (p.x - p1.x) * (p2.y - p1.y);
    }

    /**
     * Translate the annotation view based on the direction.
     *
     * @param annotation view display annotation.
     * @param bbox       annotation position in page.
     * @param dragMode   view drag mode.
     * @param dx         the distance of translation in x direction.
     * @param dy         the distance of translation in y direction.
     * @param scale      view scale ratio.
     */
    public static void translateAnnotation(CPDFAnnotation annotation,
                                           RectF bbox,
                                           DragMode dragMode,
                                           float dx, float dy,
                                           float scale) {
        // Passes a page size of 0 so that checkAndTranslateRectFWithRange skips the page clamping
        // and applies only its minimum-size rule.
        translateAnnotation(annotation,bbox,dragMode,dx,dy,scale,0,0);
    }

    /**
     * Translate the annotation view based on the direction.
     *
     * @param annotation view display annotation.
     * @param bbox       annotation position in page.
     * @param dragMode   view drag mode.
     * @param dx         the distance of translation in x direction.
     * @param dy         the distance of translation in y direction.
     * @param scale      view scale ratio.
     * @param pageWidth  the width of the page in points.
     * @param pageHeight the height of the page in points
     */
    public static void translateAnnotation(CPDFAnnotation annotation,
                                           RectF bbox,
                                           DragMode dragMode,
                                           float dx, float dy,
                                           float scale,
                                           int pageWidth, int pageHeight) {

        // A null or invalid annotation leaves bbox unchanged.
        if (annotation == null || !annotation.isValid()) {
            return;
        }
        CPDFAnnotation.Type type = annotation.getType();
        switch (type) {
            case STAMP:
            case INK:
                // Keep the aspect ratio when resizing from a corner
                float scaledDy = bbox.height() / bbox.width() * dx;

                // A null dragMode leaves bbox unchanged in this branch. The corner cases read only
                // dx, and the vertical offset comes from scaledDy so the ratio holds. Example: a
                // 100 by 50 box with dx=10 gives scaledDy=5.
                if (dragMode != null) {
                    switch (dragMode) {
                        // LEFT_TOP adds dx to left and scaledDy to top. With the numbers above,
                        // the box shrinks to 90 by 45.
                        case LEFT_TOP:
                            checkAndTranslateRectFWithRange(bbox, dx, scaledDy, 0, 0, scale, pageWidth, pageHeight, dragMode);
                            break;
                        case RIGHT_TOP:
                            // For RIGHT_TOP, top is moved opposite to right. A positive dx widens
                            // the box by 10 and raises the top by 5, giving 110 by 55.
                            checkAndTranslateRectFWithRange(bbox, 0, -scaledDy, dx, 0, scale, pageWidth, pageHeight, dragMode);
                            break;
                        case LEFT_BOTTOM:
                            // For LEFT_BOTTOM, bottom moves opposite to left. A positive dx
                            // narrows the box to 90 and lifts the bottom by 5, giving 45.
                            checkAndTranslateRectFWithRange(bbox, dx, 0, 0, -scaledDy, scale, pageWidth, pageHeight, dragMode);
                            break;
                        case RIGHT_BOTTOM:
                            checkAndTranslateRectFWithRange(bbox, 0, 0, dx, scaledDy, scale, pageWidth, pageHeight, dragMode);
                            break;
                        case TAP_RECT:
                            // Adds dx and dy to both opposite edges, so the box moves without
                            // changing size.
                            checkAndTranslateRectFWithRange(bbox, dx, dy, dx, dy, scale, pageWidth, pageHeight, dragMode);
                            break;
                    }
                }
                break;
            case SQUARE:
            case CIRCLE:
            case LINK:
            case TEXT:
            case REDACT:
            case SOUND:
                // In these types the dragged corner follows dx and dy on its own, so the aspect
                // ratio is free. A node mode such as START_NODE matches no case and leaves bbox
                // unchanged.
                switch (dragMode) {
                    case LEFT_TOP:
                        checkAndTranslateRectFWithRange(bbox, dx, dy, 0, 0, scale, pageWidth, pageHeight, dragMode);
                        break;
                    case RIGHT_TOP:
                        checkAndTranslateRectFWithRange(bbox, 0, dy, dx, 0, scale, pageWidth, pageHeight, dragMode);
                        break;
                    case LEFT_BOTTOM:
                        checkAndTranslateRectFWithRange(bbox, dx, 0, 0, dy, scale, pageWidth, pageHeight, dragMode);
                        break;
                    case RIGHT_BOTTOM:
                        checkAndTranslateRectFWithRange(bbox, 0, 0, dx, dy, scale, pageWidth, pageHeight, dragMode);
                        break;
                    case TAP_RECT:
                        checkAndTranslateRectFWithRange(bbox, dx, dy, dx, dy, scale, pageWidth, pageHeight, dragMode);
                        break;
                }
                break;
            case FREETEXT:
                // This minimum width and height is in bbox units and is not divided by scale,
                // unlike the 10 / scale limit in checkAndTranslateRectFWithRange. The edge-node
                // cases below are not clamped to the page.
                float minSize = 20;
                switch (dragMode) {
                    case LEFT_CENTER_NODE:
                        float leftCenterX = bbox.left + dx;
                        // If the move would leave less than minSize, the edge stops minSize away
                        // from the opposite edge. Example: left=0, right=30 and dx=15 give a
                        // candidate of 15 and a width of only 15, so left becomes 10.
                        if (bbox.right - leftCenterX > minSize) {
                            bbox.left = leftCenterX;
                        } else {
                            bbox.left = bbox.right - minSize;
                        }
                        break;
                    case RIGHT_CENTER_NODE:
                        float rightCenterX = bbox.right + dx;
                        if (rightCenterX - bbox.left > minSize) {
                            bbox.right =  rightCenterX ;
                        } else {
                            bbox.right =  bbox.left+ minSize;
                        }
                        break;
                    case TOP_CENTER_NODE:
                        float topCenterY = bbox.top + dy;
                        if (bbox.bottom - topCenterY  > minSize) {
                            bbox.top =  topCenterY;
                        } else {
                            bbox.top =  bbox.bottom - minSize;
                        }
                        break;
                    case BOTTOM_CENTER_NODE:
                        float bottomCenterY = bbox.bottom + dy;
                        if (bottomCenterY - bbox.top > minSize) {
                            bbox.bottom =  bottomCenterY;
                        } else {
                            bbox.bottom =  bbox.top+ minSize;
                        }
                        break;
                    case TAP_RECT:
                        // Only a whole-box move of a FREETEXT annotation goes through the
                        // page-range check.
                        checkAndTranslateRectFWithRange(bbox, dx, dy, dx, dy, scale, pageWidth, pageHeight, dragMode);
                        break;
                }
                break;
            case WIDGET:
                // Resizing applies only when the object is a CPDFWidget of one of the listed
                // widget types. Any other widget type, or a WIDGET-typed annotation that is not a
                // CPDFWidget, leaves bbox unchanged.
                if (annotation instanceof CPDFWidget) {
                    CPDFWidget widget = (CPDFWidget) annotation;
                    switch (widget.getWidgetType()) {
                        case Widget_RadioButton:
                        case Widget_SignatureFields:
                        case Widget_TextField:
                        case Widget_PushButton:
                        case Widget_ComboBox:
                        case Widget_CheckBox:
                        case Widget_ListBox:
                            // Resizing works here as in the SQUARE group: the corner follows dx
                            // and dy on its own, and TAP_RECT moves the whole box.
                            switch (dragMode) {
                                case LEFT_TOP:
                                    checkAndTranslateRectFWithRange(bbox, dx, dy, 0, 0, scale, pageWidth, pageHeight, dragMode);
                                    break;
                                case RIGHT_TOP:
                                    checkAndTranslateRectFWithRange(bbox, 0, dy, dx, 0, scale, pageWidth, pageHeight, dragMode);
                                    break;
                                case LEFT_BOTTOM:
                                    checkAndTranslateRectFWithRange(bbox, dx, 0, 0, dy, scale, pageWidth, pageHeight, dragMode);
                                    break;
                                case RIGHT_BOTTOM:
                                    checkAndTranslateRectFWithRange(bbox, 0, 0, dx, dy, scale, pageWidth, pageHeight, dragMode);
                                    break;
                                case TAP_RECT:
                                    checkAndTranslateRectFWithRange(bbox, dx, dy, dx, dy, scale, pageWidth, pageHeight, dragMode);
                                    break;
                            }
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Each argument named for an edge is an offset added to that edge. The four offsets form a
     * candidate rect, which is checked for size and then clamped only along the edges that the
     * mode moves.
     */
    private static void checkAndTranslateRectFWithRange(RectF rectF, float left, float top, float right, float bottom, float scale, int parentWidth, int parentHeight, DragMode dragMode) {
        // The candidate is built on a copy, so rectF is left exactly as it was when the size check
        // rejects the move.
        RectF mRect = new RectF(rectF.left + left, rectF.top + top, rectF.right + right, rectF.bottom + bottom);
        // Apply only if the result stays above the minimum size or the rect is not shrinking
        if ((mRect.width() > 10 / scale && mRect.height() > 10 / scale) ||
                (right - left >= 0 && bottom - top >= 0)) {
            // When the page size is unknown (0 or less), the candidate is written back with no
            // clamping at all.
            if (parentWidth > 0 && parentHeight > 0) {

                //left
                if (mRect.left <= 0) {
                    // Only modes that move the left edge pin it at 0. A corner drag pins just that
                    // edge, so the box shrinks. TAP_RECT also resets right to keep the original
                    // width. Example: left 10, right 60 and dx=-20 give a candidate of -10 to 40,
                    // which becomes 0 to 50.
                    if (dragMode == DragMode.TAP_RECT || dragMode == DragMode.LEFT_TOP || dragMode == DragMode.LEFT_BOTTOM) {
                        mRect.left = 0;
                        if(dragMode == DragMode.TAP_RECT){
                            mRect.right = 0 + rectF.width();
                        }
                    }
                }


                //top
                if (mRect.top <= 0) {

                    // The same rule applies vertically: only modes that move the top pin it at 0,
                    // and TAP_RECT also carries the bottom along to keep the height.
                    if (dragMode == DragMode.TAP_RECT || dragMode == DragMode.LEFT_TOP || dragMode == DragMode.RIGHT_TOP) {
                        mRect.top = 0;
                        if(dragMode == DragMode.TAP_RECT){
                            mRect.bottom = 0 + rectF.height();
                        }
                    }
                }


                //right
                if (mRect.right >= parentWidth / scale) {
                    // The bound is the page width divided by scale; with parentWidth 1000 and
                    // scale 2, right is capped at 500. These checks run after the left check, so
                    // when a TAP_RECT box overflows both sides, the right edge is the one pinned.
                    if (dragMode == DragMode.TAP_RECT || dragMode == DragMode.RIGHT_TOP || dragMode == DragMode.RIGHT_BOTTOM) {
                        mRect.right = parentWidth / scale;
                        if(dragMode == DragMode.TAP_RECT){
                            mRect.left =  mRect.right - rectF.width();
                        }
                    }
                }


                //bottom
                if (mRect.bottom >= parentHeight / scale) {
                    // Bottom is clamped last, so for TAP_RECT it decides the final vertical
                    // position when both the top and bottom overflow.
                    if (dragMode == DragMode.TAP_RECT || dragMode == DragMode.LEFT_BOTTOM || dragMode == DragMode.RIGHT_BOTTOM) {
                        mRect.bottom = parentHeight / scale;
                        if(dragMode == DragMode.TAP_RECT){
                            mRect.top =  mRect.bottom - rectF.height();
                        }
                    }
                }

            }
            // The accepted, clamped candidate replaces every coordinate of the caller's rect in a
            // single step.
            rectF.set(mRect);
        }
    }


    /**
     * For a LINE annotation, moves one endpoint or both, clamps them to 0 and the page size
     * divided by scale, and then rewrites rectF as their bounding box. Unlike
     * checkAndTranslateRectFWithRange, it has no page-size guard, so these bounds are always
     * applied.
     */
    public static void translateLineAnnotation(CPDFAnnotation annotation,
                                               RectF rectF,
                                               PointF startPoint,
                                               PointF endPoint,
                                               DragMode dragMode,
                                               float scale,
                                               int parentWidth,
                                               int parentHeight,
                                               float dx,
                                               float dy) {
        if (annotation == null || !annotation.isValid()) {
            return;
        }
        // Other annotation types leave the points and rectF untouched.
        if (annotation.getType() == CPDFAnnotation.Type.LINE) {
            switch (dragMode) {
                case START_NODE:
                    // Each coordinate of the moved endpoint is clamped on its own, so the line's
                    // length and angle can change at a page edge.
                    startPoint.offset(dx,dy);
                    if(startPoint.x<=0 ){
                        startPoint.x = 0;
                    }

                    if( startPoint.x>=parentWidth/scale){
                        startPoint.x = parentWidth/scale;
                    }

                    if(startPoint.y<=0){
                        startPoint.y = 0;
                    }

                    if(startPoint.y>=parentHeight/scale){
                        startPoint.y = parentHeight/scale;
                    }

                    break;
                case END_NODE:
                    endPoint.offset(dx,dy);
                    if(endPoint.x<=0){
                        endPoint.x = 0;
                    }

                    if(endPoint.x>=parentWidth/scale){
                        endPoint.x = parentWidth/scale;
                    }

                    if(endPoint.y<=0){
                        endPoint.y = 0;
                    }

                    if(endPoint.y>=parentHeight/scale){
                        endPoint.y = parentHeight/scale;
                    }
                    break;
                case TAP_RECT:
                    // Both endpoints move by the same delta. When one endpoint crosses a bound,
                    // the other is shifted back by the same overflow, so the line keeps its length
                    // and direction.
                    startPoint.offset(dx, dy);
                    endPoint.offset(dx, dy);

                    //left
                    if (startPoint.x <= 0) {
                        // Example: if start.x is -5 after the offset and end.x is 40, the end
                        // moves to 45 and the start is pinned at 0.
                        endPoint.offset(-startPoint.x, 0);
                        startPoint.x = 0;
                    }

                    //right
                    if (startPoint.x >= parentWidth / scale) {
                        float offsetX = startPoint.x - parentWidth / scale;
                        endPoint.offset(-offsetX, 0);
                        startPoint.x = parentWidth / scale;
                    }

                    //top
                    if (startPoint.y <= 0) {
                        endPoint.offset(0, -startPoint.y);
                        startPoint.y = 0;
                    }
                    //bottom
                    if (startPoint.y >= parentHeight / scale) {
                        float offsetY = startPoint.y - parentHeight / scale;
                        endPoint.offset(0, -offsetY);
                        startPoint.y = parentHeight / scale;
                    }


                    //left
                    if (endPoint.x <= 0) {
                        startPoint.offset(-endPoint.x, 0);
                        endPoint.x = 0;
                    }

                    //right
                    if (endPoint.x >= parentWidth / scale) {
                        float offsetX = endPoint.x - parentWidth / scale;
                        startPoint.offset(-offsetX, 0);
                        endPoint.x = parentWidth / scale;
                    }

                    //top
                    if (endPoint.y <= 0) {
                        startPoint.offset(0, -endPoint.y);
                        endPoint.y = 0;
                    }
                    //bottom
                    if (endPoint.y >= parentHeight / scale) {
                        float offsetY = endPoint.y - parentHeight / scale;
                        startPoint.offset(0, -offsetY);
                        endPoint.y = parentHeight / scale;
                    }

                    break;
            }
            // Starts from a zero-size rect at the start point and grows it to include the end
            // point. This gives the line's bounding box whatever the direction of the line, and it
            // is recomputed for any dragMode.
            rectF.set(startPoint.x, startPoint.y, startPoint.x, startPoint.y);
            rectF.union(endPoint.x,endPoint.y);
        }

    }


    /**
     * Scale the stamps annotation according to the direction.
     *
     * @param annotation view display annotation.
     * @param rectF      annotation position in page.
     * @param dragMode   view drag mode.
     * @param dx         the distance of translation in x direction.
     * @param dy         the distance of translation in y direction.
     * @param scale      view scale ratio.
     * @param parentWidth  the width of the page in points.
     * @param parentHeight the height of the page in points
     */
    public static void scaleStampsAnnotation(CPDFAnnotation annotation,
                                             RectF rectF,
                                             DragMode dragMode,
                                             float dx, float dy,
                                             float scale,
                                             int parentWidth, int parentHeight) {
        // A null or invalid annotation, or any type other than STAMP, leaves rectF unchanged.
        if (annotation == null || !annotation.isValid()) {
            return;
        }

        CPDFAnnotation.Type type = annotation.getType();
        if (type == CPDFAnnotation.Type.STAMP) {
            // Keep the aspect ratio when resizing from a corner
            dy = dx * (rectF.height() / rectF.width());

            if (dragMode != null) {
                switch (dragMode) {
                    case LEFT_TOP:
                        checkAndTranslateRectFWithRange(rectF,
                                dx, dy, 0, 0, scale,
                                parentWidth, parentHeight,
                                dragMode);
                        break;
                    case RIGHT_TOP:
                        checkAndTranslateRectFWithRange(rectF,
                                0, -dy, dx, 0, scale,
                                parentWidth, parentHeight,
                                dragMode);
                        break;
                    case LEFT_BOTTOM:
                        checkAndTranslateRectFWithRange(rectF,
                                dx, 0, 0, -dy, scale,
                                parentWidth, parentHeight,
                                dragMode);
                        break;
                    case RIGHT_BOTTOM:
                        checkAndTranslateRectFWithRange(rectF,
                                0, 0, dx, dy, scale,
                                parentWidth, parentHeight,
                                dragMode);
                        break;
                }
            }
        }
    }



    /**
     * Checks the corners in a fixed order, so where handle rects overlap, LEFT_TOP takes priority
     * and RIGHT_BOTTOM comes last. Any point that misses all four yields TAP_RECT, whether or not
     * it lies on the annotation.
     */
    public static DragMode touchOnNode(float left, float top, RectF mLeftTopIcon, RectF mRightTopIcon, RectF mLeftBottomIcon, RectF mRightBottomIcon) {
        if (mLeftTopIcon.contains(left, top)) {
            return DragMode.LEFT_TOP;
        } else if (mRightTopIcon.contains(left, top)) {
            return DragMode.RIGHT_TOP;
        } else if (mLeftBottomIcon.contains(left, top)) {
            return DragMode.LEFT_BOTTOM;
        } else if (mRightBottomIcon.contains(left, top)) {
            return DragMode.RIGHT_BOTTOM;
        }
        return DragMode.TAP_RECT;
    }

    /**
     * The start handle is checked first, so it wins where the two handle rects overlap. A miss on
     * both yields TAP_RECT.
     */
    public static DragMode touchLineOnNode(float left, float top, RectF mStartIcon, RectF mEndIcon) {
            if(mStartIcon.contains(left,top)){
                return DragMode.START_NODE;
            }else if(mEndIcon.contains(left,top)){
                return DragMode.END_NODE;
            }
        return DragMode.TAP_RECT;
    }

    /**
     * The checks run in the order left, right, top, bottom, which settles overlaps. Any miss
     * yields TAP_RECT.
     */
    public static DragMode touchFreetextOnNode(float left, float top, RectF mLeftIcon, RectF mRightIcon, RectF mTopIcon, RectF mBottomIcon) {
        if(mLeftIcon.contains(left,top)){
            return DragMode.LEFT_CENTER_NODE;
        }else if(mRightIcon.contains(left,top)){
            return DragMode.RIGHT_CENTER_NODE;
        }else if(mTopIcon.contains(left,top)){
            return DragMode.TOP_CENTER_NODE;
        }else if(mBottomIcon.contains(left,top)){
            return DragMode.BOTTOM_CENTER_NODE;
        }
        return DragMode.TAP_RECT;
    }


    /**
     * Moves rectF by the edge offsets, then pushes it back inside 0 and the page size divided by
     * scale without resizing it. The same net shift is applied to the first four entries of
     * points, so the array needs at least four elements. It returns the offsets actually applied.
     */
    private static RectF translateStampRectF(
            RectF rectF, float left, float top, float right, float bottom,
            float scale, int parentWidth, int parentHeight, PointF[] points) {

        RectF mRect = new RectF(rectF.left + left, rectF.top + top, rectF.right + right, rectF.bottom + bottom);

        float dx = 0;
        float dy = 0;

        // Left side
        if (mRect.left < 0) {
            // Example: with left 5, right 25 and an offset of -10, the candidate left is -5, so dx
            // becomes 5 and the box ends at 0 to 20.
            dx = 0 - mRect.left;
        }
        // Right side
        if (mRect.right > parentWidth / scale) {
            // This runs after the left check, so when the box overflows on both sides, the
            // right-side correction replaces the left one.
            dx = parentWidth / scale - mRect.right;
        }
        // Top side
        if (mRect.top < 0) {
            dy = 0 - mRect.top;
        }
        // Bottom side
        if (mRect.bottom >= parentHeight / scale) {
            // Bottom is tested with >= while top uses <, so a box that just touches the bottom
            // bound gets a correction of zero.
            dy = parentHeight / scale - mRect.bottom;
        }
        mRect.left += dx;
        mRect.right += dx;
        mRect.top += dy;
        mRect.bottom += dy;
        rectF.set(mRect);

        // The points use only the left and top offsets plus the correction. This matches the box's
        // shift when left equals right and top equals bottom, as translateStampsAnnotation passes
        // them.
        PointF pointF1 = points[0];
        PointF pointF2 = points[1];
        PointF pointF3 = points[2];
        PointF pointF4 = points[3];
        pointF1.x = pointF1.x + left + dx;
        pointF1.y = pointF1.y + top + dy;
        pointF2.x = pointF2.x + left + dx;
        pointF2.y = pointF2.y + top + dy;
        pointF3.x = pointF3.x + left + dx;
        pointF3.y = pointF3.y + top + dy;
        pointF4.x = pointF4.x + left + dx;
        pointF4.y = pointF4.y + top + dy;

        // Returns the net movement per edge. In the earlier example, left is -10 + 5 = -5.
        return new RectF(left + dx, top + dy, right + dx, bottom + dy);
    }


    /**
     * Translate the annotation view according to the direction.
     *
     * @param annotation view display annotation.
     * @param rectF      annotation position in page.
     * @param dragMode   view drag mode.
     * @param dx         the distance of translation in x direction.
     * @param dy         the distance of translation in y direction.
     * @param scale      view scale ratio.
     * @param parentWidth  the width of the page in points.
     * @param parentHeight the height of the page in points
     */
    public static RectF translateStampsAnnotation(CPDFAnnotation annotation,
                                                  RectF rectF,
                                                  DragMode dragMode,
                                                  float dx, float dy,
                                                  float scale,
                                                  int parentWidth, int parentHeight,
                                                  PointF[] stampPointFs) {
        // Returns null for a null or invalid annotation. Otherwise it returns the shift actually
        // applied after page clamping. The annotation type is not checked here.
        if (annotation == null || !annotation.isValid()) {
            return null;
        }

        // Passing dx for both left and right, and dy for both top and bottom, makes this a pure
        // move with no resize.
        return translateStampRectF(rectF, dx, dy, dx, dy,
                scale, parentWidth, parentHeight,
                stampPointFs);
    }
}
