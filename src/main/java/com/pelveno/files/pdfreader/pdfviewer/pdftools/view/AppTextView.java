/*
 * Text view that adds no behaviour of its own: all three constructors pass the context, XML
 * attributes and default style straight to AppCompatTextView.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppTextView extends AppCompatTextView {
    public AppTextView(Context context) {
        super(context);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
