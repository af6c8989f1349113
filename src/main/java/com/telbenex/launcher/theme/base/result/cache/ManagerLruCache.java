/*
 * LRU cache of SoftReference values that counts each entry as 1, so maxSize is an entry count (10
 * when built by BaseDataManager). A reference evicted for size is cleared, letting its referent be
 * collected. A reference that is replaced or removed explicitly is left intact.
 */
package com.telbenex.launcher.theme.base.result.cache;

import android.util.LruCache;

import java.lang.ref.SoftReference;

class ManagerLruCache extends LruCache {
    final BaseDataManager owner;

    ManagerLruCache(BaseDataManager owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return entryWeight((String) key, (SoftReference) value);
    }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        onEntryRemoved(evicted, (String) key, (SoftReference) oldValue, (SoftReference) newValue);

    }

    //    更新时 put() 方法会转而调用这个函数，但是外面永远也不知道
    protected void onEntryRemoved(boolean evicted, String key, SoftReference oldValue, SoftReference newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
        if (evicted && oldValue != null) {
            oldValue.clear();
        }
    }

    protected int entryWeight(String key, SoftReference value) {
        return 1;
    }

}
