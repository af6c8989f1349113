/*
 * Holds one result that grows page by page: the item list, the paging state (page, limit,
 * finished, total) and the time used for expiry. SuccessResponseListener keeps it in dataMap,
 * appends later pages to its items and hands it to the disk store, so it must stay serializable,
 * and so must any expiry policy it holds.
 */
package com.telbenex.launcher.theme.base.result.cache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CachedData implements Serializable {
    private List items;
    private boolean finished;

    private long timestamp;//用于设置缓存过期时间
    private CacheExpiryPolicy expiry;

    private String url;
    private int page;
    private int limit;//每页请求多少条
    private String pageToken;
    private String etag;
    private String cursor;
    private int offset;
    private int total;

    public CachedData() {
        this.finished = false;
        this.page = 1;

        this.pageToken = null;
        this.etag = null;
        this.cursor = null;
        this.offset = 0;
        this.total = -1;

        this.items = new ArrayList();
    }

    public List getItems() {
        return items;
    }

    /**
     * The LoadMore merge appends to the stored list with addAll, so the list set here must accept
     * additions. A null list makes hasMore false.
     */
    public void setItems(List items) {
        this.items = items;
    }

    /**
     * SuccessResponseListener stores hasMore() here, so true means a further page may exist.
     */
    public boolean getFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * With no policy, the entry expires once more than 1,800,000 ms (30 minutes) have passed since
     * timestamp. A timestamp left at 0 therefore counts as expired at once.
     */
    public boolean isExpired() {
        return this.expiry != null?this.expiry.isStale(this):System.currentTimeMillis() - this.timestamp > 1800000L;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

//    子类会重写
    public boolean hasMore() {
        // A full page means more may follow. Example: with limit 20, 20 items gives true and 15
        // gives false. With limit 0 it is always false.
        return getItems() != null && getLimit() > 0 && getItems().size() >= getLimit();
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
