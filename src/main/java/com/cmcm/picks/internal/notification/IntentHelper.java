/*
 * Rebuilds an ad from the extras of a notification Intent and starts its download through
 * ClickHandler. handleIntent acts only when the flag_key extra is 1. parseIntent copies each field
 * into a new AdItem under the key constants declared here, so the sender must use the same keys.
 * showDialog offers a confirmation with cancel and download actions that lead to the same
 * startDownload path, and downloads directly when no dialog can be shown.
 */
package com.cmcm.picks.internal.notification;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cmcm.adsdk.R;
import com.cmcm.picks.click.ClickHandler;
import com.cmcm.picks.internal.model.AdItem;
import com.cmcm.utils.DensityUtils;
import com.cmcm.utils.SystemUtils;

/**
 * 处理通知点击的 Intent.
 */
public class IntentHelper {

	/**
	 * Extra keys read by parseIntent; each value must be stored under the matching key and type
	 * (string, int, long or double) for its field to be filled.
	 */
	public static final String NOTIFICATION_CLICK_TRACKURL = "click_tracking_url";
	public static final String THIRD_IMP_URL = "third_imp_url";

	public static final String NOTIFICATION_ID = "flag_key";
	public static final String NOTIFICATION_TITLE = "title";
	public static final String NOTIFICATION_PIC_URL = "pic_url";
	public static final String NOTIFICATION_PKG = "pkg";
	public static final String NOTIFICATION_PKG_URL = "pkg_url";
	/**
	 * Note the pairing: the "desc" key fills the item's desc, while "des" fills its brief.
	 */
	public static final String NOTIFICATION_DES = "desc";
	public static final String NOTIFICATION_BRIEF = "des";
	public static final String NOTIFICATION_DOWNLOAD_NUM = "download_num";
	public static final String NOTIFICATION_RATING = "rating";
	public static final String NOTIFICATION_PKG_SIZE = "pkg_size";
	public static final String NOTIFICATION_RES_TYPE = "res_type";
	public static final String NOTIFICATION_MT_TYPE = "mt_type";
	public static final String NOTIFICATION_APP_SHOW_TYPE = "app_show_type";
	public static final String NOTIFICATION_BG = "background";
	public static final String NOTIFICATION_BUTTON_TXT = "button_txt";
	public static final String NOTIFICATION_HTML = "html";
	public static final String NOTIFICATION_EXTENSION = "extension";
	public static final String NOTIFICATION_PRIORITY = "priority";
	public static final String NOTIFICATION_MPA = "mpa";
	public static final String NOTIFICATION_CREATE_TIME = "create_time";
	public static final String NOTIFICATION_POS_ID = "posid";
	public static final String NOTIFICATION_IS_SHOW = "is_show";
	public static final String NOTIFICATION_EXT_PICS = "ext_pics";

	private static final String NOTIFICATION_DEEPLINK = "deeplink";


	/**
	 * 这个用来做notification点击事件的.
	 * 
	 * @param context
	 *            .
	 * @param intent
	 *            .
	 */
	public static boolean handleIntent(Context context, Intent intent) {
		if (intent != null) {
			// A missing flag defaults to 0, so only intents marked with 1 are handled; the method
			// returns true only when a download was started.
			int flagKey = intent.getIntExtra(NOTIFICATION_ID, 0);
			if (1 == flagKey) {
				AdItem item = parseIntent(intent);
				if (item != null) {
					startDownload(context, item);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 从Intent中 获取所有的字段.
	 * 
	 * @param intent
	 *            .
	 * @return .
	 */
	private static AdItem parseIntent(Intent intent) {

		AdItem item = null;
		if (intent != null) {
			// With a non-null intent this always yields an item; absent extras leave strings null
			// and numbers 0.
			item = new AdItem();
			item.setTitle(intent.getStringExtra(NOTIFICATION_TITLE));
			item.setPicUrl(intent.getStringExtra(NOTIFICATION_PIC_URL));
			item.setPkg(intent.getStringExtra(NOTIFICATION_PKG));
			item.setPkgUrl(intent.getStringExtra(NOTIFICATION_PKG_URL));
			item.setDesc(intent.getStringExtra(NOTIFICATION_DES));
			item.setBrief(intent.getStringExtra(NOTIFICATION_BRIEF));
			item.setDownloadNum(intent.getStringExtra(NOTIFICATION_DOWNLOAD_NUM));
			item.setRating(intent.getDoubleExtra(NOTIFICATION_RATING, 0));
			item.setPkgSize(intent.getStringExtra(NOTIFICATION_PKG_SIZE));
			item.setResType(intent.getIntExtra(NOTIFICATION_RES_TYPE, 0));
			item.setMtType(intent.getIntExtra(NOTIFICATION_MT_TYPE, 0));
			// When absent, this reads 0 rather than AdItem's own unset value of -1.
			item.setAppShowType(intent.getIntExtra(NOTIFICATION_APP_SHOW_TYPE, 0));
			item.setBackground(intent.getStringExtra(NOTIFICATION_BG));
			item.setButtonText(intent.getStringExtra(NOTIFICATION_BUTTON_TXT));
			item.setHtml(intent.getStringExtra(NOTIFICATION_HTML));
			item.setExtension(intent.getStringExtra(NOTIFICATION_EXTENSION));
			item.setDeeplink(intent.getStringExtra(NOTIFICATION_DEEPLINK));
			item.setPriority(intent.getIntExtra(NOTIFICATION_PRIORITY, 0));
			item.setClickTrackingUrl(intent.getStringExtra(NOTIFICATION_CLICK_TRACKURL));
			item.setThirdImpUrl(intent.getStringExtra(THIRD_IMP_URL));
			item.setCreateTime(intent.getLongExtra(NOTIFICATION_CREATE_TIME, 0));
			item.setPosId(intent.getStringExtra(NOTIFICATION_POS_ID));
			// The shown flag travels as an int: 1 means shown, and any other value or none means
			// not shown.
			item.setShow(intent.getIntExtra(NOTIFICATION_IS_SHOW, 0) == 1);
			item.setExtPics(intent.getStringExtra(NOTIFICATION_EXT_PICS));
			item.setMpa(intent.getStringExtra(NOTIFICATION_MPA));
		}
		return item;
	}

	/**
	 * GPS DIALOG；
	 * 
	 * @param context
	 * @param item
	 *            .
	 */
	@SuppressLint("InflateParams")
	private static void showDialog(final Context context, final AdItem item) {
		// Without a context, an item, or permission to show a dialog, the download starts right
		// away instead.
		if (context == null || item == null || !SystemUtils.canShowDialog(context)) {
			startDownload(context, item);
			return;
		}
		View view = LayoutInflater.from(context).inflate(R.layout.gps_dialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		final Dialog dialog = builder.create();
		// Requesting the no-title feature has to happen before any content is added, so it comes
		// before show().
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
		cancel.setOnClickListener(new CancelClickListener(dialog));
		TextView download = (TextView) view.findViewById(R.id.tv_download);
		download.setOnClickListener(new DownloadClickListener(dialog, context, item));

		// DensityUtils.useToastWindow chooses between a toast-type and a system-alert window for
		// the dialog.
		if (DensityUtils.useToastWindow()) {
			dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
		} else {
			dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		dialog.show();
		// The layout is set after show(), so it replaces the content that AlertDialog installs
		// when it is first shown.
		dialog.getWindow().setContentView(view);
	}

	static void startDownload(Context context, AdItem item) {
		// The posId is read from the item, so the item must be non-null here.
		ClickHandler.handleClick(context, item.getPosId(), item, null, null, "");
	}

}
