/*
 * Wraps an Android bitmap with its bounds and a sequence number, so that instances sort
 * smallest-first by byte count and then by sequence.
 */
package com.artifex.solib;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class ArDkBitmap
    implements Comparable
{
    /**
     * This counter is static, so every instance shares it. Nothing in this class reads or changes
     * it.
     */
    static public int counter = 0;
    public int sequence;
    public Bitmap bitmap;
    public Rect bounds;

    // compare in increasing size, then by increasing sequence number
    final public int compareTo(Object o) {
        ArDkBitmap other = (ArDkBitmap) o;
        // A null bitmap counts as size 0, so it sorts before any bitmap holding pixels, with ties
        // broken by sequence.
        int sizea = bitmap == null ? 0 : bitmap.getByteCount();
        int sizeb = other.bitmap == null ? 0 : other.bitmap.getByteCount();
        if (sizea > sizeb)
            return 1;
        if (sizea < sizeb)
            return -1;
        if (this.sequence > other.sequence)
            return 1;
        if (this.sequence < other.sequence)
            return -1;
        return 0;
    }

    public ArDkBitmap crop(int x, int y, int w, int h) {
        return null;
    }
}
