/*
 * Output stream whose single-byte write discards its input, so everything written goes nowhere.
 */
package com.cmcm.picks.internal.vastvideo.cache;

import java.io.OutputStream;

final class NullOutputStream extends OutputStream {
    @Override
    public void write(int b) {
    }
}
