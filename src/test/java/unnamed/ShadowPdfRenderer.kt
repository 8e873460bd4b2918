package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Robolectric cannot open a PDF behind android.graphics.pdf.PdfRenderer (it needs libcore's raw
 * file descriptors and the native renderer). This shadow opens any file as one blank A4 page, the
 * page the library's thumbnail step renders.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
    }

    @Implementation
    fun getPageCount(): Int = 1

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, renderer),
        ClassParameter.from(Int::class.javaPrimitiveType, index),
    )

    @Implementation
    fun close() {
    }
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {
    }

    @Implementation
    fun getWidth(): Int = 595

    @Implementation
    fun getHeight(): Int = 842

    @Implementation
    fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
    }

    @Implementation
    fun close() {
    }
}
