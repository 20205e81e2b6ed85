/*
 * Builds its whole view tree in code and shares puzzle state across its steps through three
 * fields: captcha holds the current answer data, checking blocks a second check, and scale maps
 * image pixels to screen pixels. show and the 换一张 link call loadCaptcha, whose answer goes through
 * decode to showPuzzle, which sizes both images and enables the SeekBar. Releasing the SeekBar
 * calls checkCaptcha, and a failed check calls loadCaptcha again with the server message as the
 * hint.
 */
package com.selnedex.imagecode.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alsabex.base.util.SPHelp;
import com.selnedex.http.ApiClient;
import com.selnedex.http.ResultListener;
import com.selnedex.imagecode.model.CaptchaGetItNew;
import com.selnedex.imagecode.utils.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Slider puzzle check shown before an SMS code is sent.
 * <p>
 * On show it asks the server for a puzzle (POST {@link #URL_GET}, empty JSON body); the answer's
 * data holds original (background PNG, Base64), jigsaw (the piece PNG, Base64, as tall as the
 * background and placed at its left edge), captchaToken, secretKey, token and userId. The user
 * slides the piece along the background with the SeekBar; on release the slid distance in
 * background-image pixels is posted to {@link #URL_CHECK} as {captchaToken, pointJson} with
 * pointJson the text {"x":distance,"y":5}. A success stores token/userId under the preferences
 * "tokenTemp"/"userIdTemp", hands the answer's data text (the verification string callers send as
 * "captcha") to OnResultsListener.onResultsClick and closes; a failure shows the message and loads
 * a new puzzle. "换一张" loads a new puzzle too.
 */
public class BlockPuzzleDialog extends Dialog {

    public static final String URL_GET = "https://api.shop.example/captcha/get";
    public static final String URL_CHECK = "https://api.shop.example/captcha/check";

    /**
     * 15 dp in pixels: the root's padding on each side, the gap above the image and, halved, the
     * gap above the hint.
     */
    private final int pad;
    private final FrameLayout imageFrame;
    private final ImageView backgroundView;
    private final ImageView pieceView;
    private final TextView tipView;
    private final SeekBar seekBar;

    /**
     * Null while a puzzle loads or after a load failed; checkCaptcha does nothing then.
     */
    private CaptchaGetItNew captcha;
    /** Screen pixels per background-image pixel. */
    private float scale = 1f;
    /**
     * Set when a check is posted and cleared only by the next loadCaptcha, so each puzzle is
     * checked once.
     */
    private boolean checking;
    private OnResultsListener onResultsListener;

    public interface OnResultsListener {
        void onResultsClick(String result);
    }

    public BlockPuzzleDialog(Context context) {
        super(context);
        // Must come before setContentView, which the constructor calls further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        pad = DisplayUtil.INSTANCE.dip2px(context, 15);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DisplayUtil.INSTANCE.dip2px(context, 8));
        root.setBackground(bg);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("请完成安全验证");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView refresh = new TextView(context);
        refresh.setText("换一张");
        refresh.setTextColor(0xFF35A4FF);
        refresh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        refresh.setPadding(pad, 0, pad, 0);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCaptcha(null);
            }
        });
        header.addView(refresh);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(0xFF999999);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        header.addView(close);
        root.addView(header);

        imageFrame = new FrameLayout(context);
        backgroundView = new ImageView(context);
        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageFrame.addView(backgroundView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pieceView = new ImageView(context);
        pieceView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Starts at 0 × 0 px over the background's top-left corner; showPuzzle gives it its scaled
        // size.
        imageFrame.addView(pieceView, new FrameLayout.LayoutParams(0, 0));
        LinearLayout.LayoutParams frameLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLp.topMargin = pad;
        root.addView(imageFrame, frameLp);

        tipView = new TextView(context);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tipView.setTextColor(0xFF999999);
        tipView.setGravity(Gravity.CENTER);
        tipView.setText("向右拖动滑块填充拼图");
        LinearLayout.LayoutParams tipLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipLp.topMargin = pad / 2;
        root.addView(tipView, tipLp);

        seekBar = new SeekBar(context);
        // Stays off until showPuzzle has a puzzle to slide, and is turned off again while a check
        // runs.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress counts background-image pixels, so with scale 2 a progress of 40 moves
                // the piece 80 screen pixels.
                pieceView.setTranslationX(progress * scale);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // A check is posted each time the user lets go, with the current progress as the
                // distance.
                checkCaptcha(bar.getProgress());
            }
        });
        root.addView(seekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 85% of the screen width, for example 918 px on a 1080 px screen; showPuzzle relies
            // on this width before the frame is laid out.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnResultsListener(OnResultsListener listener) {
        this.onResultsListener = listener;
    }

    /**
     * Shows the dialog and loads a new puzzle.
     */
    @Override
    public void show() {
        super.show();
        // The dialog is shown first, so its window and views exist when the puzzle arrives.
        loadCaptcha(null);
    }

    /**
     * Loads a new puzzle; tip (if not null) replaces the usual hint under it once it is shown.
     */
    private void loadCaptcha(final String tip) {
        // Clearing the previous puzzle means a release during loading finds captcha null and posts
        // no check.
        captcha = null;
        checking = false;
        seekBar.setEnabled(false);
        seekBar.setProgress(0);
        pieceView.setTranslationX(0);
        tipView.setText("加载中...");
        Map<String, Object> params = new HashMap<>();
        ApiClient.requestJsonNetHandle(getContext(), URL_GET, "", params, new ResultListener() {
            @Override
            public void onSuccess(String body, String message) {
                // An empty body, or an answer missing either image, ends with the failure hint;
                // captcha stays null and the SeekBar stays off.
                JSONObject data = TextUtils.isEmpty(body) ? null : JSONObject.parseObject(body);
                Bitmap original = data == null ? null : decode(data.getString("original"));
                Bitmap jigsaw = data == null ? null : decode(data.getString("jigsaw"));
                if (original == null || jigsaw == null) {
                    tipView.setText("验证码加载失败，请点击“换一张”");
                    return;
                }
                // Missing keys become empty strings through text.
                captcha = new CaptchaGetItNew(text(data, "original"), text(data, "jigsaw"),
                        text(data, "captchaToken"), text(data, "secretKey"), text(data, "token"),
                        text(data, "userId"), text(data, "point"));
                showPuzzle(original, jigsaw, tip);
            }

            @Override
            public void onFailure(String message) {
                tipView.setText(TextUtils.isEmpty(message) ? "验证码加载失败，请点击“换一张”" : message);
            }
        });
    }

    private static String text(JSONObject data, String key) {
        String value = data.getString(key);
        return value == null ? "" : value;
    }

    /**
     * Decodes a Base64 PNG, with or without a "data:image/png;base64," prefix; null if it is not one.
     */
    private static Bitmap decode(String base64) {
        if (TextUtils.isEmpty(base64)) return null;
        int comma = base64.indexOf(',');
        // A value that starts with "data:" keeps only what follows the first comma.
        if (base64.startsWith("data:") && comma >= 0) base64 = base64.substring(comma + 1);
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void showPuzzle(Bitmap original, Bitmap jigsaw, String tip) {
        backgroundView.setImageBitmap(original);
        pieceView.setImageBitmap(jigsaw);
        // The frame can still be 0 px wide on the first show. In that case the window width set in
        // the constructor, less the root padding on both sides, is used instead.
        int frameWidth = imageFrame.getWidth();
        if (frameWidth <= 0) {
            frameWidth = getWindow() == null ? original.getWidth()
                    : getWindow().getAttributes().width - 2 * pad;
        }
        // For example, a 620 px frame and a 310 px wide image give scale 2, so a 155 px tall image
        // is shown 310 px tall.
        scale = frameWidth > 0 ? frameWidth / (float) original.getWidth() : 1f;
        backgroundView.getLayoutParams().height = Math.round(original.getHeight() * scale);
        backgroundView.requestLayout();
        FrameLayout.LayoutParams pieceLp = (FrameLayout.LayoutParams) pieceView.getLayoutParams();
        pieceLp.width = Math.round(jigsaw.getWidth() * scale);
        pieceLp.height = Math.round(jigsaw.getHeight() * scale);
        pieceView.setLayoutParams(pieceLp);
        // The piece slides from the left edge to the right one, so a 310 px background and a 50 px
        // piece give a SeekBar range of 0 to 260.
        seekBar.setMax(Math.max(0, original.getWidth() - jigsaw.getWidth()));
        seekBar.setProgress(0);
        seekBar.setEnabled(true);
        tipView.setText(tip != null ? tip : "向右拖动滑块填充拼图");
    }

    private void checkCaptcha(final int x) {
        if (captcha == null || checking) return;
        checking = true;
        seekBar.setEnabled(false);
        // The puzzle is captured so that the saved token and user id belong to the checked puzzle,
        // even if captcha changes meanwhile.
        final CaptchaGetItNew current = captcha;
        Map<String, Object> params = new HashMap<>();
        params.put("captchaToken", current.getCaptchaToken());
        // x is in image pixels; for example, progress 120 posts {"x":120,"y":5}, and y is always
        // 5.
        params.put("pointJson", "{\"x\":" + x + ",\"y\":5}");
        ApiClient.requestJsonNetHandle(getContext(), URL_CHECK, "", params, new ResultListener() {
            @Override
            public void onSuccess(String body, String message) {
                // The token and user id saved here come from the puzzle's get answer, not from the
                // check answer.
                SPHelp.putString("tokenTemp", getContext(), current.getToken());
                SPHelp.putString("userIdTemp", getContext(), current.getUserId());
                // A null body is passed on as an empty string; with no listener set, the dialog
                // only saves and closes.
                if (onResultsListener != null) onResultsListener.onResultsClick(body == null ? "" : body);
                dismiss();
            }

            @Override
            public void onFailure(String message) {
                // loadCaptcha clears checking and shows this message, or the fallback, as the hint
                // once the new puzzle is up.
                loadCaptcha(TextUtils.isEmpty(message) ? "验证失败，请重试" : message);
            }
        });
    }
}
