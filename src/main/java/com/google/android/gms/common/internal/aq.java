/*
 * An empty package-private class with just a package-private no-argument constructor.
 */
package com.google.android.gms.common.internal;

class aq {
    aq() {
    }
}
