// Stand-in for the Facebook Audience Network SDK's rewarded video ad (obfuscated name av): the ad
// service is not rebuilt here; RewardedVideoAdapter only holds one.
package com.facebook.ads;

public class av {
}
