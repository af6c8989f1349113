/*
 * Serving-side binder for IGmsCallbacks. The constructor attaches this object under the interface
 * descriptor, and asInterface gives callers either the local object or a GmsCallbacksProxy.
 * onTransact unpacks transactions 1 and 2 into the two ٴˊ overloads that a subclass implements.
 */
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GmsCallbacksStub extends Binder implements IGmsCallbacks {
    public GmsCallbacksStub() {
        attachInterface(this, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    public static IGmsCallbacks asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iin = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsCallbacks");
        // A local object of another type also falls back to a proxy.
        if (iin == null || !(iin instanceof IGmsCallbacks)) {
            return new GmsCallbacksProxy(binder);
        }
        return (IGmsCallbacks) iin;
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Starts null, so transaction 2 passes null when its presence flag is 0.
        Bundle _arg2 = null;
        switch (code) {
            case 1:
                data.enforceInterface("com.google.android.gms.common.internal.IGmsCallbacks");
                // Arguments are read left to right in parcel order: first the int, then the
                // binder, then a presence flag. A flag of 0 gives a null Bundle, and any other
                // value means a Bundle follows.
                ٴˊ(data.readInt(), data.readStrongBinder(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.google.android.gms.common.internal.IGmsCallbacks");
                int _arg0 = data.readInt();
                if (data.readInt() != 0) {
                    _arg2 = Bundle.CREATOR.createFromParcel(data);
                }
                ٴˊ(_arg0, _arg2);
                reply.writeNoException();
                return true;
            // Interface descriptor query
            case INTERFACE_TRANSACTION:
                reply.writeString("com.google.android.gms.common.internal.IGmsCallbacks");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
