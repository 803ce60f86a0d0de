package com.pelveno.files.pdfreader.pdfviewer.pdftools.ads;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * An endless bar of coloured segments that run across the bounds. Segments are laid out by the
 * interpolator, scaled from scaleStart at the start to scaleEnd at the end, and move speed
 * per frame; reverse runs them the other way, mirror from the middle outwards, inverted swaps
 * the colour order.
 */
class ProgressDrawable extends Drawable implements Animatable, Runnable {
    private static final long FRAME_MS = 16;

    int[] colors = new int[]{0xFF2196F3};
    Interpolator interpolator = new LinearInterpolator();
    float density = 1f;
    float strokeWidth = 4f;
    int segmentCount = 4;
    float speed = 1f;
    float scaleStart = 1f;
    float scaleEnd = 1f;
    float scaleOffset = 0f;
    boolean reverse;
    boolean mirror;
    boolean inverted;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offset;
    private boolean running;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float width = mirror ? bounds.width() / 2f : bounds.width();
        float top = bounds.centerY() - strokeWidth * density / 2f;
        float bottom = top + strokeWidth * density;
        for (int i = 0; i < segmentCount; i++) {
            float position = ((i + offset) % segmentCount) / segmentCount;
            float scale = scaleStart + (scaleEnd - scaleStart) * position;
            float start = interpolator.getInterpolation(position) * width;
            float end = Math.min(width, start + width / segmentCount * scale / (1f + scaleOffset));
            if (reverse) {
                float flipped = width - end;
                end = width - start;
                start = flipped;
            }
            paint.setColor(colors[(inverted ? segmentCount - 1 - i : i) % colors.length]);
            float left = mirror ? bounds.centerX() : bounds.left;
            canvas.drawRect(left + start, top, left + end, bottom, paint);
            if (mirror) {
                canvas.drawRect(bounds.centerX() - end, top, bounds.centerX() - start, bottom, paint);
            }
        }
    }

    @Override
    public void run() {
        offset = (offset + speed / 100f) % segmentCount;
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
