// Stand-in for the InMobi SDK's entry point: the InMobi service is not reached; it keeps the account id.
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {
    private static String accountId;

    public static void init(Context context, String account) {
        accountId = account;
    }
}
