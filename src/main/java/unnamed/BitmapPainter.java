/*
 * Paints a rectangular region of a ThumbnailBitmap, given by a packed source offset and size,
 * stretched over the whole draw area. The constructor validates the region and keeps its size as
 * the intrinsic size. Alpha and color filter, set through the apply methods, and filter quality,
 * set through setFilterQuality, are read on every onDraw. Equality and hashing cover the image,
 * the region and the filter quality.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BitmapPainter extends Painter {
    public float alpha;
    public ColorFilter colorFilter;
    public final long dstSize;
    public int filterQuality;
    public final ThumbnailBitmap image;
    public final long srcOffset;
    public final long srcSize;

    public BitmapPainter(ThumbnailBitmap thumbnailBitmap, long j, long j2) {
        this.image = thumbnailBitmap;
        this.srcOffset = j;
        this.srcSize = j2;
        this.filterQuality = FilterQuality.Companion.getDefault();
        // validateSize reads this.image, so the image must be assigned first; the validated source
        // size also serves as the destination size.
        this.dstSize = validateSize(j, j2);
        this.alpha = 1.0f;
    }

    public BitmapPainter(ThumbnailBitmap thumbnailBitmap, long j, long j2, DefaultConstructorMarker defaultConstructorMarker) {
        this(thumbnailBitmap, j, j2);
    }

    public BitmapPainter(ThumbnailBitmap thumbnailBitmap, long j, long j2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // by default the source is the whole bitmap, packed as width in the high and height in the low 32 bits
        this(thumbnailBitmap, (i & 2) != 0 ? IntOffset.Companion.getZero() : j, (i & 4) != 0 ? IntSize.constructorImpl((long) thumbnailBitmap.getWidth() << 32 | thumbnailBitmap.getHeight() & 4294967295L) : j2, null);
    }

    /**
     * Returning true tells the caller that this painter applies alpha itself, by passing it to
     * drawImage in onDraw.
     */
    @Override
    public boolean applyAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    /**
     * Alpha and color filter are not compared, so painters that differ only in those are equal and
     * share a hash code.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) other;
        if (!Intrinsics.areEqual(this.image, bitmapPainter.image) || !IntOffset.equalsImpl(this.srcOffset, bitmapPainter.srcOffset) || !IntSize.equalsImpl(this.srcSize, bitmapPainter.srcSize) || !FilterQuality.equalsImpl(this.filterQuality, bitmapPainter.filterQuality)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((this.image.hashCode() * 31) + IntOffset.hashCodeImpl(this.srcOffset)) * 31) + IntSize.hashCodeImpl(this.srcSize)) * 31) + FilterQuality.hashCodeImpl(this.filterQuality);
    }

    @Override
    public long getIntrinsicSize() {
        return IntSizeKt.toSize(this.dstSize);
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        ThumbnailBitmap thumbnailBitmap = this.image;
        long j = this.srcOffset;
        long j2 = this.srcSize;
        // The draw size packs the float bits of the width in the high 32 bits and of the height in
        // the low 32 bits. Both are rounded, so a 100.6 by 50.2 area draws into IntSize 101 by 50
        // at offset zero.
        int roundToInt = Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        DrawScope.drawImageDefault(drawScope, thumbnailBitmap, j, j2, 0L, IntSize.constructorImpl(Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) & 4294967295L | (long) roundToInt << 32), this.alpha, null, this.colorFilter, 0, this.filterQuality, 328, null);
    }

    /**
     * Filter quality is part of equals and hashCode, so changing it on a painter held in a
     * hash-based collection changes its hash.
     */
    public final void setFilterQuality(int i) {
        this.filterQuality = i;
    }

    /**
     * Accepts only a non-negative offset and a size whose width and height lie between zero and
     * the image's dimensions, and returns the size unchanged. For a 200 by 100 bitmap, a size of
     * 200 by 120 throws IllegalArgumentException.
     */
    public final long validateSize(long j, long j2) {
        if (IntOffset.getX(j) >= 0 && IntOffset.getY(j) >= 0 && (int) (j2 >> 32) >= 0 && (int) (j2 & 4294967295L) >= 0 && (int) (j2 >> 32) <= this.image.getWidth() && (int) (j2 & 4294967295L) <= this.image.getHeight()) {
            return j2;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public String toString() {
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + IntOffset.toStringImpl(this.srcOffset) + ", srcSize=" + IntSize.toStringImpl(this.srcSize) + ", filterQuality=" + FilterQuality.toStringImpl(this.filterQuality) + ')';
    }
}
