package com.telbenex.launcher.theme.base;

import android.os.Bundle;
import android.view.WindowManager;

import com.telbenex.launcher.cmbase.utils.ActivityUtils;
import com.telbenex.launcher.cmbase.utils.PrivacyUtils;
import com.telbenex.launcher.theme.base.view.ThemeDetail;

import java.util.List;

/**
 * The theme screen's frame: the header view, and the loading phase that the screen may start
 * under its overlay (R.id.container) and ends with finishActivity.
 */
public abstract class BaseThemeActivity extends ThemeDetailActivity {

    protected ThemeDetail header;

    /**
     * Consent as it was when the screen opened. Back passes it to AdManager.showAd, which then
     * shows no second ad.
     */
    protected boolean hasAgreed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_main_activity);
        applyView = header = (ThemeDetail) findViewById(R.id.theme_detail);
        hasAgreed = isAgreed();
    }

    /** Hides the status bar while the loading overlay covers the screen. */
    protected void hideTitleBar() {
        ActivityUtils.prepare(this);
    }

    /** Whether the user agreed to the EU protocol (stored by PrivacyDialog). */
    protected boolean isAgreed() {
        return PrivacyUtils.isProtocolAgreed(this);
    }

    /**
     * Whether Back may leave without offering the second ad. The base screen offers it; an ad
     * shows once, so a later Back leaves.
     */
    protected boolean isExitAllowed() {
        return false;
    }

    /**
     * Ends the loading phase: the status bar comes back and the header no longer holds Back. It
     * may run more than once.
     */
    public void finishActivity() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        header.setIsFromLoading(false);
    }

    /** The header's cover drawables. */
    protected abstract List getHeaderDrawables();

    /** The theme's id in the ad reports. */
    protected abstract String getAppId();
}
