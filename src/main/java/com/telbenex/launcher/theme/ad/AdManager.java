/*
 * Single shared coordinator for two interstitial placements: it reads an asset config, builds a
 * loader per placement, shows the ads and reports each step. After init or initWithParams,
 * loadConfigAsync parses the config on a background thread and hands the position map to startAds
 * on the UI queue. startAds starts both loads plus a 5-second timeout for the first. The first
 * ad's outcome drives the AdDisplay through FirstAdListener or AdTimeoutTask, while the second ad
 * is shown later by showAd or setPendingReport. Listeners and the timeout task read this enum's
 * package-private fields directly, so those fields are shared state.
 */
package com.telbenex.launcher.theme.ad;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.telbenex.base.common.PendingActionHandler;
import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.base.report.ReportManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * host application should call init
 * <br/>1.call loadConfigAsync to load config
 * <br/>2.call showFirstAd to show ad.
 */
public enum AdManager {
    /**
     * The only constant, so every caller shares one set of loaders, flags and pending data.
     */
    INSTANCE;

    /**
     * Loader for placement 1001; it stays null until startAds runs, so showFirstAd must only be
     * called after that.
     */
    AdLoader firstAd;
    private AdLoader secondAd;
    private FirstAdListener firstListener;
    private SecondAdListener secondListener;

    Context context;
    AdDisplay display;

    private boolean cmInstalled;
    String themeId;
    /**
     * Set by showFirstAd; once true, a later first-ad load callback no longer shows the display.
     */
    boolean firstAdShown;

    /**
     * Taken right after each load() call; load-time reports subtract these from the callback time.
     */
    long firstLoadStart;
    long secondLoadStart;

    private boolean adEnabled;

    /**
     * Pending action stored by setPendingReport and handed over by flushPendingReport; a non-empty
     * key or value also makes SecondAdListener report click order 3.
     */
    private boolean reportPending = false;
    String pendingKey;
    String pendingValue;

    // 5秒超时后上报返回结果,已加载则显示,否则关闭显示
    Handler timeoutHandler;
    /**
     * One shared Runnable, so FirstAdListener can cancel exactly the task that startAds posted.
     */
    Runnable timeoutTask = new AdTimeoutTask(this);

    public void setDisplay(AdDisplay display) {
        this.display = display;
    }

    /**
     * 初始化
     */
    public void init(Context ctx) {
        // Resets cmInstalled and firstAdShown but leaves themeId unchanged.
        context = ctx;
        cmInstalled = false;
        firstAdShown = false;
    }

    public void initWithParams(Context ctx, boolean cmInstalled, String themeId) {
        this.context = ctx;
        this.cmInstalled = cmInstalled;
        this.themeId = themeId;
        this.firstAdShown = false;
    }

    public void setCmInstalled(boolean cmInstalled) {
        this.cmInstalled = cmInstalled;
    }

    /**
     * 异步加载配置文件
     */
    public void loadConfigAsync() {
        // Only queues work; ads start later on the UI queue, and only if the asset is non-empty
        // and yields at least one position.
        ThreadManager.post(ThreadManager.THREAD_BACKGROUND, new AdConfigLoader(this));
    }

    void startAds(HashMap positionMap) {
        // Map keys are Integer placeids from parseAdPositions, so the int literal autoboxes to
        // match; without a 1001 entry a fixed placement id is used instead.
        AdPlace place = (AdPlace) positionMap.get(1001);
        if (place != null) {
            firstAd = new InterstitialAdLoader2(context, place.adInfos);
        } else {
            firstAd = new InterstitialAdLoader(context, "YOUR_FIRST_PLACEMENT_ID");
        }
        // The listener is attached before load() so that load callbacks reach it.
        firstListener = new FirstAdListener(this);
        firstAd.setListener(firstListener);
        firstAd.load();
        firstLoadStart = System.currentTimeMillis();
        reportLoad("1", themeId);
        // 5秒超时
        timeoutHandler = new Handler();
        // Unless a FirstAdListener load callback removes it first, AdTimeoutTask runs after 5000
        // ms.
        timeoutHandler.postDelayed(timeoutTask, 5000);

        // The second placement has no timeout and no display; SecondAdListener only reports its
        // results.
        place = (AdPlace) positionMap.get(1002);
        if (place != null) {
            secondAd = new InterstitialAdLoader2(context, place.adInfos);
        } else {
            secondAd = new InterstitialAdLoader(context, "YOUR_SECOND_PLACEMENT_ID");
        }

        secondListener = new SecondAdListener(this);
        secondAd.setListener(secondListener);
        secondAd.load();
        secondLoadStart = System.currentTimeMillis();
        reportLoad("2", themeId);
    }

