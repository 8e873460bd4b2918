// Stand-in for com.bririzo.ui.contextmenu.CPDFContextMenuShowHelper (ComPDF reader's context menus,
// not served). The reader asks it for the menu of a tapped annotation; the stand-in draws no menu
// of its own, and dismissing the menu drops the annotation's focus.
package com.bririzo.ui.contextmenu;

import android.view.LayoutInflater;
import android.view.View;

import com.bririzo.ui.proxy.CPDFBaseAnnotImpl;
import com.bririzo.ui.reader.CPDFPageView;
import com.bririzo.ui.reader.CPDFReaderView;

public class CPDFContextMenuShowHelper {
    protected final CPDFReaderView readerView;

    public CPDFContextMenuShowHelper(CPDFReaderView readerView) {
        this.readerView = readerView;
    }

    public View getInkContentView(CPDFPageView pageView, CPDFBaseAnnotImpl<?> annotImpl, LayoutInflater layoutInflater) {
        return null;
    }

    public void dismissContextMenu() {
        readerView.removeAllAnnotFocus();
    }
}
