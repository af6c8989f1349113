/*
 * Client side of ThemeApplyCallback. It packs onApplyResult into a Parcel and sends it through the
 * remote binder as transaction code 1, which ThemeApplyCallbackStub.onTransact decodes.
 */
package com.telbenex.launcher.theme.ipc;

import android.os.IBinder;
import android.os.RemoteException;

class ThemeApplyCallbackProxy implements ThemeApplyCallback {

    private IBinder remote;

    ThemeApplyCallbackProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onApplyResult(int result) throws RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.telbenex.launcher.theme.core.IThemeApplyCallback");
            data.writeInt(result);
            // Flags of 0 make this a blocking two-way call that waits for the reply.
            remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply; the finally block
            // recycles both parcels either way.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
