/*
 * Chooses how dispatch serves a key: cache first, a page-1 fetch, or the next page.
 */
package com.telbenex.launcher.theme.base.result.cache;

public enum RequestType {
    LoadCache,
    Refresh,
    LoadMore,
}
