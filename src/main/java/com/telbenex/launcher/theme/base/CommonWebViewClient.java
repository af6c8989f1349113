/*
 * WebView client that reports page events back into its CommonWebActivity: it records the current
 * URL, drives the progress bar, starts page timing when a page finishes and swaps in the error
 * page when loading fails.
 */
package com.telbenex.launcher.theme.base;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CommonWebViewClient extends WebViewClient {

    final CommonWebActivity activity;

    CommonWebViewClient(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every link itself instead of handing it to another
        // app.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.currentUrl = url;
        activity.progressBar.onPageStarted(view, url, favicon);
        activity.loadFailed = false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Empties the page body and stops loading before the activity's error page replaces the
        // WebView; loadFailed stays true until the next onPageStarted.
        view.loadUrl("javascript:document.body.innerHTML=\"\"");
        view.stopLoading();
        activity.progressBar.onReceivedError(view, errorCode, description, failingUrl);
        activity.errorPage.setVisibility(View.VISIBLE);
        activity.webView.setVisibility(View.GONE);
        activity.loadFailed = true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.pageStartTime = System.currentTimeMillis();

        activity.progressBar.onPageFinished(view, url);
    }

}
