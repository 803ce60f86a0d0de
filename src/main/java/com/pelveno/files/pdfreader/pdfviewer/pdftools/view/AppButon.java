/*
 * Button that adds no behaviour of its own: all three constructors pass the context, XML
 * attributes and default style straight to AppCompatButton.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class AppButon extends AppCompatButton {
    public AppButon(Context context) {
        super(context);
    }

    public AppButon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppButon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
