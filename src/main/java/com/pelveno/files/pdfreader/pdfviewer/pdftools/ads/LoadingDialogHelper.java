package com.pelveno.files.pdfreader.pdfviewer.pdftools.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.sdk.kz;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads2.DebugLog;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.ui.CircularProgressView;

import java.util.Random;

public class LoadingDialogHelper {

    public static boolean skipFallback = false;
    static private LoadingDialogHelper instance;
    private Dialog dialog;
    private Dialog externalDialog;
    private TextView percentText;


    static private final String texts[] = new String[25];
    static {
        // Strings are stored as length-prefixed scrambled chunks in two packed sources
        String packed = "";
        int packedLength = 207;
        char chunkLength = '\u0007';
        int pos = -1;
        int count = 0;
        decode:
        while (true) {
            pos++;
            String chunk = packed.substring(pos, pos + chunkLength);
            int pass = -1;
            while (true) {
                String value = unscramble(toChars(chunk));
                if (pass != 0) {
                    texts[count++] = value;
                    pos += chunkLength;
                    if (pos < packedLength) {
                        chunkLength = packed.charAt(pos);
                        break;
                    }
                    packedLength = 13;
                    packed = "";
                    chunkLength = '\u0006';
                    pos = -1;
                } else {
                    texts[count++] = value;
                    pos += chunkLength;
                    if (pos >= packedLength) {
                        break decode;
                    }
                    chunkLength = packed.charAt(pos);
                }
                pos++;
                chunk = packed.substring(pos, pos + chunkLength);
                pass = 0;
            }
        }
    }

    static Dialog getDialog(LoadingDialogHelper helper) {
        return helper.dialog;
    }

    public static LoadingDialogHelper getInstance() {
        if (instance == null) {
            instance = new LoadingDialogHelper();
        }
        return instance;
    }

    private static String unscramble(char[] sc) {
        for (int i = 0, iMax = sc.length, b; i < iMax; ++i) {
            b = i % 7;
            sc[i] ^= b == 0 ? 74 : b == 1 ? 96 : b == 2 ? 14 : b == 3 ? 101 : b == 4 ? 40 : b == 5 ? 58 : 85;
        }
        return new String(sc).intern();
    }

    private static char[] toChars(String chunk) {
        char[] sc = chunk.toCharArray();
        if (sc.length < 2) sc[0] ^= 85;
        return sc;
    }

    private void showStyleOne(Activity activity, boolean showPercent, String msg) {
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog.cancel();
                dialog = null;
            }
            dialog = new Dialog(activity);

