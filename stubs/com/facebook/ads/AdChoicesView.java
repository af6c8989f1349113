// Stand-in for the Facebook Audience Network SDK's AdChoices view: the ad service is not rebuilt
// here. The stand-in's ads carry no AdChoices link, so the view is empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        super(context);
    }
}
