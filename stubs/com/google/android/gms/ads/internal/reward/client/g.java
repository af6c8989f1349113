// Stand-in for the Google Mobile Ads SDK's rewarded-video listener (obfuscated
// com.google.android.gms.ads.internal.reward.client.g): the ad-slot state only holds one.
package com.google.android.gms.ads.internal.reward.client;

public interface g {
}
