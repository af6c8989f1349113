/*
 * Full-screen loading view that draws a progress ring around a logo, with a percent label and a
 * status line, and gates completion on an EU privacy dialog. On attach, a 500 ms animation moves
 * progress from 0 to 0.7; when it ends, DialogShowListener shows the dialog if agreement is still
 * needed. A second animation from 0.7 to 1.0 starts in one of two ways. It starts straight from
 * waitForComplete when no agreement is needed, or from ProgressViewListener when the user agrees
 * or skips; it runs for 5 s after agreement and 300 ms otherwise. When it ends,
 * FinishAnimationListener runs completeListener, which both waitForComplete and
 * setOnCompleteListener overwrite.
 */
package com.telbenex.launcher.theme;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.telbenex.launcher.cmbase.utils.PrivacyUtils;
import com.telbenex.launcher.theme.base.view.DownloadStateListener;
import com.telbenex.launcher.theme.base.view.PrivacyDialog;

public class ProgressView extends RelativeLayout{

	private Bitmap icon;
	/**
	 * Status line drawn under the percent label; the two animation listeners swap it among the
	 * three loading strings.
	 */
	String currentText;
	private RectF arcRect;

	private Paint progressPaint;
	private Paint bgPaint;
	private Paint textPaint;
	private Paint subTextPaint;

	/**
	 * These strings are read during field initialisation, which runs after the super constructor
	 * and before initPaints.
	 */
	final String textDefault = getResources().getString(R.string.loading_text1);
	final String textEuropeUnion = getResources().getString(R.string.loading_text2);
	final String textRegular = getResources().getString(R.string.loading_text3);

	CompleteCallback completeListener;
	PrivacyDialog dialog;
	/**
	 * Starts from the stored EU protocol flag and is set true by ProgressViewListener on
	 * agreement. It picks the finish animation's duration and the status text.
	 */
	boolean agreed = false;
    /**
     * True only for an EU user with no stored agreement. It is computed once in initPaints and
     * never reassigned, so it stays true even after the user agrees in the dialog.
     */
    boolean needsAgreement = true;
    DownloadStateListener agreeListener;

    /**
     * Makes startFinishAnimation build and start the finish animator at most once per view.
     */
    private boolean finishing = false;