    /**
     * Shows the display, not the ad itself, and only when the first ad is ready; called on load
     * success and on timeout.
     */
    final void showIfLoaded() {
        if (firstAd != null && firstAd.isLoaded()) {
            if (display != null) {
                display.show();
            }
        }
    }

    /**
     * 第一条停留的广告可以调用这个方法显示
     */
    public void showFirstAd() {
        // The class is stored on the listener before showAd so the show callback reports the
        // matching class.
        String adClass = classifySource(firstAd.getSourceId());
        if (firstListener != null) {
            firstListener.setAdClass(adClass);
        }
        reportShow(adClass, "1", themeId);
        firstAd.showAd();
        // Marking it shown keeps FirstAdListener.onAdLoaded from calling showIfLoaded afterwards.
        firstAdShown = true;
    }

    /**
     * 显示广告
     * 
     * @param abtest
     *            为true时不展示二当家广告
     */
    public boolean showAd(boolean abtest) {
        // A display already on screen counts as handled: nothing more is shown and true is
        // returned.
        if (display != null && display.isShowing()) {
            return true;
        }

        // The second ad is shown only when cmInstalled and abtest are both false and it has
        // finished loading; false tells the caller nothing was shown.
        if (!cmInstalled && !abtest && secondAd != null && secondAd.isLoaded()) {
            String adClass = classifySource(secondAd.getSourceId());
            if (secondListener != null) {
                secondListener.setAdClass(adClass);
            }

            reportShow(adClass, "2", themeId);
            reportBackClick((cmInstalled ? "1" : "2"), "2");
            secondAd.showAd();
            return true;
        }

        return false;
    }

    // 下面都是打点方法
    private void reportLoad(String order, String themeId) {
        ReportManager.report(false, "beautify_theme_adSDK_LoadAD", "value",
                order, "themeid", themeId);
    }

    /**
     * result is 1 for loaded, 2 for failed and 0 for timed out, per the listeners and
     * AdTimeoutTask; loadTime is elapsed ms as text, e.g. a start of 10000 and a callback at 12350
     * give "2350".
     */
    final void reportReturn(String order, String themeId, String isReturn, String loadTime) {
        ReportManager.report(false, "beautify_theme_adSDK_ReturnAD", "value",
                order, "themeid", themeId, "result", isReturn, "loadtime", loadTime);
    }

    /*
     * order: 1-> 一当家展示 2->二当家展示 3->setPendingReport 中展示二当家
     */
    private void reportShow(String adClass, String order, String themeId) {

        ReportManager.report(false, "beautify_theme_adSDK_showAD", "class",
                adClass, "value", order, "themeid", themeId);
    }

    /**
     * Called from the listeners' onAdShown, with order 1 for the first ad, and 2 or 3 for the
     * second.
     */
    final void reportClick(String order, String adClass, String themeId) {

        ReportManager.report(false, "beautify_theme_adSDK_clickAD", "click",
                order, "class", adClass, "themeid", themeId);
    }

    private void reportBackClick(String cmInstalled, String order) {
        ReportManager.report(false, "beautify_theme_back_click", "cminstalled",
                cmInstalled, "click", order);
    }

    /**
     * Null or empty input returns false instead of throwing.
     */
    private static boolean hasPrefix(String str, String prefix) {
        boolean ret = false;
        if (!TextUtils.isEmpty(str)) {
            ret = str.startsWith(prefix);
        }
        return ret;
    }

    private static boolean isCmSourceId(String source) {
        boolean ret = false;
        if (!TextUtils.isEmpty(source)) {
            ret = source.startsWith("cmi");
        }
        return ret;
    }

    /*
     * sourceId ad source id return 1 --> 来自fbi的广告 2 --> 来自cmi的广告 3 --> 来自google的广告
     * 4 --> 来自fbn的广告 0 --> 其他情况
     */
    private String classifySource(String source) {
        // Prefixes are tested in this order; e.g. a source id of "cmi_abc" matches none of the
        // first three and gives "2", while null or "" gives "0".
        if (hasPrefix(source, "fbi")) {
            return "1";
        } else if (hasPrefix(source, "googlei")) {
            return "3";
        } else if (hasPrefix(source, "fbn")) {
            return "4";
        } else if (isCmSourceId(source)) {
            return "2";
        } else {
            return "0";
        }
    }

