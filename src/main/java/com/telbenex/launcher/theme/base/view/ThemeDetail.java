package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.render.engine.ThemeItem;
import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.base.LauncherStatus;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.imagepage.ImagePagerContainer;
import com.telbenex.launcher.widget.TextProgressBar;

import java.util.List;

/**
 * The theme screen's header (layout theme_detail): cover, logo, title, description and allow
 * button, the GL preview pager with its page indicator, and the launcher button, which is also
 * the download button.
 */
public class ThemeDetail extends FrameLayout {

    TextProgressBar downloadProgressBar;
    Button downloadButton;
    CustomTextView allowButton;
    PageIndicator pageIndicator;
    ImagePagerContainer previewPager;

    boolean inletReported = false;
    boolean downloadFinished = false;

    private boolean fromLoading = false;
    private boolean isAutoApply = false;

    public ThemeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.theme_detail, this);
        downloadButton = (Button) findViewById(R.id.btn_apply_to_launcher);
        allowButton = (CustomTextView) findViewById(R.id.detail_allow);
        pageIndicator = (PageIndicator) findViewById(R.id.page_indicator);
    }

    public void setup(int iconRes, String title, String desc, String allowBtnText, List drawables) {
        ((ImageView) findViewById(R.id.detail_logo)).setImageResource(iconRes);
        ((TextView) findViewById(R.id.detail_title)).setText(title);
        ((TextView) findViewById(R.id.theme_tips)).setText(desc);
        allowButton.setText(allowBtnText);
        ((ImageView) findViewById(R.id.theme_background)).setImageDrawable((Drawable) drawables.get(0));
    }

    /**
     * Shows the banner behind the previews in the GL pager. With two or more previews the pager
     * puts a live page at index 2, so the indicator has one marker more.
     */
    public void setPreview(Drawable banner, List previews) {
        ThemeItem glView = new ThemeItem(getContext());
        previewPager = new ImagePagerContainer(glView);
        glView.setScene(previewPager);
        previewPager.setDrawables(banner, previews);
        previewPager.setPageChangeListener(new ThemeDetailPageListener(this));
        ((FrameLayout) findViewById(R.id.preview_content)).addView(glView, 0);

        int pages = previews.size() < 2 ? previews.size() : previews.size() + 1;
        for (int i = 0; i < pages; i++) {
            pageIndicator.addMarker(i, new PageIndicatorStyle(), false);
        }
        pageIndicator.setActiveMarker(0);
    }

    /** True while the screen is in its loading phase under the overlay. */
    public void setIsFromLoading(boolean fromLoading) {
        this.fromLoading = fromLoading;
    }

    /** True when the activity may close: not while the loading phase lasts. */
    public boolean canGoBack() {
        return !fromLoading;
    }

    /** The launcher button, the allow control and the preview pages tell listener of their clicks. */
    public void setActionListener(View.OnClickListener listener) {
        downloadButton.setOnClickListener(listener);
        allowButton.setOnClickListener(listener);
        previewPager.setClickListener(listener);
    }

    public void setLauncherStatus(LauncherStatus status) {
        downloadButton.setText(status == LauncherStatus.UnInstall
                ? R.string.theme_detail_btn_download : R.string.theme_detail_btn_apply);
    }

    public void onApplySuccess() {
        downloadButton.setText(R.string.theme_changing_succ);
    }

    /** The launcher button and the allow control may be pressed again. */
    public void resetApplyState() {
        downloadButton.setEnabled(true);
        allowButton.setEnabled(true);
    }

    // The download calls come from the worker; the bar changes on the UI thread, in this order.
    public void onDownloadStart() {
        ThreadManager.post(ThreadManager.THREAD_UI, new ShowDownloadProgressTask(this));
    }

    public void setDownloadProgress(final int progress) {
        ThreadManager.post(ThreadManager.THREAD_UI, new Runnable() {
            @Override
            public void run() {
                if (downloadProgressBar != null) {
                    downloadProgressBar.setProgress(progress);
                }
            }
        });
    }

    /** Told when the launcher download finishes (onComplete) or fails (onSkip). */
    public DownloadStateListener getDownloadListener() {
        return new ThemeDetailDownloadListener(this);
    }

    public void onDownloadComplete() {
        ThreadManager.post(ThreadManager.THREAD_UI, new HideDownloadProgressTask(this));
    }

    /** Whether the finished download goes to the installer. */
    public boolean getIsAutoApply() {
        return isAutoApply;
    }

    public void setIsAutoApply(boolean autoApply) {
        isAutoApply = autoApply;
    }
}
