package com.telbenex.launcher.theme.base.view;

/**
 * Told by BottomStyleDialog which way it was left: OK, cancel or Back.
 */
public interface ButtonActionListener {

    void onOkClick();

    void onCancelClick();

    void onBackPressed();
}
