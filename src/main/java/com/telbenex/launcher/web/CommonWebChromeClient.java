package com.telbenex.launcher.web;

import android.webkit.WebChromeClient;

/**
 * The web page's chrome client; the framework's default handling is kept.
 */
public class CommonWebChromeClient extends WebChromeClient {
}
