/*
 * Holds a page number and a RectF, both fixed at construction, though the RectF object itself
 * stays mutable.
 */
package com.artifex.solib;

import android.graphics.RectF;

public class SOLinkData {
    final public RectF bounds;

    final public int page;

    public SOLinkData(final int page, final RectF bounds) {
        this.page = page;
        this.bounds = bounds;
    }

}
