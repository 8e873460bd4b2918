// Stand-in for the ComPDF reader's ink drawing helper (com.bririzo, not served): holds the strokes
// drawn since the last save; onSave adds them to the shown page as one ink annotation.
package com.bririzo.ui.reader;

import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class CPDFInkDrawHelper {
    private final CPDFReaderView readerView;
    private final List<PointF> points = new ArrayList<>();

    CPDFInkDrawHelper(CPDFReaderView readerView) {
        this.readerView = readerView;
    }

    void onTouch(int action, PointF point) {
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            points.add(point);
        }
    }

    public void onSave() {
        if (points.isEmpty()) {
            return;
        }
        readerView.addInk(new ArrayList<>(points));
        points.clear();
    }
}
