// Stand-in for com.bririzo.core.annotation.CPDFAnnotation (ComPDF annotation, native, not served):
// an annotation kept in memory on its page, with its type, points, rect and colour.
package com.bririzo.core.annotation;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class CPDFAnnotation {
    public enum Type {
        INK
    }

    private static final AtomicLong NEXT_PTR = new AtomicLong(1);

    private final long annotPtr = NEXT_PTR.getAndIncrement();
    private final Type type;
    private final List<PointF> points;
    private final RectF rect = new RectF();
    private int color;
    private int annotIndex;

    public CPDFAnnotation(Type type, List<PointF> points, int color) {
        this.type = type;
        this.points = new ArrayList<>(points);
        this.color = color;
        updateAp();
    }

    public Type getType() {
        return type;
    }

    public RectF getRect() {
        return new RectF(rect);
    }

    /** Recomputes the appearance: here only the rect that bounds the points. */
    public void updateAp() {
        if (points.isEmpty()) {
            return;
        }
        rect.set(points.get(0).x, points.get(0).y, points.get(0).x, points.get(0).y);
        for (PointF point : points) {
            rect.union(point.x, point.y);
        }
    }

    public CPDFAnnotationUndoAttr getAnnotationAttr() {
        return new CPDFAnnotationUndoAttr(getRect(), color);
    }

    public void applyAnnotationAttr(CPDFAnnotationUndoAttr attr) {
        // Moving or resizing maps every point from the old rect to the new one
        RectF target = attr.getRect();
        float sx = rect.width() == 0 ? 1f : target.width() / rect.width();
        float sy = rect.height() == 0 ? 1f : target.height() / rect.height();
        for (PointF point : points) {
            point.set(target.left + (point.x - rect.left) * sx, target.top + (point.y - rect.top) * sy);
        }
        color = attr.getColor();
        rect.set(target);
    }

    public boolean equal(CPDFAnnotation other) {
        return other != null && other.annotPtr == annotPtr;
    }

    public long getAnnotPtr() {
        return annotPtr;
    }

    public int getAnnotIndexFromNative() {
        return annotIndex;
    }

    /** Called by the page the annotation is added to, with its index there. */
    public void attach(int annotIndex) {
        this.annotIndex = annotIndex;
    }

    public void close() {
    }

    /** One line: type, colour, then the points as x,y pairs. */
    public String encode() {
        StringBuilder line = new StringBuilder(type.name()).append(' ').append(color);
        for (PointF point : points) {
            line.append(' ').append(point.x).append(',').append(point.y);
        }
        return line.toString();
    }

    public static CPDFAnnotation decode(String line) {
        String[] parts = line.trim().split(" ");
        List<PointF> points = new ArrayList<>();
        for (int i = 2; i < parts.length; i++) {
            String[] xy = parts[i].split(",");
            points.add(new PointF(Float.parseFloat(xy[0]), Float.parseFloat(xy[1])));
        }
        return new CPDFAnnotation(Type.valueOf(parts[0]), points, Integer.parseInt(parts[1]));
    }
}
