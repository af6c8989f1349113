/*
 * Lets CachedData.isExpired replace its default age check with custom staleness.
 */
package com.telbenex.launcher.theme.base.result.cache;

import java.io.Serializable;

public interface CacheExpiryPolicy extends Serializable {
    boolean isStale(CachedData data);
}
