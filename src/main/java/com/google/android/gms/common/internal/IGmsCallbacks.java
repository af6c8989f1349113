package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The two callbacks differ only by the binder. GmsCallbacksStub maps transaction 1 to the binder
 * variant and 2 to the other.
 */
public interface IGmsCallbacks extends IInterface {
    void ٴˊ(int code, Bundle extras) throws RemoteException;

    void ٴˊ(int code, IBinder binder, Bundle extras) throws RemoteException;
}
