// Stand-in for the Facebook Audience Network SDK's load options (obfuscated
// com.facebook.ads.internal.g.i): the adapters only pass it along.
package com.facebook.ads.internal.g;

public class i {
}
