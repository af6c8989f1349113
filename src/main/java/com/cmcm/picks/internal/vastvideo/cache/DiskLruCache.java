package com.cmcm.picks.internal.vastvideo.cache;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Journaled cache of files under directory. Each entry has valueCount files named key.i, or
 * key.i.tmp while being edited. Eviction takes the first entry in lruEntries' iteration order.
 */
public final class DiskLruCache implements Closeable {

    /**
     * The key must match regex [a-z0-9_-]{1,64}.
     */
    static final Pattern KEY_PATTERN = Pattern.compile("[a-z0-9_-]{1,64}");

    /**
     * An output stream that discards everything written to it.
     */
    private static final OutputStream NULL_OUTPUT_STREAM = new NullOutputStream();
    File directory;
    ThreadPoolExecutor executorService;
    private Callable cleanupCallable;
    private int redundantOpCount;
    private LinkedHashMap lruEntries;
    private Writer journalWriter;
    private long maxSize;
    private long size;
    private int valueCount;
    private long nextSequenceNumber;

    /**
     * A missing file is fine; an existing file that cannot be deleted throws.
     */
    private static void deleteIfExists(File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException();
        }
    }

    /**
     * Returns the directory where this cache stores its data.
     */
    public File getDirectory() {
        return directory;
    }

    /**
     * Finishes the edit of {@code editor}. On success its dirty files become
     * the entry's clean files, otherwise they are deleted. The outcome is
     * written to the journal.
     *
     * @throws IllegalStateException if {@code editor} is not the entry's
     *                               current editor, or a newly created entry
     *                               has no value for some index.
     */
    final synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        Entry entry = editor.entry;
        // Only the editor that holds the entry may finish its edit.
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }

        // If this edit is creating the entry for the first time, every index must have a value.
        if (success && !entry.readable) {
            for (int i = 0; i < valueCount; i++) {
                // Aborts first so the entry is not left locked, then throws.
                if (!editor.written[i]) {
                    completeEdit(editor, false);
                    throw new IllegalStateException("Newly created entry didn't create value for index " + i);
                }
                // A missing dirty file ends the edit quietly: completeEdit re-enters with success
                // false, deletes the pending files and removes the never-published entry.
                if (!entry.getDirtyFile(i).exists()) {
                    completeEdit(editor, false);
                    return;
                }
            }
        }

        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.getDirtyFile(i);
            if (success) {
                if (dirty.exists()) {
                    File clean = entry.getCleanFile(i);
                    dirty.renameTo(clean);
                    // size is the total bytes of clean files. Swapping length 100 for 250 adds
                    // 150.
                    long oldLength = entry.lengths[i];
                    long newLength = clean.length();
                    entry.lengths[i] = newLength;
                    size = size - oldLength + newLength;
                }
            } else {
                deleteIfExists(dirty);
            }
        }

        // Every finished edit counts toward journal compaction.
        redundantOpCount++;
        entry.currentEditor = null;
        // A published entry stays readable after a failed edit. A never-published entry that fails
        // is dropped and journaled as REMOVE.
        if (entry.readable | success) {
            entry.readable = true;
            journalWriter.write("CLEAN " + entry.key + entry.getLengths() + "\n");
            if (success) {
                // Only successful edits advance the sequence number.
                entry.sequenceNumber = nextSequenceNumber++;
            }
        } else {
            lruEntries.remove(entry.key);
            journalWriter.write("REMOVE " + entry.key + "\n");
        }
        journalWriter.flush();

        // Cleanup runs on the executor, not on the calling thread.
        if (size > maxSize || journalRebuildRequired()) {
            executorService.submit(cleanupCallable);
        }
    }

    /**
     * We only rebuild the journal when it will halve the size of the journal
     * and eliminate at least 2000 ops.
     */
    private boolean journalRebuildRequired() {
        final int REDUNDANT_OP_COMPACT_THRESHOLD = 2000;
        // Both limits must hold. For example, 2000 redundant ops with 5000 live entries does not
        // rebuild.
        return redundantOpCount >= REDUNDANT_OP_COMPACT_THRESHOLD
                && redundantOpCount >= lruEntries.size();
    }

    /**
     * Drops the entry for {@code key} if it exists and can be removed. Entries
     * actively being edited cannot be removed.
     *
     * @return true if an entry was removed.
     */
    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        Entry entry = (Entry) lruEntries.get(key);
        // Returns false right away, without waiting, when the entry is being edited.
        if (entry == null || entry.currentEditor != null) {
            return false;
        }

        for (int i = 0; i < valueCount; i++) {
            File file = entry.getCleanFile(i);
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            // size drops by the recorded length even when the file was already gone.
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }

        redundantOpCount++;
        // Appended but not flushed here, unlike in completeEdit.
        journalWriter.append("REMOVE " + key + '\n');
        lruEntries.remove(key);

        if (journalRebuildRequired()) {
            executorService.submit(cleanupCallable);
        }

        return true;
    }

    /**
     * Throws an IllegalStateException if this cache has been closed.
     */
    private void checkNotClosed() {
        if (journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
    }

    /**
     * Closes this cache. Stored values will remain on the filesystem.
     */
    @Override
    public synchronized void close() throws IOException {
        if (journalWriter == null) {
            return; // Already closed.
        }
        // Iterates over a copy, because aborting an edit on a never-published entry removes it
        // from lruEntries.
        for (Entry entry : new ArrayList<Entry>(lruEntries.values())) {
            if (entry.currentEditor != null) {
                completeEdit(entry.currentEditor, false);
            }
        }
        // Runs before the writer is closed, because remove() checks for a closed cache and writes
        // to the journal.
        trimToSize();
        journalWriter.close();
        journalWriter = null;
    }

    private void trimToSize() throws IOException {
        while (size > maxSize) {
            // Relies on close() having ended every edit. remove() returns false for an entry under
            // edit and leaves size unchanged.
            Map.Entry<String, Entry> toEvict = (Map.Entry) lruEntries.entrySet().iterator().next();
            remove(toEvict.getKey());
        }
    }

    /**
     * Make sure the key is formatted per [a-z0-9_-]{1,64}
     */
    private void validateKey(String key) {
        Matcher matcher = KEY_PATTERN.matcher(key);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("keys must match regex "
                    + "[a-z0-9_-]{1,64}: \"" + key + "\"");
        }
    }
}
