package com.telbenex.launcher.cmbase.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The EU privacy rules: whether the device is in the EU, decided from its SIM or network country,
 * else its locale, and whether the user agreed to the protocol.
 */
public class PrivacyUtils {
    private static final List<String> EU_COUNTRIES = Arrays.asList("AT", "BE", "BG", "HR", "CY",
            "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL",
            "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB");

    private static Boolean europeanUnion;

    /** Decides the country once for the rest of the process; calls before it decide each time. */
    public static void init(Context context) {
        europeanUnion = isEuropeanUnion(context);
    }

    public static boolean isEuropeanUnion(Context context) {
        if (europeanUnion != null) {
            return europeanUnion;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getSimCountryIso();
        if (TextUtils.isEmpty(country) && telephony != null) {
            country = telephony.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(country)) {
            country = context.getResources().getConfiguration().locale.getCountry();
        }
        return EU_COUNTRIES.contains(country.toUpperCase(Locale.US));
    }

    public static boolean isProtocolAgreed(Context context) {
        return context.getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE)
                .getBoolean("isAgreeEuropeUnionProtocol", false);
    }

    public static void setProtocolAgreed(Context context, boolean agreed) {
        context.getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE).edit()
                .putBoolean("isAgreeEuropeUnionProtocol", agreed).commit();
    }
}
