/*
 * Serving-side binder for IResolveAccountCallbacks. asInterface gives callers either a local
 * object or a ResolveAccountCallbacksProxy, and onTransact turns transaction 2 into a call of the
 * subclass's ٴˊ with the decoded response.
 */
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ResolveAccountCallbacksStub extends Binder implements IResolveAccountCallbacks {
    /**
     * Returns the local object within the same process, otherwise a new ResolveAccountCallbacksProxy.
     * A null binder gives null.
     */
    public static IResolveAccountCallbacks asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iin = binder.queryLocalInterface("com.google.android.gms.common.internal.IResolveAccountCallbacks");
        if (iin == null || !(iin instanceof IResolveAccountCallbacks)) {
            return new ResolveAccountCallbacksProxy(binder);
        }
        return (IResolveAccountCallbacks) iin;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                ResolveAccountResponse _arg0;
                // enforceInterface checks the descriptor token the caller wrote first and throws
                // SecurityException if it differs.
                data.enforceInterface("com.google.android.gms.common.internal.IResolveAccountCallbacks");
                // A presence flag of 0 gives null. Otherwise ResolveAccountResponse.CREATOR reads
                // the response from the rest of the parcel.
                if (data.readInt() != 0) {
                    _arg0 = (ResolveAccountResponse) ResolveAccountResponse.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                ٴˊ(_arg0);
                reply.writeNoException();
                return true;
            // Interface descriptor query
            case INTERFACE_TRANSACTION:
                reply.writeString("com.google.android.gms.common.internal.IResolveAccountCallbacks");
                return true;
            default:
                // Any other code, including 1, goes to Binder.onTransact.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
