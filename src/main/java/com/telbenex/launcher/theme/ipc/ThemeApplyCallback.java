/*
 * Binder interface with a single call that delivers an integer theme-apply result.
 */
package com.telbenex.launcher.theme.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface ThemeApplyCallback extends IInterface {

    void onApplyResult(int result) throws RemoteException;
}
