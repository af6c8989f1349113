/*
 * Loads ad content in an offscreen WebView, follows its redirects and reports the last URL to a
 * LoadCallback. load hands the page to LoadClient, which posts results to a LoadHandler on the
 * main looper; that handler calls finish, which destroys the WebView and invokes the callback. The
 * fields webView, handler and finished are shared with those classes. setCallback should run
 * before load, because load reports at once when there is no WebView or the content is empty.
 */
package com.cmcm.picks.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cmcm.picks.internal.model.ExpiryConfig;
import com.cmcm.utils.DensityUtils;

public class PageLoader {

	/**
	 * webview
	 */
	WebView webView;

	/**
	 * handle
	 */
	Handler handler;

	/**
	 * callback
	 */
	private LoadCallback callback = null;

	/**
	 * 是否完成
	 */
	boolean finished;

	/**
	 * content
	 */
	private String pageContent;

	/**
	 * page title
	 */
	private String pageTitle;

	/**
	 * source
	 */
	private String pageSource;

	/**
	 * tag
	 */
	private String pageTag;

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	public PageLoader(final Context context) {
		if (!DensityUtils.isWebViewDisabled(context)) { 
			try { 
				webView = new WebView(context);
			} catch (Exception e) {
				
			}
		}

		// Without a WebView no handler is made, and load then reports through finish directly.
		if (webView != null) {
			handler = new LoadHandler(this, Looper.getMainLooper());

			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
				webView.getSettings().setSavePassword(false);
			webView.getSettings().setUserAgentString(
					ExpiryConfig.getUserAgent());
		}
	}


	/**
	 * 设置回调
	 * 
	 * @param callback
	 */
	public void setCallback(LoadCallback callback) {
		this.callback = callback;
	}


	/**
	 * 加载
	 * 
	 * @param content
	 * @param title
	 * @param source
	 * @param tag
	 */
	public void load(String content, String title, String source, String tag) {
		if (webView == null || TextUtils.isEmpty(content)) {
			finish(content);
			return;
		}

		pageContent = content;
		pageTitle = title;
		pageSource = source;
		pageTag = tag;
		webView.setWebViewClient(new LoadClient(this));
		// Content holding both lowercase tags, such as "<html>...</html>", is rendered as markup;
		// anything else, including "<HTML>", is loaded as a URL.
		if (content.contains("<html>") && content.contains("</html>")) {
			webView.loadData(content, "text/html", "UTF-8");
		} else {
			webView.loadUrl(content);
		}
	}



	/**
	 * 结束加载并回调
	 * 
	 * @param url
	 */
	void finish(String url) {
		if (webView != null) {
			webView.destroy();
			webView = null;
		}

		if (callback != null) {
			callback.onFinished(url);
		}
	}

}
