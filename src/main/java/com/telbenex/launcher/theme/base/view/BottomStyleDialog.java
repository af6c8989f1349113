/*
 * Bottom-anchored dialog built on SmartDialog. The inherited constructor applies this class's dim
 * and gravity; initViews then inflates the layout through SmartDialog's wrapping setContentView,
 * and setContentAndButtons fills the content area and the button labels. An OK click comes back to
 * onClick, which runs the caller's listener, dismisses, and then notifies actionListener. The
 * dialog registers itself as the platform cancel listener and passes each cancel on to a
 * separately stored listener. show() slides the content up from below by its measured height.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.DisplayUtils;
import com.telbenex.launcher.theme.base.R;

/**
 * Dialog anchored to the bottom of the screen with a content area
 * and an OK button plus an optional cancel button.
 */
public class BottomStyleDialog extends SmartDialog implements OnCancelListener, OnClickListener {

    private LinearLayout contentLayout;

    private TextView okButton;
    private OnCancelListener cancelListener;
    /**
     * Kept separate from cancelListener; onClick calls it before the dialog is dismissed.
     */
    private android.view.View.OnClickListener okListener;

    private ButtonActionListener actionListener;

    public BottomStyleDialog(Context context) {
        super(context);
        // A tap outside cancels the dialog, which reaches onCancel below and from there the stored
        // listener.
        setCanceledOnTouchOutside(true);
        initViews();
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // The SmartDialog constructor calls this before this class's fields are set, so it touches
        // only params; 0.2 replaces the base 0.6 dim.
        params.dimAmount = 0.2f;
        params.gravity = Gravity.BOTTOM;
    }

    private void initViews() {
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        setContentView(R.layout.bottom_style_dialog);
        contentLayout = (LinearLayout) findViewById(R.id.content);
        okButton = (TextView) findViewById(R.id.ok_btn);
        okButton.setOnClickListener(this);
        okButton.getPaint().setFakeBoldText(true);

        TextView cancelButton = (TextView) findViewById(R.id.cancel_btn);
        cancelButton.getPaint().setFakeBoldText(true);

        // super is used because the override below only stores the caller's listener; without this
        // line onCancel would never run on back press or an outside tap.
        super.setOnCancelListener(this);
    }

    @Override
    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Replaces any previous content and sets the OK label; okListener is only stored here and runs
     * on the next OK click.
     */
    public void setContentAndButtons(View content, int okBtnNameId, int cancelBtnId, android.view.View.OnClickListener okListener, android.view.View.OnClickListener cancelListener) {
        if (content != null) {
            contentLayout.removeAllViews();
            contentLayout.addView(content);
        } else {
            // A null content hides the whole content area instead of leaving it empty.
            contentLayout.setVisibility(View.GONE);
        }
        okButton.setText(okBtnNameId);
        this.okListener = okListener;

        // Resource ids are positive, so 0 or less leaves the cancel button as the layout defines
        // it.
        if (cancelBtnId > 0) {
            TextView cancelButton = (TextView) findViewById(R.id.cancel_btn);
            cancelButton.setText(cancelBtnId);
            cancelButton.setVisibility(View.VISIBLE);
            // The cancel button gets the caller's listener directly, so this dialog's onClick
            // handles it only when that listener is this dialog.
            cancelButton.setOnClickListener(cancelListener);
        }
    }

    @Override
    public FrameLayout.LayoutParams createContentLayoutParams() {
        // Full screen width and parent height, without the centred gravity the base class sets.
        return new FrameLayout.LayoutParams(DisplayUtils.getScreenWidth(), FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.ok_btn) {
            if (okListener != null) {
                okListener.onClick(v);
            }
            dismiss();
            if (actionListener != null) {
                actionListener.onOkClick();
            }
        } else if (vId == R.id.cancel_btn) {
            // onCancel is called by hand to reach the stored listener, because dismiss() alone
            // does not fire cancel listeners.
            onCancel(BottomStyleDialog.this);
            dismiss();
            if (actionListener != null) {
                actionListener.onCancelClick();
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }


    @Override
    public void onBackPressed() {
        // Notified before super, which cancels the dialog and so reaches onCancel.
        if (actionListener != null) {
            actionListener.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    public void show() {
        super.show();
        // Starts at a y offset equal to the content height measured in setContentView and moves to
        // 0 over 300 ms; a 400 px tall content starts 400 px below its resting place.
        Animation anim = new TranslateAnimation(0, 0, getContentHeight(), 0);
        anim.setDuration(300);
        getContentView().setAnimation(anim);
        anim.startNow();
    }

}
