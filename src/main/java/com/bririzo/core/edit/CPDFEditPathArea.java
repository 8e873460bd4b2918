/*
 * Wraps a native path-area handle for page editing and keeps a cached frame rectangle beside it.
 * getFrame fills the cache from native code, and both setFrame overloads write the cache and push
 * the rect to native code only when callback is true. release frees the handle and zeroes ptr.
 */
package com.bririzo.core.edit;

import android.graphics.RectF;

public class CPDFEditPathArea extends CPDFEditArea {

    public CPDFEditPathArea(long ptr, int pageNum) {
        super(ptr, pageNum);
    }

    @Override
    public RectF getFrame(boolean fromCache) {
        if (!isValid()) {
            return null;
        }
        // Reloads from native code when nothing is cached or when fromCache is false; otherwise
        // returns the cached RectF.
        if (frame == null || !fromCache) {
            frame = nativeGetFrame(ptr);
        }
        return frame;
    }

    /**
     * The cache changes even when callback is false, so a later cached getFrame returns the new
     * rect while native code keeps the old one. Without a native push, the result is true.
     */
    public boolean setFrame(RectF frame, boolean callback) {
        if (!isValid()) {
            return false;
        }
        if (frame == null) {
            return false;
        }
        if (this.frame == null) {
            this.frame = new RectF();
        }
        // Copies the values into the owned RectF, so later edits to the caller's rect leave the
        // cache unchanged.
        this.frame.set(frame);
        if (callback) {
            return nativeSetFrame(ptr, frame.left, frame.top, frame.right, frame.bottom);
        }
        return true;
    }

    public boolean setFrame(RectF frame, boolean callback, boolean applyNow) {
        if (!isValid()) {
            return false;
        }
        if (frame == null) {
            return false;
        }
        if (this.frame == null) {
            this.frame = new RectF();
        }
        this.frame.set(frame);
        if (callback) {
            return nativeSetFrame(ptr, frame.left, frame.top, frame.right, frame.bottom);
        }
        return true;
    }

    public void release() {
        if (isValid()) {
            nativeRelease(ptr);
        }
        // ptr is zeroed whether or not the native release ran.
        ptr = 0l;
    }

    private native boolean nativeRelease(long ptr);
    private native RectF nativeGetFrame(long ptr);
    private native boolean nativeSetFrame(long ptr, float left, float top, float right, float bottom);
    private native boolean nativeSetClipRect(long ptr, float x, float y, float width, float height);
    private native boolean nativeCutWithRect(long ptr, float left, float top, float right, float bottom);
    private native RectF nativeGetClipRect(long ptr);
}
