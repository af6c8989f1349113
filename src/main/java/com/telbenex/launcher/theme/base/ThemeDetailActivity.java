package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbenex.base.util.AppUtils;
import com.telbenex.launcher.cmbase.utils.PrivacyUtils;
import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.ad.AdManager;
import com.telbenex.launcher.theme.base.report.ReportManager;
import com.telbenex.launcher.theme.base.view.BottomStyleDialog;
import com.telbenex.launcher.theme.base.view.ThemeDetail;
import com.telbenex.launcher.theme.ipc.ThemeApplyController;

import java.util.List;
import java.util.Timer;

/**
 * The theme screen's apply side. BaseThemeActivity extends it with the header, the loading phase
 * and consent, and ThemeActivity is the screen itself. The apply, download and preview helpers of
 * this package (ThemeServiceConnection, RemoteCallThread, ThemeMessageHandler, ApplyClickListener,
 * BackKeyListener, PackageChangeReceiver, ...) name this class as their owner.
 */
public abstract class ThemeDetailActivity extends Activity implements View.OnClickListener {

    static final String LAUNCHER_PACKAGE = "com.telbenex.launcher";

    /** The launcher's theme service, bound by the descriptor of its binder. */
    static final String THEME_SERVICE_ACTION = "com.telbenex.launcher.theme.core.IThemeApplyController";

    /** How long an apply may wait for the launcher's answer. */
    static final long APPLY_TIMEOUT = 10000;

    /** The header view (BaseThemeActivity's header). */
    ThemeDetail applyView;
    Timer applyTimer;
    final ThemeMessageHandler resultHandler = new ThemeMessageHandler(this);
    ThemeApplyController themeController;
    String currentTheme;
    boolean isApplying;

    private final ThemeServiceConnection serviceConnection = new ThemeServiceConnection(this);
    private final PackageChangeReceiver packageReceiver = new PackageChangeReceiver(this);
    private ApplyThemeRunnable downloadTask;
    private ThemePreviewLayout previewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
    }

    /** The header exists once the subclasses' onCreate ran: its buttons and previews come here. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        applyView.setLauncherStatus(getLauncherStatus());
        applyView.setActionListener(this);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(packageReceiver);
        if (themeController != null) {
            unbindService(serviceConnection);
        }
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        super.onDestroy();
    }

    /**
     * The launcher button or the allow control, or a page of the header's preview pager (its
     * index in the tag).
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_apply_to_launcher || v.getId() == R.id.detail_allow) {
            v.setEnabled(false);
            applyTheme();
        } else {
            previewLayout = new ThemePreviewLayout(this);
            previewLayout.setImageClickListener(new ThemeTapListener(this));
            // The pager holds its live page at index 2, ahead of the later previews.
            int page = (Integer) v.getTag();
            previewLayout.setImages(page > 2 ? page - 1 : page, getPreviewDrawables());
            addContentView(previewLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** A tap on the full-screen preview closes it. */
    void onPreviewImageClick() {
        ((ViewGroup) previewLayout.getParent()).removeView(previewLayout);
        previewLayout = null;
    }

    public boolean isLauncherInstalled() {
        return AppUtils.getVersionCode(this, LAUNCHER_PACKAGE) != -1;
    }

    LauncherStatus getLauncherStatus() {
        return isLauncherInstalled() ? LauncherStatus.Installed : LauncherStatus.UnInstall;
    }

    boolean isLauncherVersionAtLeast(int versionCode) {
        return AppUtils.getVersionCode(this, LAUNCHER_PACKAGE) >= versionCode;
    }

    /**
     * Asks the launcher to apply this theme; the answer comes to resultHandler. Without a
     * connection it binds the launcher's theme service first and applies once connected; a
     * launcher that can't be bound gets answer 2, the launcher dialog.
     */
    public void applyTheme() {
        if (isApplying) {
            return;
        }
        if (themeController == null) {
            serviceConnection.setStartPending();
            Intent intent = new Intent(THEME_SERVICE_ACTION);
            intent.setPackage(LAUNCHER_PACKAGE);
            if (!isLauncherInstalled() || !bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                resultHandler.sendEmptyMessage(2);
            }
            return;
        }
        isApplying = true;
        applyTimer = new Timer();
        applyTimer.schedule(new TimeoutTask(this), APPLY_TIMEOUT);
        new RemoteCallThread(this, getAppPackageName(), new ProgressHandler(this)).start();
    }

    /** Offers to install the launcher (uninstalled) or to update it; OK downloads it. */
    void showLauncherDialog(boolean uninstalled) {
        BottomStyleDialog dialog = new BottomStyleDialog(this);
        View content = LayoutInflater.from(this).inflate(R.layout.launcher_guide_install_layout, null);
        ((TextView) content.findViewById(R.id.guide_word_title)).setText(uninstalled
                ? R.string.laucher_guide_content_title : R.string.update_launcher);
        ((TextView) content.findViewById(R.id.guide_word_content)).setText(uninstalled
                ? R.string.laucher_guide_uninstall_word : R.string.laucher_guide_content_word);
        dialog.setContentAndButtons(content, uninstalled ? R.string.launcher_guide_install
                : R.string.update_launcher_update, R.string.update_launcher_no,
                new ApplyClickListener(this, true, dialog), dialog);
        dialog.setOnKeyListener(new BackKeyListener(this, true));
        dialog.show();
    }

    /** Downloads the launcher from url on the background worker; autoApply installs it then. */
    void openLauncherLink(Context context, String url, boolean autoApply) {
        applyView.setIsAutoApply(autoApply);
        downloadTask = new ApplyThemeRunnable(this, url);
        ThreadManager.post(ThreadManager.THREAD_BACKGROUND, downloadTask);
    }

    /** Where the launcher is downloaded from (a setting). */
    static String getLauncherLink(Context context) {
        return context.getString(R.string.launcher_download_url);
    }

    void reportAction(String cmInstalled, String click) {
        ReportManager.report(false, "beautify_theme_back_click", "cminstalled", cmInstalled,
                "click", click);
    }

    /** Back on the launcher dialog leaves the screen: the leaving ad may show first. */
    void onBackFromDialog() {
        AdManager.INSTANCE.showAd(PrivacyUtils.isProtocolAgreed(this));
    }

    int getThemeIcon() {
        return getIconResId();
    }

    /** The package of the theme to apply. */
    protected abstract String getAppPackageName();

    /** The theme's icon, shown by the privacy dialog and the result screen. */
    protected abstract int getIconResId();

    /** The theme's previews, shown full screen from the header's pager. */
    protected abstract List getPreviewDrawables();
}
