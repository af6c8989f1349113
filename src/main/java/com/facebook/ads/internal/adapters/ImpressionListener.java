/*
 * Every method has a do-nothing default that returns null or false, so subclasses override only
 * what they need; AdImpressionBase calls the two callbacks around logging.
 */
package com.facebook.ads.internal.adapters;

/**
 * Receives impression logging events.
 */
public abstract class ImpressionListener {

    public String getAdUnitId() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isClickTracked() {
        return false;
    }

    /**
     * Called after the impression has been logged.
     */
    public void onImpressionLogged() {

    }

    public void onImpressionStarting() {

    }
}
