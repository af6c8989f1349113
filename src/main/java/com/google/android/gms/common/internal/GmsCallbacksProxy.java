/*
 * Sends IGmsCallbacks calls to another process over a binder. Each method packs its arguments into
 * a pooled parcel, runs one blocking transaction and rethrows any error the receiving stub
 * reports.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy of a remote IGmsCallbacks: writes each call in the order GmsCallbacksStub reads it, the
 * Bundle behind a presence flag.
 */
class GmsCallbacksProxy implements IGmsCallbacks {
    /**
     * Binder of the remote stub, set in the constructor. Every call goes through it, and asBinder
     * returns it.
     */
    private IBinder remote;

    GmsCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sent as transaction 2, which the stub reads as the code, then the presence flag, then the
     * Bundle.
     */
    public void ٴˊ(int code, Bundle extras) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsCallbacks");
            _data.writeInt(code);
            if (extras != null) {
                _data.writeInt(1);
                extras.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Flag 0 makes this a two-way call, so transact waits for the stub to finish before
            // readException checks the reply.
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Sent as transaction 1: the code, then the binder, then the flagged Bundle. A null binder is
     * still written and reads back as null on the other side.
     */
    public void ٴˊ(int code, IBinder binder, Bundle extras) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsCallbacks");
            _data.writeInt(code);
            _data.writeStrongBinder(binder);
            if (extras != null) {
                _data.writeInt(1);
                extras.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