            RelativeLayout rootLayout = new RelativeLayout(activity);
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor(texts[6]),Color.parseColor(texts[3])} );
            gd.setCornerRadius(10);
            rootLayout.setBackground(gd);

            String[] colors = new String[]{texts[7], texts[15], texts[23], texts[16], texts[20], texts[9], texts[5], texts[8], texts[4],
                    texts[22], texts[14], texts[4]};
            ProgressDrawable fourColor = new ProgressBuilder(this,activity)
                    .setColor(Color.parseColor(texts[0]))
                    .setInterpolator(new DecelerateInterpolator())
                    .setStrokeWidth(4)
                    .setSegmentCount(8)
                    .setSpeed(8.0F)
                    .setScaleStart(2.0F)
                    .setScaleEnd(2.0F)
                    .setScaleOffset(3.4f)
                    .setReverse(false)
                    .setMirror(false)
                    .setInverted(true)
                    .setColors(new int[]{Color.parseColor(colors[0]), Color.parseColor(colors[1]), Color.parseColor(colors[2]), Color.parseColor(colors[3]), Color.parseColor(colors[4]), Color.parseColor(colors[5]), Color.parseColor(colors[6]), Color.parseColor(colors[7]),Color.parseColor(colors[8]), Color.parseColor(colors[9]), Color.parseColor(colors[10]), Color.parseColor(colors[11])})
                    .build();

            RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            progressBarParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
            progressBarParams.height = 30;

            ProgressBar progressBar = new ProgressBar(activity, null, 0, android.R.style.Widget_Holo_ProgressBar_Horizontal);
            progressBar.setIndeterminate(true);
            progressBar.setIndeterminateDrawable(fourColor);
            progressBar.setId(View.generateViewId());
            progressBar.setLayoutParams(progressBarParams);
            rootLayout.addView(progressBar);

            RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loadingParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
            loadingParams.addRule(RelativeLayout.ABOVE, progressBar.getId());

            TextView loadingText = new TextView(activity);
            loadingText.setText(texts[21]);
            loadingText.setTextSize(15);
            loadingText.setTextColor(Color.WHITE);
            loadingText.setLayoutParams(loadingParams);
            rootLayout.addView(loadingText);

            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
            textParams.addRule(RelativeLayout.BELOW,progressBar.getId());

            TextView appText = new TextView(activity);
            appText.setId(View.generateViewId());
            appText.setText(texts[1]);
            appText.setTextSize(17);
            appText.setTextColor(Color.WHITE);
            appText.setLayoutParams(textParams);
            rootLayout.addView(appText);

            RelativeLayout.LayoutParams ppParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ppParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
            ppParams.addRule(RelativeLayout.BELOW,appText.getId());

            TextView ppText = new TextView(activity);
            ppText.setId(View.generateViewId());
            ppText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            ppText.setText(msg);
            ppText.setTextSize(13);
            ppText.setTextColor(Color.WHITE);
            ppText.setLayoutParams(ppParams);
            rootLayout.addView(ppText);

            if (showPercent) {
                RelativeLayout.LayoutParams percentLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                percentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
                percentLayoutParams.addRule(RelativeLayout.BELOW,ppText.getId());

                RelativeLayout percentProgressLayout = new RelativeLayout(activity);
                percentProgressLayout.setLayoutParams(percentLayoutParams);

                RelativeLayout.LayoutParams percentEventParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                percentEventParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);

                percentText = new TextView(activity);
                percentText.setId(View.generateViewId());
                percentText.setText("");
                percentText.setTextSize(20);
                percentText.setTextColor(Color.WHITE);
                percentText.setLayoutParams(percentEventParams);
                percentProgressLayout.addView(percentText);

                int size = kz.c()*20/100;
                RelativeLayout.LayoutParams progressLayoutParams = new RelativeLayout.LayoutParams(size, size);
                progressLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
                progressLayoutParams.bottomMargin = 50;

                CircularProgressView progressView = new CircularProgressView(activity);
                progressView.setLayoutParams(progressLayoutParams);
                progressView.bindProgress(100, percentText);
                percentProgressLayout.addView(progressView);
                rootLayout.addView(percentProgressLayout);
            }


            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootLayout);
            dialog.setCanceledOnTouchOutside(false);

            DisplayMetrics ds = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(ds);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = (int) (ds.widthPixels * 0.95);
            params.height = (int) (ds.heightPixels * 0.9);
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout((int) (ds.widthPixels * 0.95), (int) (ds.heightPixels * 0.9));

            activity.runOnUiThread(new ShowFirstDialogTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showStyleTwo(Activity activity, boolean showPercent, String msg) {
        try {

            if (dialog != null) {
                dialog.dismiss();
                dialog.cancel();
                dialog = null;
            }
            dialog = new Dialog(activity);

            RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            RelativeLayout rootLayout = new RelativeLayout(activity);
            rootLayout.setLayoutParams(layParams);

            Random rand = new Random();
            String[] loaderColor = new String[]{texts[7], texts[15], texts[16], texts[9], texts[8], texts[14], texts[13]};
            String[] loaderColor2 = new String[]{texts[17], texts[2], texts[12], texts[19], texts[11], texts[13], texts[24]};
            int randomInt = rand.nextInt(loaderColor.length);
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor(loaderColor[randomInt]),Color.parseColor(loaderColor2[randomInt])} );
            gd.setCornerRadius(10);

            rootLayout.setBackground(gd);

            RelativeLayout.LayoutParams centerParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            centerParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            centerParam.setMargins(0,30,0,20);


            TextView halfCircleTwo = new TextView(activity);
            halfCircleTwo.setId(View.generateViewId());
            halfCircleTwo.setTextSize(10);
            halfCircleTwo.setTextColor(Color.WHITE);
            halfCircleTwo.setText("");
            halfCircleTwo.setLayoutParams(centerParam);
            rootLayout.addView(halfCircleTwo);


            RelativeLayout.LayoutParams halfCircleOneParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            halfCircleOneParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            halfCircleOneParam.addRule(RelativeLayout.LEFT_OF, halfCircleTwo.getId());
            halfCircleOneParam.addRule(RelativeLayout.ALIGN_TOP, halfCircleTwo.getId());

            TextView halfCircleOne = new TextView(activity);
            halfCircleOne.setId(View.generateViewId());
            halfCircleOne.setTextSize(10);
            halfCircleOne.setText("");
            halfCircleOne.setTextColor(Color.WHITE);
            halfCircleOne.setLayoutParams(halfCircleOneParam);
            rootLayout.addView(halfCircleOne);

            RelativeLayout.LayoutParams halfCircleThreeParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            halfCircleThreeParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            halfCircleThreeParam.addRule(RelativeLayout.RIGHT_OF, halfCircleTwo.getId());
            halfCircleThreeParam.addRule(RelativeLayout.ALIGN_TOP, halfCircleTwo.getId());

            TextView halfCircleThree = new TextView(activity);
            halfCircleThree.setId(View.generateViewId());
            halfCircleThree.setTextSize(10);
            halfCircleThree.setTextColor(Color.WHITE);
            halfCircleThree.setText("");
            halfCircleThree.setLayoutParams(halfCircleThreeParam);
            rootLayout.addView(halfCircleThree);


            RelativeLayout.LayoutParams pleaseParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pleaseParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            pleaseParam.addRule(RelativeLayout.ABOVE, halfCircleTwo.getId());

            TextView pleaseText = new TextView(activity);
            pleaseText.setId(View.generateViewId());
            pleaseText.setTextSize(17);
            pleaseText.setTextColor(Color.WHITE);
            pleaseText.setText(texts[10]);
            pleaseText.setLayoutParams(pleaseParam);
            rootLayout.addView(pleaseText);

            RelativeLayout.LayoutParams permissionParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            permissionParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            permissionParam.addRule(RelativeLayout.BELOW, halfCircleTwo.getId());

            TextView permissionsText = new TextView(activity);
            permissionsText.setId(View.generateViewId());
            permissionsText.setTextSize(13);
            permissionsText.setTextColor(Color.WHITE);
            permissionsText.setGravity(Gravity.CENTER_HORIZONTAL |Gravity.CENTER_VERTICAL);
            permissionsText.setText(msg);
            permissionsText.setLayoutParams(permissionParam);
            rootLayout.addView(permissionsText);
            if (showPercent) {
                RelativeLayout.LayoutParams percentLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                percentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
                percentLayoutParams.addRule(RelativeLayout.BELOW,permissionsText.getId());

                RelativeLayout percentProgressLayout = new RelativeLayout(activity);
                percentProgressLayout.setLayoutParams(percentLayoutParams);

                RelativeLayout.LayoutParams percentEventParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                percentEventParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);

                percentText = new TextView(activity);
                percentText.setId(View.generateViewId());
                percentText.setText("");
                percentText.setTextSize(20);
                percentText.setTextColor(Color.WHITE);
                percentText.setLayoutParams(percentEventParams);
                percentProgressLayout.addView(percentText);

                int size = kz.c()*20/100;
                RelativeLayout.LayoutParams progressLayoutParams = new RelativeLayout.LayoutParams(size, size);
                progressLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
                progressLayoutParams.bottomMargin = 50;

                CircularProgressView progressView = new CircularProgressView(activity);
                progressView.setLayoutParams(progressLayoutParams);
                progressView.bindProgress(100, percentText);
                percentProgressLayout.addView(progressView);
                rootLayout.addView(percentProgressLayout);
            }


            startAnimations(activity, halfCircleOne, halfCircleTwo, halfCircleThree);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootLayout);
            dialog.setCanceledOnTouchOutside(false);
            DisplayMetrics ds = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(ds);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = (int) (ds.widthPixels * 0.95);
            params.height = (int) (ds.heightPixels * 0.9);
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout((int) (ds.widthPixels * 0.95), (int) (ds.heightPixels * 0.9));


            activity.runOnUiThread(new ShowSecondDialogTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showDialog(Activity activity, int dialogNumber, boolean showPercent, String msg) {
        try {
            switch (dialogNumber) {
                case 0:
                    showStyleTwo(activity, showPercent, msg);
                    if (!skipFallback) return;
                    // falls through to also show the first style
                case 1:
                    showStyleOne(activity, showPercent, msg);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAnimations(Activity activity, TextView left, TextView center, TextView right) {
        try {
            DisplayMetrics ds = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(ds);

            int width = (int) (ds.widthPixels * 0.95);
            ValueAnimator rotate = ObjectAnimator.ofFloat(left, "", new float[]{left.getX() - 50.0F, (width / 2) + 10, (width / 2) + 25, (width / 2) + 50, width * 0.94f, width + 5});
            rotate.setDuration(1500);
            rotate.setRepeatCount(0);
            rotate.setRepeatMode(ValueAnimator.REVERSE);

            rotate.addListener(new FirstAnimatorListener(this));

            ValueAnimator rotate_2 = ObjectAnimator.ofFloat(center, "", new float[]{center.getX() - 50.0F, (width / 2.1f) + 10, (width / 2.1f) + 25, (width / 2.1f) + 50, width * 0.94f, width + 5});
            rotate_2.setDuration(2000);
            rotate_2.setRepeatCount(0);
            rotate_2.setStartDelay(100);
            rotate_2.setRepeatMode(ValueAnimator.REVERSE);
            rotate_2.addListener(new SecondAnimatorListener(this));

            ValueAnimator rotate_3 = ObjectAnimator.ofFloat(right, "", new float[]{right.getX() - 50.0F, (width / 2.2f) + 10, (width / 2.2f) + 25, (width / 2.2f) + 50, width * 0.94f, width + 5});
            rotate_3.setDuration(2500);
            rotate_3.setRepeatCount(0);
            rotate_3.setStartDelay(300);
            rotate_3.setRepeatMode(ValueAnimator.REVERSE);

            rotate_3.addListener(new ThirdAnimatorListener(this));

            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(rotate_2, rotate_3, rotate);
            animSet.start();

            // restarts the set each time it ends, looping the animation
            animSet.addListener(new AnimatorSetEndListener(this, animSet));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(Activity activity, boolean showPercent, String msg) {
        try {
            Random rand = new Random();
            int randomNum = rand.nextInt(2);
            DebugLog.getInstance().log(texts[18] + randomNum);
            showDialog(activity, randomNum, showPercent, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setExternalDialog(Dialog dialog) {
        externalDialog = dialog;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

}
