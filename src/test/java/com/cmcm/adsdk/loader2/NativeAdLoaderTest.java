/*
 * Robolectric tests for NativeAdLoader, reached through AdLoaderManager or built directly over a
 * stub network adapter. loadListener writes each callback into results as a string, so each test
 * checks the full sequence of callbacks in order.
 */
package com.cmcm.adsdk.loader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cmcm.ads.base.AdEntry;
import com.cmcm.adsdk.base.AdConfig;
import com.cmcm.adsdk.config.PlacementConfig;
import com.cmcm.adsdk.loader.AdapterLoader;
import com.cmcm.picks.AdResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    private final AdConfig loadListener = new AdConfig() {
        public void onAdLoaded(String adType) {
            results.add("loaded " + adType);
        }

        public void onAdFailed(String adType, String error) {
            results.add("failed " + error);
        }
    };

    @Test
    public void loadsThroughTheCmAdapterThenAnswersFromTheCache() {
        AdLoaderManager manager = new AdLoaderManager();
        manager.updateConfigs(context, Arrays.asList(new PlacementConfig("1101", "cm", true),
                new PlacementConfig("1102", "fb", true)), null);
        // updateConfigs lists 1102 in failedPlacementIds; 1101 is the placement loaded below.
        assertEquals(Collections.singletonList("1102"), manager.failedPlacementIds);
        NativeAdLoader loader = manager.getLoader("1101");
        loader.setLoadListener(loadListener);
        loader.loadAd();
        // Right after loadAd the loader is not ready and results is still empty; the outcome only
        // arrives when the main looper runs its queued work.
        assertFalse(loader.isReady());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("loaded cm"), results);

        // This second load answers at once, with no idle, and adds a second callback.
        loader.loadAd();
        assertEquals(Arrays.asList("loaded cm", "loaded cm"), results);
        AdEntry ad = loader.pollAd();
        assertTrue(ad instanceof NativeAdWrapper && ad.getAdObject() instanceof AdResponse);
        // pollAd hands the held ad out once; a second poll returns null.
        assertNull(loader.pollAd());
    }

    @Test
    public void aFailureTriesTheNextIdButTheTimeoutEndsTheLoad() {
        List<Object> loads = new ArrayList<>();
        // The stub fails only its first call, so the retry with the next id in "a,b" is left
        // pending with no answer.
        AdapterLoader network = new AdapterLoader() {
            @Override
            public void load(Context context, Map params) {
                loads.add(params.get("placementid"));
                if (loads.size() == 1) {
                    reportError("no fill");
                }
            }

            @Override
            public String getSdkTag() {
                return "fb";
            }
        };
        NativeAdLoader loader = new NativeAdLoader(context, "1201", "fb", "a,b", null, network);
        loader.setLoadListener(loadListener);
        loader.loadAd();
        // Both ids were tried within loadAd itself: "a" failed at once and "b" never answers.
        assertEquals(Arrays.asList("a", "b"), loads);
        // The 8 s timer fires: the load fails at once, with no third try.
        loader.timeoutTask.run();
        // The failure is posted to the main looper, so it only reaches results after idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("failed 8 timeout"), results);
        // Once the load has ended in failure, isReady reports true.
        assertTrue(loader.isReady());
    }
}
