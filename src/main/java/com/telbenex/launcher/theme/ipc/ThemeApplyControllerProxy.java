package com.telbenex.launcher.theme.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ThemeApplyControllerProxy implements ThemeApplyController {

    private IBinder remote;

    ThemeApplyControllerProxy(IBinder ibinder) {
        remote = ibinder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void apply(String themeName, ThemeApplyCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.telbenex.launcher.theme.core.IThemeApplyController");
            parcel.writeString(themeName);
            // A null callback travels as a null binder, which the stub turns back into null.
            parcel.writeStrongBinder((callback != null ? callback.asBinder() : null));
            // Code 1 selects apply in the stub. The code and the argument order must match
            // onTransact.
            remote.transact(1, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    @Override
    public String getCurrentTheme() throws RemoteException {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        android.os.Parcel parcel1 = android.os.Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.telbenex.launcher.theme.core.IThemeApplyController");
            // Waits for the remote side. readException must come before readString because the
            // stub writes the exception header first.
            remote.transact(2, parcel, parcel1, 0);
            parcel1.readException();
            java.lang.String result = parcel1.readString();
            return result;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }
}
