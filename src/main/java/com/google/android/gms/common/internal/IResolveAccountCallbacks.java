/*
 * Binder callback interface with one method receiving a ResolveAccountResponse, possibly null.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IResolveAccountCallbacks extends IInterface {
    void ٴˊ(ResolveAccountResponse resolveAccountResponse) throws RemoteException;
}
