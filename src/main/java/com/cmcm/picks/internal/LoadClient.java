/*
 * Watches page loads in PageLoader's WebView and decides when loading is over by posting to the
 * loader's handler: code 1 reports a URL as the result, code 2 stops a load still running after 10
 * seconds. Each callback checks the shared finished flag first, so nothing more is posted once a
 * result is chosen.
 */
package com.cmcm.picks.internal;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cmcm.picks.click.ClickHandler;

class LoadClient extends WebViewClient {

	final PageLoader loader;

	LoadClient(PageLoader loader) {
		this.loader = loader;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (view != null) {
			view.loadUrl(url);
			return true;
		}

		return super.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (loader.finished){
		    if (view != null) {
		        try {
                    view.stopLoading();
                } catch (Exception e) {
                }
            }
			return;
		}		

		// A new page start cancels both the timeout and any pending finish from an earlier page,
		// so a redirect that starts within 4 seconds of onPageFinished replaces that earlier
		// result.
		loader.handler.removeMessages(1);
		loader.handler.removeMessages(2);

		if (TextUtils.isEmpty(url)) {
            if (view != null) {
                view.stopLoading();
            }
            loader.finished = true;
            loader.handler.sendMessage(loader.handler.obtainMessage(1, url));
		} else if (ClickHandler.isFinalUrl(url)) {
			if (view != null) {
				view.stopLoading();
			}		

			loader.finished = true;
			loader.handler.sendMessage(loader.handler.obtainMessage(1, url));
		} else {			
			loader.handler.sendMessageDelayed(loader.handler.obtainMessage(2, url), 10000);
			super.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		if (loader.finished)
			return;

		loader.finished = true;
		loader.handler.removeMessages(2);
		loader.handler.sendMessage(loader.handler.obtainMessage(1, failingUrl));
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (loader.finished)
			return;

		loader.handler.removeMessages(2);
		loader.handler.sendMessageDelayed(loader.handler.obtainMessage(1, url), 4000);
		super.onPageFinished(view, url);
	}

}
