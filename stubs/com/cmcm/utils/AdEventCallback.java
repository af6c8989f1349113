// Stand-in for the CM ad SDK's two-way prompt callback: onPositive when the user accepts,
// onNegative when the user declines.
package com.cmcm.utils;

public interface AdEventCallback {
    void onPositive();

    void onNegative();
}
