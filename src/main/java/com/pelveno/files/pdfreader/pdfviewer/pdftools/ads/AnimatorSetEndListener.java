/*
 * Restarts an AnimatorSet each time it finishes, so the set plays in an endless loop. Cancel,
 * repeat and start events do nothing.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.ads;

import android.animation.Animator;
import android.animation.AnimatorSet;

class AnimatorSetEndListener implements Animator.AnimatorListener {
    final LoadingDialogHelper helper;
    /**
     * This is the same set this listener is attached to in LoadingDialogHelper.startAnimations, so
     * ending it starts it again.
     */
    final AnimatorSet animSet;

    AnimatorSetEndListener(LoadingDialogHelper loadingDialog, AnimatorSet animatorSet) {
        this.helper = loadingDialog;
        this.animSet = animatorSet;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {

        this.animSet.start();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
