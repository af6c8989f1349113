package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class AccountAccessorStub extends Binder implements IAccountAccessor {
    public AccountAccessorStub() {
        attachInterface(this, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    /**
     * Returns the local object when it is in the same process, otherwise a new AccountAccessorProxy.
     * A null binder gives null.
     */
    public static IAccountAccessor asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iin = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        if (iin == null || !(iin instanceof IAccountAccessor)) {
            return new AccountAccessorProxy(binder);
        }
        return (IAccountAccessor) iin;
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Interface descriptor query
            case INTERFACE_TRANSACTION:
                reply.writeString("com.google.android.gms.common.internal.IAccountAccessor");
                return true;
            case 2:
                Account _result;
                // Throws if the caller's interface token differs from this descriptor.
                data.enforceInterface("com.google.android.gms.common.internal.IAccountAccessor");
                _result = getAccount();
                reply.writeNoException();
                // Writes 1 and then the account, or 0 for null. AccountAccessorProxy reads this flag
                // before the account, so the order must stay the same.
                if (_result != null) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            default:
                // Unknown codes fall through to the Binder default.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
