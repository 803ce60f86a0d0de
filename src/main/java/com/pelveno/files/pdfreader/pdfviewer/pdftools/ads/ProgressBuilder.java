package com.pelveno.files.pdfreader.pdfviewer.pdftools.ads;

import android.app.Activity;
import android.view.animation.Interpolator;

/**
 * Sets up the loading dialog's moving bar (ProgressDrawable).
 */
class ProgressBuilder {
    private final ProgressDrawable drawable = new ProgressDrawable();

    ProgressBuilder(LoadingDialogHelper helper, Activity activity) {
        drawable.density = activity.getResources().getDisplayMetrics().density;
    }

    ProgressBuilder setColor(int color) {
        drawable.colors = new int[]{color};
        return this;
    }

    ProgressBuilder setColors(int[] colors) {
        drawable.colors = colors;
        return this;
    }

    ProgressBuilder setInterpolator(Interpolator interpolator) {
        drawable.interpolator = interpolator;
        return this;
    }

    ProgressBuilder setStrokeWidth(float strokeWidth) {
        drawable.strokeWidth = strokeWidth;
        return this;
    }

    ProgressBuilder setSegmentCount(int segmentCount) {
        drawable.segmentCount = segmentCount;
        return this;
    }

    ProgressBuilder setSpeed(float speed) {
        drawable.speed = speed;
        return this;
    }

    ProgressBuilder setScaleStart(float scaleStart) {
        drawable.scaleStart = scaleStart;
        return this;
    }

    ProgressBuilder setScaleEnd(float scaleEnd) {
        drawable.scaleEnd = scaleEnd;
        return this;
    }

    ProgressBuilder setScaleOffset(float scaleOffset) {
        drawable.scaleOffset = scaleOffset;
        return this;
    }

    ProgressBuilder setReverse(boolean reverse) {
        drawable.reverse = reverse;
        return this;
    }

    ProgressBuilder setMirror(boolean mirror) {
        drawable.mirror = mirror;
        return this;
    }

    ProgressBuilder setInverted(boolean inverted) {
        drawable.inverted = inverted;
        return this;
    }

    ProgressDrawable build() {
        return drawable;
    }
}
