/*
 * Reads device, carrier, locale and app-version details through static helpers that share no
 * state. Carrier codes are cut from the operator numeric string, whose first three digits are the
 * country code and whose remaining digits are the network code. Failures are handled differently:
 * most helpers fall back to an empty string, getSimCountryCode returns null, and the
 * network-operator helpers and getSimNetworkCode catch nothing.
 */
package com.telbenex.launcher.cmbase.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceInfo {
    public static String getAndroidId(Context ctx) {
        String androidId = "";
        // Any exception while querying the secure setting is printed, and the empty string is
        // returned instead.
        try {
            androidId = Settings.Secure.getString(ctx.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return androidId;
    }
    public static String getMobileCountryCode(Context context) {
        String mcc = "";

        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = telephonyManager.getNetworkOperator();
        // The string must hold at least five characters, three country digits plus a two- or
        // three-digit network code; for "310260" this returns "310", while a shorter or empty
        // value yields "".
        if (!TextUtils.isEmpty(networkOperator)
                && networkOperator.length() >= 5) {
            mcc = networkOperator.substring(0, 3);
        }

        return mcc;
    }

    public static String getMobileNetworkCode(Context context) {
        String mnc = "";

        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = telephonyManager.getNetworkOperator();
        if (!TextUtils.isEmpty(networkOperator)
                && networkOperator.length() >= 5) {
            // Everything after the first three characters is the network code, so "310260" gives
            // "260" and "23415" gives "15".
            mnc = networkOperator.substring(3);
        }

        return mnc;
    }

    //mobile country code
    public static String getSimCountryCode(Context context) {
        // Unlike its siblings, this helper returns null rather than an empty string for a null
        // context, for a SIM operator under three characters, or for any Throwable, which is
        // swallowed.
        if (context == null)
            return null;
        String countrycode = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simOperator = telephonyManager.getSimOperator();
            if (null != simOperator && simOperator.length() >= 3) {
                countrycode = simOperator.substring(0, 3);
            }
        } catch (Throwable e) {
        }
        return countrycode;
    }

    //mobile network code
    public static String getSimNetworkCode(Context context) {
        String mnc = "";

        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telephonyManager.getSimOperator();
        // This uses the same five-character minimum as getMobileNetworkCode, applied to the SIM
        // operator rather than the registered network.
        if (!TextUtils.isEmpty(simOperator) && simOperator.length() >= 5) {
            mnc = simOperator.substring(3);
        }
        return mnc;
    }

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getLocale(Context context) {
        String locale = "";
        try {
            // Locale.toString gives forms such as "en_US"; a failure leaves the empty string.
            locale = context.getResources().getConfiguration().locale
                    .toString();
        } catch (Exception e) {
        }

        return locale;
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String versionName = info.versionName;
            // A null versionName and a failed package lookup both end in the empty string.
            if (null != versionName) {
                return versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
