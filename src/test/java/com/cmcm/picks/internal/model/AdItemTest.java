/*
 * Checks three AdItem rules on a new item per test: which media types count as downloadable,
 * freshness measured against the placement's expiry from ExpiryConfig, and how getPics joins the
 * background with the extra pics.
 */
package com.cmcm.picks.internal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdItemTest {
    private final AdItem item = new AdItem();

    @Test
    public void onlyAppMediaTypesAreDownloadable() {
        item.setMtType(8);
        assertTrue(item.isDownloadable());
        item.setMtType(1);
        assertFalse(item.isDownloadable());
    }

    @Test
    public void anAdIsFreshWithinItsPlacementsExpiryTime() {
        long expiry = ExpiryConfig.getExpiryTime("p1");
        item.setPosId("p1");
        // One minute inside the expiry is fresh; an item exactly the expiry old is not, so the
        // bound is exclusive.
        item.setCreateTime(System.currentTimeMillis() - expiry + 60000);
        assertTrue(item.isFresh());
        item.setCreateTime(System.currentTimeMillis() - expiry);
        assertFalse(item.isFresh());
    }

    @Test
    public void picsAreTheBackgroundThenTheExtraPicsAndBadJsonAddsNone() {
        item.setBackground("bg");
        item.setExtPics("[\"a\",\"b\"]");
        assertEquals(Arrays.asList("bg", "a", "b"), item.getPics());
        // Extra pics that are not a JSON array add nothing, and the background stays.
        item.setExtPics("a,b");
        assertEquals(Collections.singletonList("bg"), item.getPics());
    }
}
