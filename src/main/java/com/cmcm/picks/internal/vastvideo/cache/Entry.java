package com.cmcm.picks.internal.vastvideo.cache;

import java.io.File;

/**
 * Files live in cache.directory as key.i when clean and as key.i.tmp while being edited.
 */
final class Entry {
    DiskLruCache cache;
    String key;

    /**
     * Lengths of this entry's files.
     */
    long[] lengths;

    /**
     * True if this entry has ever been published
     */
    boolean readable;

    /**
     * The ongoing edit or null if this entry is not being edited.
     */
    Editor currentEditor;

    /**
     * The sequence number of the most recently committed edit to this entry.
     */
    long sequenceNumber;

    /**
     * Gives the space-prefixed lengths for a journal CLEAN line. For example, lengths {12, 0} give
     * " 12 0".
     */
    public String getLengths() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }

    public File getCleanFile(int i) {
        return new File(cache.directory, key + "." + i);
    }

    public File getDirtyFile(int i) {
        return new File(cache.directory, key + "." + i + ".tmp");
    }
}
