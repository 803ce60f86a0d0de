/*
 * Holds a fixed placeholder string in LiveData for a slideshow screen to observe. The constructor
 * sets the value once, and nothing here changes it later.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SlideshowViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is slideshow fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
