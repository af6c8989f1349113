/*
 * Callback for a tap on a preview image, with no arguments.
 */
package com.telbenex.launcher.theme.base;

public interface ImageClickListener {

    public void onTap();
}
