/*
 * Applies a successful load to ThemeResultActivity on the UI thread. It does nothing once the
 * activity is finishing or when the data is not StickyCachedData.
 */
package com.telbenex.launcher.theme.base.result;

import com.telbenex.launcher.theme.base.result.cache.CachedData;
import com.telbenex.launcher.theme.base.result.cache.RequestType;
import com.telbenex.launcher.theme.base.result.cache.StickyCachedData;

class ResultSuccessTask implements Runnable {
	final ResultDataCallback owner;
	final CachedData data;

	ResultSuccessTask(ResultDataCallback owner, CachedData data) {
		this.owner = owner;
		this.data = data;
	}

	@Override
	public void run() {

		if (owner.activity.isFinishing() || !(data instanceof StickyCachedData)) {
			return;
		}
		StickyCachedData result = (StickyCachedData)data;

		// A LoadMore result with hasMore false shows the no-more footer before the page is
		// appended.
		owner.activity.hasMore = result.getFinished();

		if (owner.loadType == RequestType.LoadMore) {
			owner.activity.loadingMore = false;

			if (!owner.activity.hasMore) {
				owner.activity.adapter.showNoMoreView();
			}

			owner.activity.handleResult(result.getItems());

		} else {

			owner.activity.adapter.showLoading();
			owner.activity.bindItems(result.getItems(), false);
		}
	}
}
