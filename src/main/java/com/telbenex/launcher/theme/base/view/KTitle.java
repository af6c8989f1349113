/*
 * Builds a title bar from the k_title layout. The title text doubles as a back button, and an
 * action button appears only when action text is given. The XML constructor reads the title, its
 * size in sp and the action text from the KPref styleable. onFinishInflate then looks up the child
 * views and applies them. Titles and the back-drawable flag set later through the setters are only
 * stored; onMeasure copies them onto the TextView on each measure pass.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.R;

public class KTitle extends FrameLayout implements View.OnClickListener{
    private Button actionButton;
    private ImageButton actionImageButton;
    private TextView titleView;
    private BackListener backListener;
    private String title = null;
    /**
     * 0 means unset, which keeps the layout's text size; 18 would set the title to 18 sp.
     */
    private int titleSize;
    private String actionText = null;
    private boolean backDrawableVisible = true;
    public KTitle(Context context) {
        super(context);
        inflate(getContext(), R.layout.k_title, this);
        // No XML inflation happens on this path, so the framework never calls onFinishInflate and
        // the child lookup must be triggered here.
        this.onFinishInflate();
    }

    public KTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.KPref);
        title = attributes.getString(R.styleable.KPref_item_title);
        titleSize = attributes.getInt(R.styleable.KPref_item_title_size, 0);
        actionText = attributes.getString(R.styleable.KPref_item_title_btn);
        attributes.recycle();
        // The framework calls onFinishInflate once the layout's tag is done.
        inflate(getContext(), R.layout.k_title, this);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        actionButton = (Button) findViewById(R.id.action_btn);
        actionImageButton = (ImageButton) findViewById(R.id.action_img_btn);
        titleView = (TextView)findViewById(R.id.title_back);
        // Size and back-drawable handling run only when a title is present. Without a title, the
        // TextView keeps the layout's text and drawables until onMeasure.
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
            if (titleSize != 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            }
            if(!backDrawableVisible){
                titleView.setCompoundDrawables(null, null, null, null);
                titleView.setClickable(false);
            }
        }
        titleView.setOnClickListener(this);
        // When there is no action text, the button keeps whatever visibility the layout declares.
        if(!TextUtils.isEmpty(actionText)){
            actionButton.setVisibility(VISIBLE);
            actionButton.setText(actionText);
        }
        // The frame itself also routes clicks to onClick, which ignores any view other than the
        // title.
        setOnClickListener(this);
    }

    public Button getActionButton(){
        return  actionButton;
    }
    public ImageButton getActionImageButton() {
        return actionImageButton;
    }

    public void setTitle(int resId){
        title = getContext().getString(resId);
    }

    public void setBackDrawableVisible(boolean visible){
        backDrawableVisible = visible;
    }

    /**
     * Null is turned into "" so that onMeasure's setText receives an empty title rather than null.
     */
    public void setTitle(String title){
        if (title == null) {
            title = "";
        }
        this.title = title;
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs on every measure pass. This is the only place that setTitle and
        // setBackDrawableVisible values reach the TextView after inflation.
        titleView.setText(title);
        if(!backDrawableVisible){
            titleView.setCompoundDrawables(null, null, null, null);
            titleView.setClickable(false);
        }        
    }

    public void setOnBackListener(BackListener backListener){
        this.backListener = backListener;
    }

    @Override
    public void onClick(View v) {
        if(titleView == v){
            if (backListener != null) {
                backListener.onBack();
            }
        }
    }

}
