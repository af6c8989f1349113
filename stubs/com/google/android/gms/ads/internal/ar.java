// Stand-in for the Google Mobile Ads SDK's service registry (obfuscated
// com.google.android.gms.ads.internal.ar): ʿﹳ() gives the registry, whose ˎـ() keeps the experiment ids
// an ad slot reports.
package com.google.android.gms.ads.internal;

import java.util.ArrayList;
import java.util.List;

public class ar {
    private static final ar instance = new ar();
    private final ExperimentIds experimentIds = new ExperimentIds();

    public static ar ʿﹳ() {
        return instance;
    }

    public ExperimentIds ˎـ() {
        return experimentIds;
    }

    public static class ExperimentIds {
        private List ids = new ArrayList();

        public void ٴˊ(List ids) {
            this.ids = ids;
        }
    }
}
