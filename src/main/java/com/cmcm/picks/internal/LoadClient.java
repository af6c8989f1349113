package com.cmcm.picks.internal;

import android.graphics.Bitmap;
import android.os.Message;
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

		loader.handler.removeMessages(1);
		loader.handler.removeMessages(2);

		if (TextUtils.isEmpty(url)) {
            if (view != null) {
                view.stopLoading();
            }
            loader.finished = true;
            Message msg_err = loader.handler.obtainMessage(1, url);
            loader.handler.sendMessage(msg_err);
		} else if (ClickHandler.isFinalUrl(url)) {
			if (view != null) {
				view.stopLoading();
			}		

			loader.finished = true;
			Message msg_err = loader.handler.obtainMessage(1, url);
			loader.handler.sendMessage(msg_err);
		} else {			
			Message msg_err = loader.handler.obtainMessage(2, url);
			loader.handler.sendMessageDelayed(msg_err, 10000);
			super.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		if (loader.finished)
			return;

		loader.finished = true;
		loader.handler.removeMessages(2);
		Message msg_err = loader.handler.obtainMessage(1, failingUrl);
		loader.handler.sendMessage(msg_err);
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (loader.finished)
			return;

		loader.handler.removeMessages(2);
		Message msg_err = loader.handler.obtainMessage(1, url);
		loader.handler.sendMessageDelayed(msg_err, 4000);
		super.onPageFinished(view, url);
	}

}
