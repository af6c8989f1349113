// Stand-in for Google Play services' account-accessor helper (obfuscated
// com.google.android.gms.common.internal.b): getAccount asks the accessor for its account under the
// app's own calling identity; a null accessor or a failed call gives null.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

public class b {
    public static Account getAccount(IAccountAccessor accessor) {
        if (accessor == null) {
            return null;
        }
        long token = Binder.clearCallingIdentity();
        try {
            return accessor.getAccount();
        } catch (RemoteException e) {
            Log.w("AccountAccessor", "Remote account accessor probably died");
            return null;
        } finally {
            Binder.restoreCallingIdentity(token);
        }
    }
}
