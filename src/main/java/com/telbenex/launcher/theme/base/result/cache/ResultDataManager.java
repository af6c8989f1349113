/*
 * Loads pages of recommended themes through BaseDataManager: requestData hands its arguments to
 * load, and this class supplies the base's page URL, the JSON parsing and the cached-data object.
 * One instance serves the process, bound to the application context.
 */
package com.telbenex.launcher.theme.base.result.cache;

import android.content.Context;

import com.android.volley.VolleyError;
import com.telbenex.launcher.theme.base.AppHolder;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.result.ThemeItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The recommended-themes feed. Pages come from the feed URL setting (string
 * theme_result_feed_url) as {"page", "limit", "total", "items"}, each item with the ThemeItem
 * fields title (its image URL), installCount and detailUrl.
 */
public class ResultDataManager extends BaseDataManager {
    /**
     * Items asked for per page, sent as the limit parameter.
     */
    static final int PAGE_SIZE = 18;

    private static ResultDataManager instance;
    private Context context;

    /**
     * The first call creates the instance and initializes the base with the application context
     * before returning it.
     */
    public static synchronized ResultDataManager getInstance() {
        if (instance == null) {
            instance = new ResultDataManager();
            instance.context = AppHolder.getApplication();
            instance.initialize(instance.context);
        }
        return instance;
    }

    public void requestData(String key, ResultCallback callback, RequestType requestType, JSONObject params) {
        load(key, callback, requestType, params);
    }

    @Override
    public CachedData createCachedData() {
        return new StickyCachedData();
    }

    @Override
    protected CachedData parseData(String key, String url, JSONObject response) throws JSONException {
        // A reply without an items array throws JSONException; inside items, a missing title or
        // detailUrl becomes an empty string and a missing installCount becomes 0.
        JSONArray array = response.getJSONArray("items");
        List items = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            ThemeItem item = new ThemeItem();
            item.setTitle(json.optString("title"));
            item.setInstallCount(json.optInt("installCount"));
            item.setDetailUrl(json.optString("detailUrl"));
            items.add(item);
        }

        CachedData data = createCachedData();
        data.setItems(items);
        data.setTimestamp(System.currentTimeMillis());
        // page, limit and total are required and throw JSONException when absent; with page 2,
        // limit 18 and total 40, 36 is below 40 so the flag is set, while page 3 gives 54 and
        // clears it.
        data.setPage(response.getInt("page"));
        data.setLimit(response.getInt("limit"));
        data.setTotal(response.getInt("total"));
        data.setUrl(url);
        // the screen reads the finished flag as "more pages follow"
        data.setFinished(data.getPage() * data.getLimit() < data.getTotal());
        return data;
    }

    @Override
    protected String buildUrl(String key, RequestType requestType, int page, JSONObject params) {
        // requestType and params do not change the URL; key k on page 2 gives the feed URL plus
        // ?key=k&page=2&limit=18, with key added as given.
        return context.getString(R.string.theme_result_feed_url) + "?key=" + key + "&page=" + page
                + "&limit=" + PAGE_SIZE;
    }

    @Override
    public void handleError(VolleyError volleyError) {
        // the callback has already been told and keeps what it shows
    }
}
