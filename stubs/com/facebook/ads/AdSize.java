// Stand-in for the Facebook Audience Network SDK's banner size: the ad service is not rebuilt here;
// BannerAdapter only names the type.
package com.facebook.ads;

public class AdSize {
}
