// Stand-in for com.bririzo.ui.reader.PageView (ComPDF page view, native rendering, not served): one
// page of the reader, as tall as the page's shape at the reader's width. Nothing is drawn.
package com.bririzo.ui.reader;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.bririzo.core.page.CPDFPage;

public abstract class PageView extends View {
    private final CPDFPage page;

    public PageView(Context context, CPDFPage page) {
        super(context);
        this.page = page;
    }

    public CPDFPage getPage() {
        return page;
    }

    public ReaderView getParentView() {
        return (ReaderView) getParent();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        RectF size = page.getSize();
        int height = size.width() == 0 ? width : (int) (width * size.height() / size.width());
        setMeasuredDimension(width, height);
    }
}
