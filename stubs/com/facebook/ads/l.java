// Stand-in for the Facebook Audience Network SDK's banner size (obfuscated name l): the ad service is
// not rebuilt here; BannerAdapter only names the type.
package com.facebook.ads;

public class l {
}
