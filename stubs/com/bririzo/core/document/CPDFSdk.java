// Stand-in for com.bririzo.core.document.CPDFSdk (ComPDF SDK entry point; its native engine and
// licence are not served). The stand-in engine is plain Java and needs no setup.
package com.bririzo.core.document;

import android.content.Context;

public final class CPDFSdk {
    private CPDFSdk() {}

    public static void init(Context context) {
    }
}
