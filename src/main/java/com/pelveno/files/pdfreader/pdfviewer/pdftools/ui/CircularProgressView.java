package com.pelveno.files.pdfreader.pdfviewer.pdftools.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

/**
 * A ring that fills from 0 to a maximum, showing the percentage reached in a bound TextView.
 */
public class CircularProgressView extends View {
    private static final long DURATION_MS = 5000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public CircularProgressView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.WHITE);
    }

    /** Runs the ring from 0 to max, writing "N%" into percentText as it goes. */
    public void bindProgress(int max, final TextView percentText) {
        this.max = max;
        ValueAnimator animator = ValueAnimator.ofInt(0, max);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Integer) animation.getAnimatedValue();
                percentText.setText(progress * 100 / CircularProgressView.this.max + "%");
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, -90f, 360f * progress / max, false, paint);
    }
}
