/*
 * Draws a preview of an annotation style inside a view padded by 20 px on each side. For the line
 * and polyline tools it builds a one-page PDF through MuPDF, adds a line annotation with the
 * configured width, color, opacity and line endings, renders only that annotation into a bitmap
 * and centers it. For any other tool it paints a rectangular border ring in the stroke color and
 * fills the inside with the fill color. The setters only store values that onDraw reads, so
 * callers set them and then have the view redrawn.
 */
package com.artifex.sonui.phoenix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.f0_2
import com.artifex.mupdf.fitz.Buffer
import com.artifex.mupdf.fitz.Matrix
import com.artifex.mupdf.fitz.NativeDevice
import com.artifex.mupdf.fitz.PDFAnnotation
import com.artifex.mupdf.fitz.PDFDocument
import com.artifex.mupdf.fitz.PDFPage
import com.artifex.mupdf.fitz.Point
import com.artifex.mupdf.fitz.android.AndroidDrawDevice
import com.artifex.solib.ColorUtils
import v8.LineEndStyleParser

class StylePreview : f0_2 {
    /**
     * Only drawing:line and drawing:polyline select the PDF line rendering; any other value,
     * including the empty default, draws the box preview.
     */
    private var toolName: String = ""
    private var lineWidth = 0f
    /**
     * Nullable: null skips the border in the box preview, but the line preview dereferences it
     * with !! and throws.
     */
    private var strokeColor : Int? = 0
    private var fillColor : Int? = 0
    /**
     * Alpha from 0 to 255: it becomes the top byte of the box colors and is divided by 255 for the
     * annotation opacity.
     */
    private var opacity = 0xff
    private var lineStart = ""
    private var lineEnd = ""

    private val cellStyles: MutableMap<String, Drawable> = mutableMapOf()

    /**
     * Only the inflation constructor exists, so the view is created from layout XML, with default
     * style attribute 0 passed to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    protected override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (toolName == "drawing:line" ||
            toolName == "drawing:polyline") {
            val bounds = Rect(0, 0, width, height)
            // A 300x100 view leaves a 260x60 area, which also sets the PDF page size.
            bounds.inset(20, 20)

            val ls: Int = LineEndStyleParser.parse(lineStart)
            val le: Int = LineEndStyleParser.parse(lineEnd)
            val color: Int = strokeColor!!

            //need to put this through libmupdf
            val pageWidth = bounds.width().toFloat()
            val pageHeight = bounds.height().toFloat()
            val doc = PDFDocument()
            // An index of -1 appends the new page, so the fresh document holds it at index 0 for
            // loadPage.
            doc.insertPage(-1,
                doc.addPage(com.artifex.mupdf.fitz.Rect(0f, 0f, pageWidth, pageHeight), 0,
                    doc.newDictionary(), Buffer()))
            val page = doc.loadPage(0) as PDFPage
            // 3 is the line annotation type
            val annot: PDFAnnotation = page.createAnnotation(3)
            // The line runs from 10% to 90% of the page width at y equal to the page height; on a
            // 260-wide page that is x 26 to 234.
            annot.setLine(Point(0.1f * pageWidth, pageHeight), Point(pageWidth * 0.9f, pageHeight))
            annot.setBorder(lineWidth * 2)
            annot.setColor(ColorUtils.toFloatArray(color))
            annot.setOpacity(opacity / 255.0f)
            annot.setLineEndingStyles(ls, le)
            // Both updates run before bounds is read, so the bounds reflect the width and line
            // endings just set.
            annot.update()
            page.update()
            val annotBounds : com.artifex.mupdf.fitz.Rect = annot.bounds

            // Float bounds are truncated to ints and the bitmap covers only the annotation;
            // Bitmap.createBitmap throws if either size is zero.
            val annotBitmapBounds =  Rect(annotBounds.x0.toInt(),
                annotBounds.y0.toInt(),
                annotBounds.x1.toInt(),
                annotBounds.y1.toInt())

            val annotBitmap = Bitmap.createBitmap(
                annotBitmapBounds.width(), annotBitmapBounds.height(),
                Bitmap.Config.ARGB_8888
            )

            // The device origin is the annotation's top-left corner, so the annotation lands
            // inside the small bitmap rather than at page coordinates.
            val dev: NativeDevice = AndroidDrawDevice(annotBitmap, annotBitmapBounds.left, annotBitmapBounds.top, 0, 0, annotBitmapBounds.width(), annotBitmapBounds.height())
            // Cleared to fully transparent so that only the annotation's pixels are drawn over the
            // view.
            annotBitmap.eraseColor(0x00000000)
            // Renders annotations only, with an identity transform, so one page unit maps to one
            // pixel.
            page.runPageAnnots(dev, Matrix.Identity(), null)
            dev.close()

            // use the annot rect returned from libmupdf, plus
            // the preview padding so it doesn't touch the preview sides
            val x = (20 + (bounds.width() - annotBitmap.width) / 2).toFloat()
            val y = (20 + (bounds.height() - annotBitmap.height) / 2).toFloat()

            val p2 = Paint()
            p2.setFilterBitmap(true)

            canvas?.drawBitmap(annotBitmap, x, y, p2)
        }

        else {
            val bounds = Rect(0, 0, width, height)
            bounds.inset(20, 20)

            val paint = Paint()
            paint.isAntiAlias = true
            paint.isDither = true
            paint.strokeJoin = Paint.Join.MITER
            paint.strokeCap = Paint.Cap.BUTT
            paint.style = Paint.Style.FILL

            // Two rectangles with EVEN_ODD fill form a ring: the padded area minus an inner area
            // inset by three times lineWidth.
            val clipPath = Path()
            clipPath.addRect(
                bounds.left.toFloat(), bounds.top.toFloat(),
                bounds.right.toFloat(), bounds.bottom.toFloat(),
                Path.Direction.CW
            )

            clipPath.close()
            // This changes bounds itself, so the fill below uses the inner rectangle. A 200x100
            // view with lineWidth 2 gives outer 20..180 by 20..80 and inner 26..174 by 26..74, a 6
            // px border.
            bounds.inset((lineWidth * 3).toInt(), (lineWidth * 3).toInt())
            clipPath.addRect(
                bounds.left.toFloat(), bounds.top.toFloat(),
                bounds.right.toFloat(), bounds.bottom.toFloat(),
                Path.Direction.CW
            )

            clipPath.close()
            clipPath.fillType = Path.FillType.EVEN_ODD
            if (strokeColor != null) {
                // Keeps the RGB of strokeColor and replaces its alpha with opacity.
                paint.color = (strokeColor!! and 0x00ffffff) or (opacity shl 24)

                canvas?.drawPath(clipPath, paint)
            }

            // A fill of 0 is treated as no fill, the same as null.
            if (fillColor != null && fillColor != 0x00000000) {
                paint.color = (opacity shl 24) or (fillColor!! and 0x00ffffff)
                canvas?.drawRect(bounds, paint)
            }
        }
    }

    /**
     * None of these setters requests a redraw, so a new value shows only on the view's next draw.
     */
    fun setFillColor(color: Int?) {
        fillColor = color
    }

    fun setLineEnd(lineEnd: String) {
        this.lineEnd = lineEnd
    }

    fun setLineStart(lineStart: String) {
        this.lineStart = lineStart
    }

    fun setLineWidth(lineWidth: Float) {
        this.lineWidth = lineWidth
    }

    fun setOpacity(opacity: Int) {
        this.opacity = opacity
    }

    fun setStrokeColor(color: Int?) {
        strokeColor = color
    }

    fun setToolName(toolName: String) {
        this.toolName = toolName
    }
}
