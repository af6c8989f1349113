// Stand-in for the Google Mobile Ads SDK's ad web view (obfuscated com.google.android.gms.b.tk): ˆˏ()
// gives its view and ﹳˊ() its client, which says whether it takes position reports and takes them.
package com.google.android.gms.b;

import android.view.View;

public interface tk {
    View ˆˏ();

    Client ﹳˊ();

    void stopLoading();

    void destroy();

    interface Client {
        boolean ˆˏ();

        void ٴˊ(int x, int y, boolean fromLayout);
    }
}
