/*
 * Gives the single XML resource theme_info its int ID for XML resource lookups.
 */
package com.welrovan.theme.t211807174;

public final class R$xml {
    public static final int theme_info = 2131034112;
}
