package com.cmcm.picks.internal.vastvideo.cache;

import java.io.IOException;

/**
 * written[i] marks the value indexes this edit has set. completeEdit needs all of them when
 * creating a new entry.
 */
public final class Editor {
    Entry entry;
    DiskLruCache cache;
    boolean[] written;


    /**
     * Publishes this edit: the written values become the entry's clean files and
     * the edit lock is released so another edit may be started on the same key.
     */
    public void commit() throws IOException {
        cache.completeEdit(this, true);
    }
}
