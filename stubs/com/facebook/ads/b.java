// Stand-in for the Facebook Audience Network SDK's AdChoices view (obfuscated name b): the ad service
// is not rebuilt here. The stand-in's ads carry no AdChoices link, so the view is empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class b extends View {
    public b(Context context, ae ad, boolean expandable) {
        super(context);
    }
}
