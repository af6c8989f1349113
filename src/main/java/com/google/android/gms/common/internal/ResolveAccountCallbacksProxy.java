/*
 * Delivers an IResolveAccountCallbacks call to another process as one blocking binder transaction,
 * using a pooled request parcel and a pooled reply parcel.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy of a remote IResolveAccountCallbacks: writes the response behind a presence flag, as
 * ResolveAccountCallbacksStub reads it.
 */
class ResolveAccountCallbacksProxy implements IResolveAccountCallbacks {
    /**
     * Binder of the remote stub, given at construction and returned by asBinder.
     */
    private IBinder remote;

    ResolveAccountCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sent as transaction 2, the only code the stub handles apart from the descriptor query.
     */
    public void ٴˊ(ResolveAccountResponse resolveAccountResponse) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.common.internal.IResolveAccountCallbacks");
            if (resolveAccountResponse != null) {
                _data.writeInt(1);
                resolveAccountResponse.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(2, _data, _reply, 0);
            // Rethrows any exception the stub wrote with writeNoException's counterpart.
            _reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }
}
