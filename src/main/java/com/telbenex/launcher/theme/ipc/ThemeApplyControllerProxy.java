/*
 * Client side of ThemeApplyController. Each method writes the interface token and arguments into a
 * Parcel, makes a blocking transact call on the remote binder, then checks the reply for an
 * exception. apply uses code 1 and getCurrentTheme uses code 2, matching the cases in
 * ThemeApplyControllerStub.onTransact, and both recycle their parcels in finally blocks.
 */
package com.telbenex.launcher.theme.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ThemeApplyControllerProxy implements ThemeApplyController {

    private IBinder remote;

    ThemeApplyControllerProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void apply(String themeName, ThemeApplyCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.telbenex.launcher.theme.core.IThemeApplyController");
            data.writeString(themeName);
            // A null callback is sent as a null binder, which the stub turns back into null.
            data.writeStrongBinder((callback != null ? callback.asBinder() : null));
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getCurrentTheme() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.telbenex.launcher.theme.core.IThemeApplyController");
            remote.transact(2, data, reply, 0);
            reply.readException();
            // Read after readException because the stub writes the no-exception marker before the
            // string.
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
