/*
 * A horizontal slider view that draws a track line with a round thumb and turns touch positions
 * into a value between minimum and maximum. Down and move events set the internal value, clamp it,
 * redraw and report onSlide; up and cancel report onFinished. In logarithmic mode the internal
 * value stays linear, and updateLogScale supplies the constants that map it exponentially on
 * output and by logarithm on input, so it must rerun whenever minimum or maximum change.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Slider extends View implements View.OnTouchListener {

    public interface OnSliderEventListener
    {
        void onSlide(View slider, float newValue);
        void onFinished(View slider, float newValue);
    }

    public OnSliderEventListener listener = null;
    public float minimum = 0;
    public float maximum = 1;
    public float current = 0.5f;
    public final Paint trackPaint = new Paint();
    public int trackColor = 0;
    public int trackWidth = 1;
    public int thumbColor = Color.WHITE;
    public int thumbRadius = 10;
    public boolean logarithmic = false;

    public float linearMin, logMin, logSlope;

    public Slider(Context context) {
        super(context);
        initFromAttributes(null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public Slider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(attrs);
    }

    /**
     * Both checks always run, so if minimum exceeds maximum the value ends at maximum.
     */
    public final void clampValue() {
        if (current < minimum)
            current = minimum;
        if (current > maximum)
            current = maximum;
    }

    /**
     * With null attrs the field defaults stay; either way the log constants are built and the view
     * registers itself for its own touch events.
     */
    public final void initFromAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.sodk_editor_Slider, 0, 0);
            trackColor = a.getColor(R.styleable.sodk_editor_Slider_trackColor, 0);
            thumbColor = a.getColor(R.styleable.sodk_editor_Slider_thumbColor, Color.WHITE);
            trackWidth = (int) a.getDimension(R.styleable.sodk_editor_Slider_trackWidth, 1.0f);
            thumbRadius = (int) a.getDimension(R.styleable.sodk_editor_Slider_thumbRadius, 10.00f);
            a.recycle();
        }
        updateLogScale();
        setOnTouchListener(this);
    }

    /**
     * Output is exp(logMin + logSlope * (current - linearMin)), which gives minimum at current =
     * minimum and maximum at current = maximum; e.g. range 1 to 100 gives logMin 0 and logSlope
     * about 0.0465, so the midpoint 50.5 reports about 10.
     */
    public final void updateLogScale() {
        linearMin = minimum;
        float linearMax = maximum;
        logMin = (float) Math.log(linearMin);
        float logMax = (float) Math.log(linearMax);
        logSlope = (logMax - logMin) / (linearMax - linearMin);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int trackColor = this.trackColor;
        int thumbColor = this.thumbColor;

        // A disabled slider draws both track and thumb in the same grey.
        if (!isEnabled()) {
            trackColor = Color.parseColor("#aaaaaa");
            thumbColor = Color.parseColor("#aaaaaa");
        }

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setColor(trackColor);

        canvas.drawLine(0, height/2, width, height/2, trackPaint);

        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(thumbColor);

        // The thumb travels over the width less one diameter so it stays inside the view; e.g.
        // width 200, radius 10, value halfway gives centerX 100.
        int lineWidth = (width - thumbRadius*2);
        float circleX = (current - minimum) / (maximum - minimum);
        int centerX = (int) (lineWidth * circleX) + thumbRadius;
        canvas.drawCircle(centerX, height/2, thumbRadius, trackPaint);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!isEnabled())
            return true;

        // Actions other than down, move, up and cancel are consumed without changing the value.
        switch (event.getAction())
        {
        default:
            return true;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            if (listener != null) {
                // The finished value goes through the same log mapping as in onSlide.
                float newValue = current;
                if (logarithmic)
                    newValue = (float) Math.exp(logMin + logSlope * (current - linearMin));
                listener.onFinished(this, newValue);
            }
            return true;
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_MOVE:
            break;
        }

        // Adjust value and redraw

        float t = event.getX() / (float) getMeasuredWidth();
        // The fraction uses the full width; a touch at x 50 on a 200-wide view with range 0 to 1
        // gives 0.25, and touches outside the view give fractions that clampValue pulls back into
        // range.
        current = minimum + t * (maximum - minimum);
        clampValue();
        invalidate();

        // Call listener

        if (listener != null) {
            float newValue = current;
            if (logarithmic)
                newValue = (float) Math.exp(logMin + logSlope * (current - linearMin));
            listener.onSlide(this, newValue);
        }

        return true;
    }

    public void setSliderEventListener(OnSliderEventListener listener) {
        this.listener = listener;
    }

    public void setLogarithmic(boolean logarithmic) {
        this.logarithmic = logarithmic;
    }

    /**
     * In logarithmic mode the argument is a reported value and is turned back into the linear
     * position; with range 1 to 100, passing 10 gives about 50.5.
     */
    public void setCurrent(float newCurrent) {
        current = newCurrent;
        if (logarithmic)
            current = linearMin + (((float) Math.log(newCurrent) - logMin) / logSlope);
        clampValue();
        invalidate();
    }

    /**
     * The log constants are rebuilt before newCurrent is converted, so the inverse mapping uses
     * the new range.
     */
    public void setParameters(float newMinimum, float newMaximum, float newCurrent) {
        minimum = newMinimum;
        maximum = newMaximum;
        updateLogScale();
        current = newCurrent;
        if (logarithmic)
            current = linearMin + (((float) Math.log(newCurrent) - logMin) / logSlope);
        clampValue();
    }

}
