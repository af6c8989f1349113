/*
 * Pairs one ad object with its rank in the loader's list, so a load or failure can be recorded.
 */
package com.telbenex.launcher.theme.ad;

class AdEntry {

    final InterstitialAdLoader2 owner;
    int index;
    Object ad;

    AdEntry(InterstitialAdLoader2 loader) {
        owner = loader;
    }
}