    /**
     * 把assets 中的文件读成字符串
     */
    public static String readAsset(Context context, String name) {
        // Reads the whole asset in 4 KB chunks; on an IOException the error is logged and the
        // bytes read so far are returned, so an asset that cannot be opened yields an empty
        // string.
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // use input stream to read
            bufferedInputStream = new BufferedInputStream(context.getAssets().open(name));

            byte[] tmp = new byte[4 * 1024];
            int size = 0;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((size = bufferedInputStream.read(tmp)) > 0) {
                outputStream.write(tmp, 0, size);
            }
        } catch (NullPointerException npe) {
            try {
                bufferedInputStream = new BufferedInputStream(context.getAssets().open(name));
                byte[] tmp = new byte[4 * 1024];
                int size = 0;
                while ((size = bufferedInputStream.read(tmp)) > 0) {
                    outputStream.write(tmp, 0, size);
                }
            } catch (IOException e) {
                Log.e("", "IOException :" + e.getMessage());
            } catch (Exception e) {

            } finally {
                closeQuietly(bufferedInputStream);
            }
        } catch (IOException ioex) {
            Log.e("", "IOException :" + ioex.getMessage());
        } finally {
            closeQuietly(bufferedInputStream);
        }
        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        return outputStream.toString();

    }

    /**
     * Close errors are swallowed so that cleanup in a finally block cannot replace the method's
     * result.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }

    /**
     * config format: { "poslist" : [ { "placeid" : 1001,//1001 for first,1002 for second
     * "info": [ { "name": "...", "parameter": "..." } ] } ] }
     */
    HashMap parseAdPositions(String content) {
        // A JSONException stops parsing and returns the places already stored, possibly none.
        HashMap positionMap = new HashMap();
        try {
            JSONObject jsonObject = new JSONObject(content);
            JSONArray posList = jsonObject.getJSONArray("poslist");
            if (posList != null) {
                int length = posList.length();
                for (int i = 0; i < length; i++) {
                    AdPlace place = new AdPlace();
                    JSONObject posItem = posList.getJSONObject(i);
                    // getInt and getJSONArray throw when the key is missing, which ends parsing of
                    // the rest of the list.
                    int placeId = posItem.getInt("placeid");
                    JSONArray jsonArray = posItem.getJSONArray("info");
                    int count = jsonArray.length();
                    List infos = new ArrayList();
                    for (int j = 0; j < count; j++) {
                        JSONObject adParam = jsonArray.getJSONObject(j);
                        String name = adParam.getString("name");
                        String param = adParam.getString("parameter");
                        // Entries with an empty name or parameter are dropped; a place whose
                        // entries are all dropped is still stored, with an empty list.
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(param)) {
                            AdParameter info = new AdParameter();
                            info.name = name;
                            info.parameter = param;
                            infos.add(info);
                        }
                    }

                    place.adInfos = infos;
                    place.placeId = placeId;
                    // A repeated placeid overwrites the earlier place, so the last one in the
                    // array wins.
                    positionMap.put(placeId, place);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return positionMap;
    }

    /**
     * set report flag as pending
     */
    public void setPendingReport(boolean reportPending, String key, String value) {
        // The pending fields are set before showing, so SecondAdListener.onAdShown sees them and
        // reports order 3.
        this.reportPending = reportPending;
        this.pendingKey = key;
        this.pendingValue = value;
        // A ready second ad is shown regardless of cmInstalled, and the pending action then waits
        // for its close callback; otherwise the action is handed over at once.
        if (secondAd != null && secondAd.isLoaded()) {
            String adClass = classifySource(secondAd.getSourceId());
            if (secondListener != null) {
                secondListener.setAdClass(adClass);
            }
            secondAd.showAd();
            reportShow(adClass, "3", themeId);
        } else {
            flushPendingReport();
        }
    }

    /**
     * if there is a pending record, hand it over and clear it
     */
    public void flushPendingReport() {
        // Hands over only when flagged and both key and value are non-empty; clearing afterwards
        // means each stored action is handed over once.
        if (reportPending && !TextUtils.isEmpty(pendingKey) && !TextUtils.isEmpty(pendingValue)) {
            PendingActionHandler.handle(context, pendingKey, pendingValue);
            reportPending = false;
            pendingKey = null;
            pendingValue = null;

        }
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }
}
