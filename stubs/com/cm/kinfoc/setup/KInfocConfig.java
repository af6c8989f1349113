// Stand-in for the kinfoc report kit's configuration setup: holds the app's config provider.
package com.cm.kinfoc.setup;

import com.cm.report.ConfigProvider;

public class KInfocConfig {
    private static ConfigProvider provider;

    public static void setProvider(ConfigProvider provider) {
        KInfocConfig.provider = provider;
    }
}
