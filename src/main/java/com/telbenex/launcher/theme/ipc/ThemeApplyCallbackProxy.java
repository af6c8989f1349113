package com.telbenex.launcher.theme.ipc;

import android.os.IBinder;
import android.os.RemoteException;

class ThemeApplyCallbackProxy implements ThemeApplyCallback {

    private IBinder remote;

    ThemeApplyCallbackProxy(IBinder ibinder) {
        remote = ibinder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onApplyResult(int result) throws RemoteException {
        // Both parcels come from a pool and are recycled in finally, even when transact throws.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        android.os.Parcel parcel1 = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.telbenex.launcher.theme.core.IThemeApplyCallback");
            parcel.writeInt(result);
            // Flags 0 make the call wait for the reply. readException rethrows an exception that
            // the stub wrote.
            remote.transact(1, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }
}
