package com.telbenex.launcher.theme.base.result.cache;

import com.telbenex.base.util.Logger;
import com.telbenex.launcher.theme.base.AppHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Disk store of the Serializable entries, one file per key under the app's cache dir. Called on
 * the disk queue.
 */
public class DataCacheManager {
    private static DataCacheManager instance;

    public static synchronized DataCacheManager getInstance() {
        if (instance == null) {
            instance = new DataCacheManager();
        }
        return instance;
    }

    private File file(String key) {
        File dir = new File(AppHolder.getApplication().getCacheDir(), "data_cache");
        dir.mkdirs();
        return new File(dir, key);
    }

    /** The stored entry, or null when there is none or it cannot be read. */
    public synchronized Object get(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            Logger.e("DataCacheManager", "read fail", e);
            return null;
        }
    }

    public synchronized void put(String key, CachedData data) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(data);
        } catch (Exception e) {
            Logger.e("DataCacheManager", "write fail", e);
        }
    }
}
