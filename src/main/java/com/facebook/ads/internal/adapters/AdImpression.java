/*
 * Supplies the ad-type part of impression logging. When a delegate is set and its
 * getImpressionUrl() yields a non-empty URL, that URL and the parameters built by AdImpressionBase
 * are passed to g.j for the application context.
 */
package com.facebook.ads.internal.adapters;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

/**
 * Concrete implementation for logging of impressions for
 * the ad returned by the server.
 */
public class AdImpression extends AdImpressionBase {

    private static final String logTag = AdImpression.class.getSimpleName();

    private final Context appContext;

    private final com.facebook.ads.internal.m.a config;

    private ap delegate;

    public AdImpression(
            Context appContext,
            com.facebook.ads.internal.m.a config,
            com.facebook.ads.internal.j.a trackingInfo,
            ImpressionListener listener) {
        super(appContext, listener, trackingInfo);
        // The application context is kept here, while the base class receives the context exactly
        // as passed in.
        this.appContext = appContext.getApplicationContext();
        this.config = config;
    }

    public void setDelegate(ap delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void fillImpressionParams(Map requestParams) {
        // fill up the extra params
        final String impressionUrl = delegate != null ? delegate.getImpressionUrl() : null;
        // TextUtils.isEmpty treats null as empty, so with no delegate or no URL nothing is sent,
        // yet the impression still counts as logged.
        if (!TextUtils.isEmpty(impressionUrl)) {
            com.facebook.ads.internal.g.j.getInstance(appContext).logImpression(impressionUrl, requestParams);
        }
    }

}
