/*
 * Server-side base for ThemeApplyCallback. Subclasses implement onApplyResult, and onTransact
 * unpacks incoming transaction code 1 into a call to it. asInterface turns a received IBinder into
 * a usable ThemeApplyCallback, returning the local object when queryLocalInterface finds one and a
 * ThemeApplyCallbackProxy otherwise.
 */
package com.telbenex.launcher.theme.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ThemeApplyCallbackStub extends Binder implements ThemeApplyCallback {

    public ThemeApplyCallbackStub() {
        // Registers this object under the descriptor string so that queryLocalInterface in
        // asInterface can return it directly.
        this.attachInterface(this, "com.telbenex.launcher.theme.core.IThemeApplyCallback");
    }

    public static ThemeApplyCallback asInterface(IBinder binder) {
        if (binder == null) {
            // A null binder gives a null callback; ThemeApplyControllerStub passes the result
            // straight to apply.
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface("com.telbenex.launcher.theme.core.IThemeApplyCallback");
        if ((local != null) && (local instanceof ThemeApplyCallback)) {
            return (ThemeApplyCallback) local;
        } else {
            return new ThemeApplyCallbackProxy(binder);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Answers the descriptor query with the same string the proxy writes as its token.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.telbenex.launcher.theme.core.IThemeApplyCallback");
                return true;
            case 1: {
                // Throws SecurityException if the token the proxy wrote does not match, before any
                // argument is read.
                data.enforceInterface("com.telbenex.launcher.theme.core.IThemeApplyCallback");
                onApplyResult(data.readInt());
                // Marks success so that the proxy's readException returns normally.
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
