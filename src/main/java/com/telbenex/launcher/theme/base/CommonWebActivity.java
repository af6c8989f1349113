/*
 * Full-screen web page screen: onCreate builds the title bar, progress bar and WebView, registers
 * a receiver for the system close-dialogs broadcast and loads the URL from the "url" extra.
 * CommonWebViewClient writes back into the package-visible fields currentUrl, loadFailed and
 * pageStartTime and swaps the WebView for the error page on failure, while RefreshButtonListener
 * calls retryLoad to swap back. Back navigation walks WebView history, then a fallback URL if one
 * is set, then finishes. onDestroy unregisters the receiver and destroys the WebView, so the
 * registration in onCreate and this release stay paired.
 */
package com.telbenex.launcher.theme.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.telbenex.launcher.theme.base.view.BackListener;
import com.telbenex.launcher.theme.base.view.KProgressBar;
import com.telbenex.launcher.theme.base.view.KTitle;
import com.telbenex.launcher.web.CommonWebChromeClient;

import java.io.File;

public class CommonWebActivity extends Activity implements BackListener {

    WebView webView;

    private FrameLayout searchFrame;

    private CloseSystemDialogsReceiver closeReceiver;

    private IntentFilter closeFilter;

    KProgressBar progressBar;

    View errorPage;

    private KTitle titleBar;

    private boolean fromNotification = false;

    private boolean checkSsl = true;

    String currentUrl = "";

    /**
     * Zero means no page is being timed; onPageFinished in CommonWebViewClient stores the finish
     * time and recordPageTime clears it back to zero.
     */
    long pageStartTime = 0;

    /**
     * Set by CommonWebViewClient: true after onReceivedError, false again when the next page
     * starts.
     */
    boolean loadFailed = false;

    private boolean finishing = false;

    private static String sharedUrl;

    /**
     * Page that onBackPressed shows once history runs out; empty means none, and null is also
     * treated as none by the TextUtils check.
     */
    private String fallbackUrl = "";
    private boolean showingFallback = false;

    @Override
    public void onBack() {
        stopAndFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webview_activity);
        // The content view must be set before these init methods, which look up views by id, and
        // loadInitialUrl relies on progressBar and webView already being assigned.
        initTitle();
        initProgressBar();
        initViews();

        closeReceiver = new CloseSystemDialogsReceiver(this);
        closeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(closeReceiver, closeFilter);

        // When the intent lacks them, check_ssl defaults to true and from_notification to false.
        String carriedUrl = this.getIntent().getStringExtra("url");
        fromNotification = this.getIntent().getBooleanExtra("from_notification", false);
        checkSsl = this.getIntent().getBooleanExtra("check_ssl", true);
        loadInitialUrl(carriedUrl);
    }

    private void initTitle() {
        titleBar = (KTitle) findViewById(R.id.k_title);
        String titleStr = getIntent().getStringExtra("title");
        // The back arrow is wired only when a title is given; with no title the whole bar is
        // hidden.
        if (!TextUtils.isEmpty(titleStr)) {
            titleBar.setTitle(titleStr);
            titleBar.setOnBackListener(this);
        } else {
            titleBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("AddJavascriptInterface")
    private void configureWebView() {
        webView.setHorizontalScrollbarOverlay(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        // Exposes a plain Object with no methods to page scripts under the name AndroidWebview.
        webView.addJavascriptInterface(new Object(), "AndroidWebview");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings.setDatabasePath(getCacheDir() + "/databases");
        }

        // On versions newer than JELLY_BEAN, scripts in file: URLs may not read other files or
        // other origins.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        File filesDir = getFilesDir();
        if (filesDir != null && filesDir.exists()) {
            webSettings.setGeolocationDatabasePath(filesDir.getAbsolutePath());
        }
    }

    private void initViews() {
        searchFrame = (FrameLayout) findViewById(R.id.search_frame_layout);
        webView = (WebView) findViewById(R.id.search_webview);
        errorPage = findViewById(R.id.search_webview_error_page);
        // The refresh button is looked up inside the error page layout; if it is missing, the
        // error page has no retry action.
        Button refreshButton = (Button)errorPage.findViewById(R.id.refresh_button);
        if (refreshButton != null) {
            refreshButton.setOnClickListener(new RefreshButtonListener(this));
        }
        webView.setDownloadListener(new WebDownloadListener(this));
        configureWebView();
        webView.setWebViewClient(new CommonWebViewClient(this));
        webView.setWebChromeClient(new CommonWebChromeClient());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pageStartTime is nonzero only while a finished page is being timed, so the clock
        // restarts from now; when it is zero, timing starts again only at the next onPageFinished.
        if (pageStartTime != 0) {
            pageStartTime = System.currentTimeMillis();
        }
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // recordPageTime clears pageStartTime to zero, so after a pause the next timing begins
        // only at the next onPageFinished.
        recordPageTime();
        webView.onPause();
    }

    private void recordPageTime() {
        if (pageStartTime != 0) {
            // Whole seconds since the page finished; e.g. 12500 ms elapsed gives 12.
            int seconds = (int) ((System.currentTimeMillis() - pageStartTime) / 1000);
            pageStartTime = 0;
        }
    }

    @Override
    public void onBackPressed() {
        // If the current page is the fallback URL, finish the activity.
        if (showingFallback && currentUrl.equals(fallbackUrl)) {
            // Back from the fallback page itself ends the screen, and the fallback is cleared so
            // it is not offered again.
            showingFallback = false;
            fallbackUrl = null;
            stopAndFinish();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            // History is exhausted, so the fallback is shown once before finishing; the next back
            // press takes the first branch, provided currentUrl then equals fallbackUrl.
            if (!TextUtils.isEmpty(fallbackUrl)) {
                webView.loadUrl(fallbackUrl);
                showingFallback = true;
            } else {
                stopAndFinish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(closeReceiver);
        releaseWebView();
    }

    private void stopAndFinish() {
        finishing = true;
        webView.stopLoading();
        finish();
    }

    private void releaseWebView() {
        if (webView != null) {
            // The WebView is detached from its parent before destroy, as the WebView API requires
            // for releasing it.
            searchFrame.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        closeReceiver = null;
        // sharedUrl is static, so clearing it here drops the value for every instance.
        sharedUrl = null;
    }

    private void initProgressBar() {
        progressBar = (KProgressBar) findViewById(R.id.search_browser_progress);
    }

    final void retryLoad() {
        // Reverses what onReceivedError did: the error page is hidden, the WebView is shown, then
        // the current page is reloaded.
        errorPage.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        progressBar.onPageLoadStarted(null);
        webView.reload();
    }

    private void loadInitialUrl(String url) {
        // A missing url extra leaves the WebView blank and the progress bar untouched.
        if (url != null) {
            progressBar.onPageLoadStarted(url);
            webView.loadUrl(url);
        }
    }

}