    /**
     * Fraction of the ring that is filled, from 0 to 1, written by the animation listeners and
     * read in drawProgress.
     */
    float progress = 0;
	private ValueAnimator progressAnimator;
	private ValueAnimator finishAnimator;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first animation starts only on the first attach; a later re-attach keeps the
        // existing animator and does not restart it.
        if(progressAnimator == null){
            startProgressAnimation();
        }
    }

    private void initPaints() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE);
        // Both values come from the same stored flag. For an EU user with no stored agreement,
        // needsAgreement is true and agreed is false. Outside the EU, needsAgreement is false
        // whatever is stored.
        needsAgreement = PrivacyUtils.isEuropeanUnion(getContext()) && sharedPreferences.getBoolean("isAgreeEuropeUnionProtocol", false) == false;
        agreed = sharedPreferences.getBoolean("isAgreeEuropeUnionProtocol", false);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;

        // The ring is a square with side progress_bar_view_r, centred on the screen width. For
        // example, with a 1080 px screen and a 300 px dimension, left is 540 - 150 = 390 and right
        // is 690.
        int left = w/2 - (int)(getResources().getDimension(R.dimen.progress_bar_view_r) + 0.5f)/2;
        // The dialog is created only when agreement is needed, so dialog stays null otherwise;
        // handleBackPressed checks for that.
        if(needsAgreement){
        	createDialog();
        }
        // Centres the whole block of ring, percent label and status line vertically, so the ring
        // top sits half that block's height above the screen middle.
        int top = h/2 - (int)(getResources().getDimension(R.dimen.progress_bar_view_r)
        		+ getResources().getDimension(R.dimen.loading_percent_margin_top)
        		+ getResources().getDimension(R.dimen.progress_bar_tips_height)
        		+ getResources().getDimension(R.dimen.loading_text_margin_top)
        		+ getResources().getDimension(R.dimen.loading_text_margin_bottom) + 0.5f)/2;

        int right = w/2 + (int)(getResources().getDimension(R.dimen.progress_bar_view_r) + 0.5f)/2;
        // Bottom is top plus the full side length, which keeps arcRect square.
        int bottom = top + (int)(getResources().getDimension(R.dimen.progress_bar_view_r) + 0.5f);

        arcRect = new RectF(left, top, right, bottom);

		setBackgroundResource(R.drawable.prescreen_loading_bg);

		progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(getResources().getDimension(R.dimen.progress_bar_stroke));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(getResources().getColor(R.color.progress_color));

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(getResources().getColor(R.color.dialog_bg));

        // Decoded once here and drawn centred in the ring on every frame.
        icon = BitmapFactory.decodeResource(this.getResources(),
        		R.drawable.title_logo);

        currentText = textDefault;

        textPaint = new Paint();
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(getResources().getDimension(R.dimen.loading_pecent_text_size));
		textPaint.setColor(getResources().getColor(R.color.progress_color));

		subTextPaint = new Paint();
        subTextPaint.setAntiAlias(true);
        subTextPaint.setTextSize(getResources().getDimension(R.dimen.loading_text_size));
        subTextPaint.setColor(getResources().getColor(R.color.progress_color));
	}

    private void createDialog(){
        dialog = new PrivacyDialog(getContext());

        dialog.setup(R.drawable.title_logo, getContext().getString(R.string.header_first));
        dialog.setListener(new ProgressViewListener(this));
    }

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A full 360 degree sweep with the fill paint covers the whole oval, so the progress arc
		// drawn next appears on top of it.
		canvas.drawArc(arcRect, 0, 360, false, bgPaint);
		drawProgress(canvas);
	}

	private void drawProgress(Canvas canvas){
		// For example, progress 0.7 gives a sweep of 252 degrees. The arc starts at -90, the top
		// of the ring, and runs clockwise.
		float sweepAngle = progress * 360;

		canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);

		// Centres the logo inside the ring's bounds.
		int left = (int)(arcRect.left + (arcRect.right - arcRect.left - icon.getWidth()) / 2);
		int top = (int)(arcRect.top + (arcRect.bottom - arcRect.top - icon.getHeight()) / 2);
		canvas.drawBitmap(icon, left, top, null);


        // The cast truncates, so 0.699 shows 69% and only a full 1.0 shows 100%.
        String text = (int)(progress * 100) + "%";
        float textWidth = textPaint.measureText(text);
        // Labels are centred on the view's own width, whereas arcRect uses the screen width; the
        // two line up when the view fills the screen.
        float x = (getWidth() - textWidth) / 2;

        // Baseline of the percent label: the ring bottom plus the percent margin plus the tips
        // height.
        float y = arcRect.top
        		+ getResources().getDimension(R.dimen.progress_bar_view_r)
        		+ getResources().getDimension(R.dimen.loading_percent_margin_top)
        		+ getResources().getDimension(R.dimen.progress_bar_tips_height);
        canvas.drawText(text, x, y, textPaint);

        // The status line baseline adds the two loading_text margins below the percent label's
        // baseline.
        float textY = arcRect.top
        		+ getResources().getDimension(R.dimen.progress_bar_view_r)
        		+ getResources().getDimension(R.dimen.loading_percent_margin_top)
        		+ getResources().getDimension(R.dimen.progress_bar_tips_height)
        		+ getResources().getDimension(R.dimen.loading_text_margin_top)
        		+ getResources().getDimension(R.dimen.loading_text_margin_bottom);

        float subTextWidth = subTextPaint.measureText(currentText);
        float textX = (getWidth() - subTextWidth) / 2;
        canvas.drawText(currentText, textX, textY, subTextPaint);
	}

	private void startProgressAnimation() {
	    // The first phase runs from 0 to 0.7 over 500 ms, leaving the last 0.3 for the finish
	    // animation.
	    progressAnimator = ValueAnimator.ofFloat(0, 0.7f);
	    progressAnimator.setDuration(500);

	    // The dialog can only appear once this phase ends, after the ring has reached 0.7.
	    progressAnimator.addListener(new DialogShowListener(this));

	    progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
	    progressAnimator.start();
	}


	public void waitForComplete(CompleteCallback callback) {
	    // When agreement is needed, the callback runs directly if the user already agreed and the
	    // 5 s finish animation is running, which is then jumped to its end, or if the finish
	    // animation already ended. Otherwise the finish animation calls it once the dialog is done.
	    if(needsAgreement){
	    	if(agreed && finishAnimator != null &&
		    		finishAnimator.isRunning()){
			        // Seeks the running 5 s finish animation to its end so the ring jumps to 1.0.
			        // The callback is run directly here and is not stored in completeListener.
			        finishAnimator.setCurrentPlayTime(5000);
			        if(callback != null){
			        	callback.onComplete();
			        }
	    	}else if(finishAnimator != null && !finishAnimator.isRunning()){
	    	    if(callback != null){
	    	        callback.onComplete();
	    	    }
	    	}else{
	    	    // The stored callback runs later from FinishAnimationListener and replaces any
	    	    // listener set earlier, such as the one from setOnCompleteListener.
	    	    completeListener = callback;
	    	}
	    }
	    else{
	        // Without the agreement gate, the finish starts at once. With the gate, it waits for
	        // the dialog, which calls startFinishAnimation through ProgressViewListener.
	        completeListener = callback;
	        startFinishAnimation();
	    }
	}

	final void startFinishAnimation() {
	    // A repeated call, such as a dialog answer after the finish has already started, returns
	    // here and does not restart the animation.
	    if(finishing){
	        return;
	    }
	    finishing = true;
		finishAnimator = ValueAnimator.ofFloat(0.7f, 1.0f);
	    //after agree, it goes slowly to the end
		if(agreed){
		    finishAnimator.setDuration(5000);
	    }else{
	        // 300 ms whenever agreed is false, which includes a skipped dialog.
	        finishAnimator.setDuration(300);
	    }
	    finishAnimator.start();

	    finishAnimator.addUpdateListener(new TextUpdateListener(this));

	    finishAnimator.addListener(new FinishAnimationListener(this));
	}

	public boolean handleBackPressed(){
	    // While the privacy dialog is showing, back goes to the dialog and false tells the caller
	    // not to exit. Otherwise, true allows exit.
	    if(needsAgreement && dialog != null && dialog.isShowing()){
	        dialog.onBackPressed();
	        return false;
	    }
        return true;
	}

    public void setAgreeListener(DownloadStateListener listener) {
        this.agreeListener = listener;
    }

    /**
     * Any later waitForComplete call that stores its own callback replaces this listener.
     */
    public void setOnCompleteListener(CompleteCallback listener){
        completeListener = listener;
    }
}
