// Stand-in for the Facebook Audience Network SDK's click action that logs its beacon as an immediate
// event (obfuscated com.facebook.ads.internal.a.c): the base action a only tests for this type.
package com.facebook.ads.internal.a;

public abstract class c extends a {
}
