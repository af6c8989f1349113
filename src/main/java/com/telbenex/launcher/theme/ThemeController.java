/*
 * Connects AdManager and the loading view. It builds the ProgressView, initialises AdManager with
 * the context, agreement flag and app id, and registers itself as the ad display. When AdManager
 * calls show, the ad flag is set and a FinishCallback waits for the view's finish; dismiss waits
 * with a CloseCallback instead. Either callback then reports to the AdCallback listener, and only
 * if setListener has set one.
 */
package com.telbenex.launcher.theme;

import android.content.Context;

import com.telbenex.launcher.theme.ad.AdCallback;
import com.telbenex.launcher.theme.ad.AdDisplay;
import com.telbenex.launcher.theme.ad.AdManager;

public class ThemeController implements AdDisplay {

    private ProgressView view;
    AdCallback listener;

    public ThemeController(Context context, boolean isAgreed, String appId) {
        // The view is created before AdManager learns of this display, so getView returns it right
        // after construction.
        createView(context);
        AdManager.INSTANCE.initWithParams(context, isAgreed, appId);
        AdManager.INSTANCE.setDisplay(this);
    }

    public void setListener(AdCallback listener) {
        this.listener = listener;
    }

    private void createView(Context context) {
        view = new ProgressView(context);
    }

    public ProgressView getView() {
        return view;
    }

    public void setAgreed(boolean agreed) {
        // The agreement flag goes to AdManager.setCmInstalled.
        AdManager.INSTANCE.setCmInstalled(agreed);
    }

    public boolean showAd(boolean abtest) {
        return AdManager.INSTANCE.showAd(abtest);
    }

    private void bindCloseCallback() {
        if (view != null) {
            view.waitForComplete(new CloseCallback(this));
        }
    }

    public void bindFinishCallback() {
        if (view != null) {
            view.waitForComplete(new FinishCallback(this));
        }
    }

    @Override
    public boolean isShowing() {
        return AdManager.INSTANCE.isAdEnabled();
    }

    @Override
    public void dismiss() {
        bindCloseCallback();
    }

    @Override
    public void show() {
        AdManager.INSTANCE.setAdEnabled(true);
        bindFinishCallback();
    }

    public boolean canExit() {
        // With no view, exit is allowed; otherwise the view decides and returns false while the
        // privacy dialog is showing.
        return view != null ? view.handleBackPressed() : true;
    }

}
