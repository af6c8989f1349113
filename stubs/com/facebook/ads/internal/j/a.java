// Stand-in for the Facebook Audience Network SDK's tracking info (obfuscated
// com.facebook.ads.internal.j.a): fillCommonParams copies the common values it was given into a
// request's parameters.
package com.facebook.ads.internal.j;

import java.util.HashMap;
import java.util.Map;

public class a {
    private final Map values;

    public a(Map values) {
        this.values = new HashMap(values);
    }

    public void fillCommonParams(Map params) {
        params.putAll(values);
    }
}
