// Stand-in for the Facebook Audience Network SDK's internal event subscriber (obfuscated
// com.facebook.ads.internal.g.w): ٴˊ() names the event class it takes and ٴˊ(u) handles one.
package com.facebook.ads.internal.g;

public abstract class w {
    public abstract Class ٴˊ();

    public abstract void ٴˊ(u event);
}
