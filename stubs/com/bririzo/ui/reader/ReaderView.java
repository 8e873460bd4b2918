// Stand-in for com.bririzo.ui.reader.ReaderView (ComPDF reader base, native rendering, not served):
// lays its page views out one below the other and keeps the page shown.
package com.bririzo.ui.reader;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ReaderView extends LinearLayout {
    protected int pageNum;

    public ReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setDisplayPageIndex(int pageIndex, boolean animated) {
        if (pageIndex >= 0 && pageIndex < getChildCount()) {
            pageNum = pageIndex;
        }
    }

    public View getChild(int pageIndex) {
        return getChildAt(pageIndex);
    }

    /** The page's size in points, at zoom 1. */
    public RectF getPageNoZoomSize(int pageIndex) {
        return ((PageView) getChildAt(pageIndex)).getPage().getSize();
    }

    public boolean isCropMode() {
        return false;
    }
}
