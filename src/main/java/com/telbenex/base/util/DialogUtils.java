package com.telbenex.base.util;

import android.app.Dialog;

import java.lang.reflect.Field;

public class DialogUtils {
    /**
     * Sets the dialog's own showing flag. While it is false a button's automatic dismiss does
     * nothing, so the dialog stays open; true lets it close again.
     */
    public static void setShowing(Dialog dialog, boolean showing) {
        try {
            Field field = Dialog.class.getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, showing);
        } catch (Exception e) {
            Logger.e("DialogUtils", "setShowing", e);
        }
    }
}
