/*
 * Client-side binder proxy for IAccountAccessor: getAccount sends transaction 2 over the wrapped
 * binder and rebuilds the Account from the reply that AccountAccessorStub writes.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class AccountAccessorProxy implements IAccountAccessor {
    private IBinder remote;

    AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    public Account getAccount() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
            // Code 2 must match the case in AccountAccessorStub.onTransact, and flags 0 make the
            // call wait for the reply.
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt() != 0 ? Account.CREATOR.createFromParcel(_reply) : null;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
