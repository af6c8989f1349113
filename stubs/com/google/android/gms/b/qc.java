// Stand-in for the Google Mobile Ads SDK's loaded ad (obfuscated com.google.android.gms.b.qc): its web
// view ˆˏ, its mediation adapter ⁱˉ and the times ﹳˏ, ʽˊ and ⁱʿ reported to the timing record.
package com.google.android.gms.b;

import android.os.RemoteException;

public class qc {
    public tk ˆˏ;
    public MediationAdapter ⁱˉ;
    public long ﹳˏ;
    public long ʽˊ;
    public long ⁱʿ;

    public interface MediationAdapter {
        void ʾˆ() throws RemoteException;
    }
}
