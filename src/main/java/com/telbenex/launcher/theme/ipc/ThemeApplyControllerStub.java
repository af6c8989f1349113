/*
 * Server-side base for ThemeApplyController. onTransact checks the token, decodes arguments in the
 * order the proxy wrote them, and calls apply or getCurrentTheme on the subclass. asInterface
 * returns a local ThemeApplyController when queryLocalInterface finds one and otherwise wraps the
 * binder in a ThemeApplyControllerProxy. asBinder is not defined here, so concrete subclasses
 * supply it.
 */
package com.telbenex.launcher.theme.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ThemeApplyControllerStub extends Binder implements ThemeApplyController {

    public static ThemeApplyController asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        android.os.IInterface local = binder.queryLocalInterface("com.telbenex.launcher.theme.core.IThemeApplyController");
        if ((local != null) && (local instanceof ThemeApplyController)) {
            return (ThemeApplyController) local;
        } else {
            return new ThemeApplyControllerProxy(binder);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.telbenex.launcher.theme.core.IThemeApplyController");
                return true;
            }
            case 1: {
                data.enforceInterface("com.telbenex.launcher.theme.core.IThemeApplyController");
                // Arguments are read in the proxy's order, string then binder. The binder goes
                // through ThemeApplyCallbackStub.asInterface so the implementation gets a callable
                // ThemeApplyCallback.
                apply(data.readString(), ThemeApplyCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.telbenex.launcher.theme.core.IThemeApplyController");
                String result = getCurrentTheme();
                reply.writeNoException();
                // Writes the exception marker first and then the result string, the order in which
                // the proxy reads them.
                reply.writeString(result);
                return true;
            }
            default:
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
