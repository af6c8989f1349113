/*
 * Binder interface for asking another process to apply a theme by name, with a callback for the
 * result, and for reading the current theme's name.
 */
package com.telbenex.launcher.theme.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface ThemeApplyController extends IInterface {

    void apply(String themeName, ThemeApplyCallback callback) throws RemoteException;

    String getCurrentTheme() throws RemoteException;
}
