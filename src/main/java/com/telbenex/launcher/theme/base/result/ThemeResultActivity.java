/*
 * Shows ThemeItems in rows of three and pages more in as the user scrolls. onCreate requests
 * cached data through ResultDataManager with a ResultDataCallback. Its UI-thread tasks call
 * bindItems to replace the rows or handleResult to append a page. ThemeResultRecycleView reports
 * the list end through onScrolledToEnd, which runs loadMore. Close and back send stats, open the
 * launcher's home screen when its version is high enough, and finish. In the EU, the policy button
 * opens DataCollectionActivity once consent is stored and otherwise shows PrivacyDialog.
 */
package com.telbenex.launcher.theme.base.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.telbenex.launcher.cmbase.utils.ActivityUtils;
import com.telbenex.launcher.cmbase.utils.CommonUtils;
import com.telbenex.launcher.theme.base.DataCollectionActivity;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.report.ReportManager;
import com.telbenex.launcher.theme.base.result.cache.RequestType;
import com.telbenex.launcher.theme.base.result.cache.ResultDataManager;
import com.telbenex.launcher.theme.base.view.PrivacyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The class <code>ThemeResultActivity</code> displays the recommended themes
 * after a new theme applied successfully.
 * 
 */
public class ThemeResultActivity extends Activity implements View.OnClickListener,
		ResultListener {
	private ThemeResultRecycleView recycleView;
	ThemeResultAdapter adapter;

	private ViewStub errorViewStub;

	/**
	 * Holds ResultRow objects, not ThemeItems. bindItems clears it on a fresh bind and appends to
	 * it for a page.
	 */
	private List items = new ArrayList();
	protected boolean hasMore = false;
	/**
	 * Number of rows bound so far. It sets the base of each new item's position, which is 10 times
	 * the row number.
	 */
	protected int rowCount = 0;

	private ImageView retryView; // retry button
	private ImageView closeView; // close button
	private ImageView euroPolicyView; // europe privacy policy button
	private PrivacyDialog europeDialog; // europe dialog
	private SharedPreferences prefs; // preferences
	private ResultDataCallback dataCallback; // callback of requesting data
	private ResultDataCallback loadMoreCallback;
	private int themeIconId = -1; // the id of theme icon, use it in europe
									// dialog
	private ScreenReceiver screenReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.theme_result_view);

		initData();
		initViews();
		registerScreenReceiver(this);
	}

	/**
	 * register screen receiver, get broadcast for closing or locking screen.
	 * 
	 * @param context
	 *            content
	 */
	private void registerScreenReceiver(Context context) {
		// screenReceiver is never set back to null, so each activity instance registers at most
		// once.
		if (screenReceiver != null) {
			return;
		}

		screenReceiver = new ScreenReceiver(this);

		IntentFilter screenFilter = new IntentFilter();
		screenFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
		context.registerReceiver(screenReceiver, screenFilter);
	}

	/**
	 * unregister screen receiver, get broadcast for closing or locking screen.
	 * 
	 * @param context
	 *            content
	 */
	private void unregisterScreenReceiver(Context context) {
		if (screenReceiver != null) {
			context.unregisterReceiver(screenReceiver);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterScreenReceiver(this);
	}

	/**
	 * init data from intent, start loading data
	 */
	private void initData() {
		ActivityUtils.prepare(this);
		// Loading starts with LoadCache. The retry path reuses this same callback and switches it
		// to Refresh.
		dataCallback = new ResultDataCallback(this, RequestType.LoadCache);
		ResultDataManager.getInstance().requestData("DATA_HOT", dataCallback,
				RequestType.LoadCache, null);
		// This is the same preferences file ReportManager uses for its first-launch flag. Here it
		// supplies isAgreeEuropeUnionProtocol, which onClick reads.
		prefs = this.getSharedPreferences("isFirstLauncher", MODE_PRIVATE);

		themeIconId = getIntent().getIntExtra("intent_theme_icon", -1);
	}

	boolean loadingMore; // a page request is in flight

	public void loadMore() {
		// Only a LoadMore run of ResultSuccessTask or ResultUpdateTask clears loadingMore, so
		// repeated end-of-scroll callbacks send one request at a time.
		if (loadingMore) {
			return;
		}
		loadingMore = true;
		// One LoadMore callback is created lazily and reused for every page.
		if (null == loadMoreCallback) {
			loadMoreCallback = new ResultDataCallback(this, RequestType.LoadMore);
		}
		ResultDataManager.getInstance().requestData(
				"DATA_HOT", loadMoreCallback, RequestType.LoadMore,
				null);
	}

	/**
	 * init views
	 */
	private void initViews() {
		appliedSuccessLayout = findViewById(R.id.theme_result_applied_success_layout);
		recycleView = (ThemeResultRecycleView) findViewById(R.id.theme_result_recycle_view);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recycleView.setManager(layoutManager);
		adapter = new ThemeResultAdapter(this);
		recycleView.setResultAdapter(adapter);
		recycleView.setLoadMoreListener(this);

		euroPolicyView = (ImageView) findViewById(R.id.theme_result_europe_policy_view);
		euroPolicyView.setOnClickListener(this);
		closeView = (ImageView) findViewById(R.id.theme_result_close_view);
		closeView.setOnClickListener(this);
		// The dialog is created only in the EU, and onClick checks europeDialog for null before
		// showing it.
		if (CommonUtils.isEuropeanUnion(this)) {
			euroPolicyView.setVisibility(View.VISIBLE);
			initEuropeDialog();
		}
	}

	/**
	 * init floating dialog for Europe policy
	 * 
	 */
	private void initEuropeDialog() {
		europeDialog = new PrivacyDialog(this);
		// initData runs before initViews, so themeIconId already holds the intent value, or -1
		// when the extra is absent.
		europeDialog.setup(themeIconId, getString(R.string.app_name));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.theme_result_close_view) {
			goHomeIfNeeded();
			ResultStats.reportClick("4");
			ResultStats.reportShowLine(adapter.getLoadedCount() + "");
			finish();

		} else if (id == R.id.theme_result_retry_view) {
			// The retry button exists only after showErrorView has run, and that same call sets
			// errorViewStub, so it is non-null here.
			errorViewStub.setVisibility(View.GONE);
			if (dataCallback != null) {
				dataCallback.setLoadType(RequestType.Refresh);
				ResultDataManager.getInstance().requestData("DATA_HOT", dataCallback,
						RequestType.Refresh, null);

			}

		} else if (id == R.id.theme_result_europe_policy_view) {
			// When consent is already stored, this reports the click and opens
			// DataCollectionActivity. Otherwise it shows the dialog unless it is already visible.
			if (CommonUtils.isEuropeanUnion(this)
					&& prefs.getBoolean("isAgreeEuropeUnionProtocol", false)) {
				ReportManager.report(true, "beautify_privacy", "showcase", "0", "place",
						"2", "click", "0");
				ReportManager.report(true, "beautify_theme_result",
						"click",
						"6");

				Intent intent = new Intent(this, DataCollectionActivity.class);
				intent.putExtra("from", "from_result");
				startActivity(intent);
			} else if (null != europeDialog && !europeDialog.isShowing()) {
				europeDialog.show();
			}
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		goHomeIfNeeded();
		ResultStats.reportClick("5");
		ResultStats.reportShowLine(adapter.getLoadedCount() + "");
		finish();
	}

	/**
	 * Compared against the versionCode of the launcher package.
	 */
	static final int GO_HOME_VERSION = 10800;

	private void goHomeIfNeeded() {
		if (isLauncherVersionAtLeast(GO_HOME_VERSION)) {
			goHome();
		}
	}

	private void goHome() {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

		// A failure to start the home activity is ignored, and the callers still report and
		// finish.
		try {
			intent.setPackage("com.telbenex.launcher");
			startActivity(intent);
		} catch (Exception e) {
		}

	}

	/**
	 * A missing package or any lookup error counts as "not at least versionCode".
	 */
	private boolean isLauncherVersionAtLeast(int versionCode) {
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(
					"com.telbenex.launcher", 0);
			return pInfo.versionCode >= versionCode;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public void onScrolledToEnd() {
		loadMore();
	}

	@Override
	public void onFirstDrag() {
		hideAppliedSuccess();
	}

	private View appliedSuccessLayout;

	private void hideAppliedSuccess() {
		if (null != appliedSuccessLayout) {
			appliedSuccessLayout.setVisibility(View.GONE);
		}
	}

	private void showErrorView() {
		if (errorViewStub == null) {
			errorViewStub = (ViewStub) findViewById(R.id.theme_result_error_view);
			errorViewStub.inflate();
			retryView = (ImageView) findViewById(R.id.theme_result_retry_view);
			retryView.setOnClickListener(this);
		}
	}

	/**
	 * handle the result which will used to update UI or error loading view
	 * 
	 * @param itemsData
	 *            items that new loaded or retrieved from cache
	 * @return true if the items were bound, false if there were none
	 */
	protected boolean handleResult(List itemsData) {
		// An empty page leaves the rows and rowCount untouched and returns false.
		if (itemsData == null || itemsData.size() == 0) {
			return false;
		} else {
			return bindItems(itemsData, true);
		}
	}

	/**
	 * bind new list items with adapter to make UI refresh
	 * 
	 * @param list
	 *            one page items
	 * @return true if binding success, otherwise show error view and return
	 *         false
	 */
	protected boolean bindItems(List list, boolean autoReport) {

		// autoReport false means a fresh bind: the rows are reset and the show-result stat is sent
		// as "1". An empty list instead sends "0" and shows the error view.
		if (!autoReport) {
			rowCount = 0;
			items.clear();

			if (list == null || list.size() == 0) {
				adapter.notifyDataSetChanged();
				showErrorView();
				errorViewStub.setVisibility(View.VISIBLE);
				ResultStats.reportShowResult("0");
				return false;
			}

			ResultStats.reportShowResult("1");
		}

		ResultRow lastRow = null;
		// items is empty after a fresh bind, so free slots are filled only when a page is
		// appended.
		if (items.size() >= 1) {
			lastRow = (ResultRow) items.get(items.size() - 1);
		}
		// Free slots in the last row are filled from the front of the list, which is modified in
		// place.
		if (lastRow != null && lastRow.getMid() == null && list.size() > 0) {
			ThemeItem item = (ThemeItem) list.remove(0);
			// The filled item gets the left item's position plus one or two, so it keeps that
			// row's base of ten.
			item.setPosition(lastRow.getLeft().getPosition() + 1);
			lastRow.setMid(item);
		}
		if (lastRow != null && lastRow.getRight() == null && list.size() > 0) {
			ThemeItem item = (ThemeItem) list.remove(0);
			item.setPosition(lastRow.getLeft().getPosition() + 2);
			lastRow.setRight(item);
		}

		ResultRow row = null;
		int i;
		// list.size() now counts only what the free slots did not take. Example: with rowCount 2
		// and seven items, rows 3 and 4 get positions 31-33 and 41-43. i ends at 2, and the
		// seventh item becomes row 5 at position 51.
		for (i = 0; i < list.size() / 3; i++) {
			ThemeItem lItem = (ThemeItem) list.get(3 * i);
			int basePosition = 10 * (rowCount + i + 1);

			int position = basePosition + 1;
			lItem.setPosition(position);
			ThemeItem mItem = (ThemeItem) list.get(3 * i + 1);
			position = basePosition + 2;
			mItem.setPosition(position);
			ThemeItem rItem = (ThemeItem) list.get(3 * i + 2);
			position = basePosition + 3;
			rItem.setPosition(position);
			row = new ResultRow(lItem, mItem, rItem);
			items.add(row);
		}

		// (size+2)/3 and (size+1)/3 both give the partial row's offset, one past the full rows.
		// For five items with rowCount 0, that row is 2 and gets positions 21 and 22.
		if (list.size() % 3 != 0) {
			if (list.size() % 3 == 1) {
				ThemeItem lItem = (ThemeItem) list.get(list.size() - 1);
				lItem.setPosition(10 * (rowCount + (list.size() + 2) / 3) + 1);
				row = new ResultRow(lItem, null, null);
			} else if (list.size() % 3 == 2) {
				ThemeItem lItem = (ThemeItem) list.get(list.size() - 2);
				int basePosition = 10 * (rowCount + (list.size() + 1) / 3);
				int position = basePosition + 1;
				lItem.setPosition(position);
				ThemeItem mItem = (ThemeItem) list.get(list.size() - 1);
				position = basePosition + 2;
				mItem.setPosition(position);
				row = new ResultRow(lItem, mItem, null);
			}
			items.add(row);

			// A partial last row counts as a row, so the next page's first items go into its free
			// slots instead of a new row.
			rowCount = rowCount + i + 1;
		} else {
			rowCount = rowCount + i;
		}

		adapter.setItems(items);
		adapter.notifyDataSetChanged();

		return true;
	}

}
