package com.telbenex.launcher.theme.base.result.cache;

/**
 * Runs on the disk queue and stores the entry under the same key used for dataMap.
 */
class CacheStoreTask implements Runnable {
    final BaseDataManager owner;
    final String key;
    final CachedData data;

    CacheStoreTask(BaseDataManager owner, String key, CachedData data) {
        this.owner = owner;
        this.key = key;
        this.data = data;
    }

    @Override
    public void run() {
        DataCacheManager.getInstance().put(key, data);
    }
}
