/*
 * Runs PageLoader's load results on the looper it is given: code 1 marks the load finished and
 * reports the URL through finish, code 2 stops the current WebView load.
 */
package com.cmcm.picks.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class LoadHandler extends Handler {

	final PageLoader loader;

	LoadHandler(PageLoader loader, Looper looper) {
		super(looper);
		this.loader = loader;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			loader.finished = true;
			loader.finish((String) msg.obj);
			break;
		case 2:
			if (loader.webView != null) {
				loader.webView.stopLoading();
			}
			break;
		}
	}

}
