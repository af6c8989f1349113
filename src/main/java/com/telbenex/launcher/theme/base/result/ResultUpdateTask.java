/*
 * Applies a failed or empty load on the UI thread. A LoadMore failure shows the fail footer; any
 * other load type rebinds the list from the given data, if there is any.
 */
package com.telbenex.launcher.theme.base.result;

import com.telbenex.launcher.theme.base.result.cache.CachedData;
import com.telbenex.launcher.theme.base.result.cache.RequestType;

class ResultUpdateTask implements Runnable {
	final ResultDataCallback owner;
	final CachedData data;

	ResultUpdateTask(ResultDataCallback owner, CachedData data) {
		this.owner = owner;
		this.data = data;
	}

	@Override
	public void run() {

		if (owner.activity.isFinishing()) {
			return;
		}
		// A failed LoadMore only shows the fail footer and keeps the rows and the row counter.
		if (owner.loadType == RequestType.LoadMore) {

			owner.activity.loadingMore = false;
			owner.activity.adapter.showLoadFail();

		} else {
			owner.activity.rowCount = 0;

			if (data != null) {
				owner.activity.hasMore = data.getFinished();
			}
			// Null data binds a null list, which bindItems shows as the error view.
			owner.activity.bindItems(data == null ? null : data.getItems(), false);
		}
	}
}
