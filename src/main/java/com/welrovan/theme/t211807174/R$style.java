/*
 * Gives each of nine style resources an int ID, 2131427328 to 2131427336 in declared order, for
 * theme and style parameters such as Activity.setTheme or a Dialog's theme argument.
 */
package com.welrovan.theme.t211807174;

public final class R$style {
    public static final int AppTheme = 2131427328;
    public static final int LoadingProgressBarStyle = 2131427329;
    public static final int NativeAdDialog = 2131427330;
    public static final int SmartDialogStyle = 2131427331;
    public static final int Theme_IAPTheme = 2131427332;
    public static final int Widget_GifMoviewView = 2131427333;
    public static final int cm_interstital = 2131427334;
    public static final int dialogWindowAnim = 2131427335;
    public static final int video_load_more_btn_style = 2131427336;
}
