// Stand-in for the Facebook Audience Network SDK's rewarded video ad: the ad service is not rebuilt
// here; RewardedVideoAdapter only holds one.
package com.facebook.ads;

public class RewardedVideoAd {
}
