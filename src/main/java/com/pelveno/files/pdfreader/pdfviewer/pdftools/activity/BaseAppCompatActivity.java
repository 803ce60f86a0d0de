/*
 * Base activity with a fixed start-up order: onCreate sets the content view from getLayoutName,
 * then calls initData and then initView, so views can be looked up only from initView on. onPause
 * and onResume pass the activity to PdfManager after the superclass call.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.PdfManager;

public abstract class BaseAppCompatActivity extends AppCompatActivity {

    public abstract int getLayoutName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutName());
        initData();
        initView();
    }

    protected abstract void initData();

    protected abstract void initView();

    @Override
    protected void onPause() {
        super.onPause();
        PdfManager.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PdfManager.onResume(this);
    }
}
