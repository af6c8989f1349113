/*
 * CachedData whose hasMore returns the stored finished flag instead of comparing the item count
 * with limit.
 */
package com.telbenex.launcher.theme.base.result.cache;

public class StickyCachedData extends CachedData {
    private boolean retained;
    private int initialCount = 2;

    public void setRetained(boolean retained) {
        this.retained = retained;
    }

    @Override
    public boolean hasMore() {
        return getFinished();
    }
}
