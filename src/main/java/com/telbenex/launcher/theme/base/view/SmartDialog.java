/*
 * Base dialog that dims the background, wraps any content view in a full-size FrameLayout, and
 * records the content's measured size before handing the frame to Dialog. Subclasses adjust it
 * through two hooks: applyLayoutParams for window attributes and createContentLayoutParams for how
 * the content sits inside the frame. getContentHeight gives them the measured height for
 * animations.
 */
package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.telbenex.launcher.theme.base.R;

public class SmartDialog extends Dialog {

    private int contentWidth;
    private int contentHeight;
    private View contentView;

    public SmartDialog(Context context) {
        this(context, R.style.SmartDialogStyle);
    }

    public SmartDialog(Context context, int theme) {
        super(context, theme);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // applyLayoutParams is overridable and runs inside this constructor, before subclass
        // fields are initialised, so overrides must depend only on params.
        applyLayoutParams(params);
        getWindow().setAttributes(params);
        // dim whatever is behind the dialog
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Default dim amount; subclasses replace it.
        params.dimAmount = 0.6f;
    }

    public FrameLayout wrapInFrame(View view) {
        FrameLayout frame = new FrameLayout(getContext());
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT);
        frame.setLayoutParams(frameParams);
        // The child's placement comes from the hook, so a subclass can change width, height or
        // gravity without touching this method.
        frame.addView(view, createContentLayoutParams());

        return frame;
    }

    public FrameLayout.LayoutParams createContentLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;

        return lp;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null root ignores the layout root's own layout params; the frame's
        // params decide instead.
        View content = LayoutInflater.from(getContext()).inflate(
                layoutResID, null);

        setContentView(content);
    }

    @Override
    public void setContentView(View view) {
        // The unwrapped view is kept so subclasses can animate it instead of the frame.
        contentView = view;

        FrameLayout frame = wrapInFrame(view);

        //Measure the total height. We need this to play animations.
        // The frame fills the screen's width, and the height wraps the content.
        view.measure(View.MeasureSpec.makeMeasureSpec(getContext().getResources().getDisplayMetrics().widthPixels,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contentWidth = view.getMeasuredWidth();
        contentHeight = view.getMeasuredHeight();
        super.setContentView(frame);
    }

    public View getContentView() {
        return contentView;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    @Override
    public void show() {
        super.show();
    }

}
