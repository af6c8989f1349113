// Stand-in for the kinfoc report kit's environment setup: holds the provider that tells the
// client where the app keeps its data.
package com.cm.kinfoc.setup;

import com.cm.report.EnvProvider;

public class KInfocEnv {
    private static EnvProvider provider;

    public static void setProvider(EnvProvider provider) {
        KInfocEnv.provider = provider;
    }

    public static EnvProvider getProvider() {
        return provider;
    }
}
