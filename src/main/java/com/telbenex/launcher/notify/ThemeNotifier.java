/*
 * Handles the theme reminder broadcasts. A click on or dismissal of a reminder is only reported.
 * Any other action posts the next reminder in a three-step rotation, unless a particular launcher
 * package is installed, in which case the repeating alarm is cancelled instead. The rotation
 * position lives in the default SharedPreferences under "skin_index", the same key
 * ThemeAlarmReceiver copies as an extra. showThemeNotification points the reminder's click and
 * delete intents back at ThemeAlarmReceiver with the two report actions.
 */
package com.telbenex.launcher.notify;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.telbenex.base.util.LaunchHelper;
import com.telbenex.base.util.PackageUtils;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.ThemeInfo;
import com.telbenex.launcher.theme.base.report.ReportManager;

public class ThemeNotifier {
	/**
	 * Each post uses a fresh id, so successive reminders in one process do not replace each other;
	 * the counter starts again from this value whenever the process restarts.
	 */
	private static int nextNotifyId = 30000002;
	public static int notifyStyle = 1;

	public ThemeNotifier() {
	}

	public static void handleNotificationIntent(final Intent intent,
			Context context) {
		if (intent == null || context == null) {
			return;
		}

		String package_name = ThemeInfo.getThemeName(context);
		// replace swaps every occurrence, so a theme name "theme_blue" becomes "t_n_blue", which
		// is passed to LaunchHelper.launch on a click.
		String infocPrefix = package_name.replace("theme_", "t_n_");

		if ("com.telbenex.launcher.notify.NotificationTask.ACTION_NOTIFITY_CLICK".equals(intent.getAction())) {
			String info = intent.getStringExtra("skin_index");
			LaunchHelper.launch(context, infocPrefix);
			// A click reports result 2 with the skin_index extra carried by the notification
			// intent; a dismissal reports 3, and a posted reminder reports 1.
			ReportManager.report(true, "beautify_notification", "result", String.valueOf(2), "class", info);
		} else if ("com.telbenex.launcher.notify.NotificationTask.ACTION_NOTIFITY_DELE".equals(intent
				.getAction())) {
			// canceled
			String info = intent.getStringExtra("skin_index");
			ReportManager.report(true, "beautify_notification", "result", String.valueOf(3), "class", info);
		} else {
			// Any other action is treated as the alarm; when "com.telbenex.launcher" is installed,
			// nothing is posted and the alarm is cancelled.
			if (PackageUtils.isInstalled(context.getPackageManager(),
					"com.telbenex.launcher")) {
				// cancel the task
				new ThemeAlarmReceiver().cancelAlarm(context);
			} else {
				// get current index
				SharedPreferences sp = PreferenceManager
						.getDefaultSharedPreferences(context);
				String index = sp.getString("skin_index",
						null);
				// A missing or empty stored index starts the rotation at the first skin.
				if (TextUtils.isEmpty(index)) {
					index = "1";
				}

				// get next skin's info
				String skin_title = null, skin_desc = null, next_index = null;
				int skin_bg = 0;
				if ("1".equals(index)) {
					skin_title = context
							.getString(R.string.notify_first_title);
					skin_desc = context
							.getString(R.string.notify_first_subtitle);
					skin_bg = R.drawable.launcher_notification_first_bg;
					next_index = "2";
				} else if ("2".equals(index)) {
					skin_title = context
							.getString(R.string.notify_second_title);
					skin_desc = context
							.getString(R.string.notify_second_subtitle);
					skin_bg = R.drawable.launcher_notification_second_bg;
					next_index = "3";
				} else {
					// Every index other than "1" and "2", including unexpected stored values,
					// selects the third skin and sets next_index back to "1", so the cycle runs 1,
					// 2, 3, 1.
					skin_title = context
							.getString(R.string.notify_third_title);
					skin_desc = context
							.getString(R.string.notify_third_subtitle);
					skin_bg = R.drawable.launcher_notification_third_bg;
					next_index = "1";
				}

				// save next skin index
				if (next_index != null) {
					SharedPreferences.Editor editor = PreferenceManager
							.getDefaultSharedPreferences(context).edit();
					editor.putString("skin_index",
							next_index);
					// The next index is committed before posting, and that next value is what
					// showThemeNotification stores in the click and delete intents; for a stored
					// "2", the second skin is shown and "3" is carried.
					editor.commit();
				}

				// The wake lock covers decoding and posting and is released only after
				// showThemeNotification returns.
				PowerManager.WakeLock lock = acquireWakeLock(context);

				Bitmap bmp_bg = decodeBitmapResource(context, skin_bg);
				showThemeNotification(context, bmp_bg, skin_title, skin_desc,
						next_index, infocPrefix);
				if (lock != null) {
					lock.release();
				}

				ReportManager.report(true, "beautify_notification", "result", String.valueOf(1), "class", String.valueOf(notifyStyle));
			}
		}

	}

	@SuppressLint("NewApi")
	public static void showThemeNotification(Context context, Bitmap bmp_bg,
			String skin_title, String skin_desc, String index,
			String infocPrefix) {

		CompatNotificationBuilder notificationBuilder = new CompatNotificationBuilder(
				context);

		notificationBuilder.setAutoCancel(true);
		notificationBuilder.setTicker(skin_title);
		notificationBuilder.setSmallIcon(getLogoResId());
		// Priority only takes effect from API 16; from API 26 the channel's importance governs
		// instead.
		notificationBuilder.setPriorityIfSupported(Notification.PRIORITY_MAX);
		notificationBuilder.setContentTitle(skin_title);
		notificationBuilder.setContentText(skin_desc);
		notificationBuilder.setLargeIcon(loadLauncherIcon(context));
		// From API 26 a notification is only shown in a channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Creating a channel whose id already exists does not reset its importance, so
			// repeated posts keep any change the user made to it.
			NotificationChannel channel = new NotificationChannel("theme_notify",
					context.getString(R.string.notify_channel_name), NotificationManager.IMPORTANCE_HIGH);
			channel.enableLights(true);
			channel.enableVibration(true);
			((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
					.createNotificationChannel(channel);
			notificationBuilder.setChannelId("theme_notify");
		}
		Intent contentIntent = new Intent(context, ThemeAlarmReceiver.class);
		contentIntent
				.setAction("com.telbenex.launcher.notify.NotificationTask.ACTION_NOTIFITY_CLICK");
		contentIntent.putExtra("skin_index", index);
		// Both pending intents use request code 0 but differ by action, so they stay distinct;
		// FLAG_UPDATE_CURRENT replaces the stored skin_index with this post's value.
		notificationBuilder.setContentIntent(PendingIntent.getBroadcast(
				context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

		Intent deleteIntent = new Intent(context, ThemeAlarmReceiver.class);
		deleteIntent.setAction("com.telbenex.launcher.notify.NotificationTask.ACTION_NOTIFITY_DELE");
		deleteIntent.putExtra("skin_index", index);
		notificationBuilder.setDeleteIntent(PendingIntent.getBroadcast(context,
				0, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

		// style
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Notification.BigPictureStyle picStyle = new Notification.BigPictureStyle();
			picStyle.bigPicture(bmp_bg);
			picStyle.bigLargeIcon(loadLauncherIcon(context));
			picStyle.setSummaryText(skin_desc);

			notificationBuilder.setStyleIfSupported(picStyle);
		}

		Notification notification = notificationBuilder.build();
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// Default sound, vibration and lights are added to the built object; on API 26 and later
		// the channel's settings govern instead.
		notification.defaults |= Notification.DEFAULT_ALL;

		nm.notify(nextNotificationId(), notification);
	}

	public static int nextNotificationId() {
		// Post-increment returns the current value, so the first reminder uses 30000002 and the
		// next one 30000003.
		return nextNotifyId++;
	}

	public static Bitmap decodeBitmapResource(Context context, int resId) {
		Resources res = context.getResources();
		return BitmapFactory.decodeResource(res, resId);
	}

	@SuppressWarnings("deprecation")
	private static PowerManager.WakeLock acquireWakeLock(Context context) {
		PowerManager.WakeLock lock = null;

		try {

			PowerManager pm = (PowerManager) context
					.getSystemService(Context.POWER_SERVICE);
			// The full wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired; a
			// missing power service gives null, and any exception is swallowed, returning whatever
			// lock was created.
			lock = (pm != null) ? pm.newWakeLock(
					(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP),
					"NotificationTask") : null;
			if (lock != null) {
				lock.acquire();
			}
		} catch (Exception e) {
		}
		return lock;
	}

	private static int getDrawableResourceId(Context context,
			String image_name) {
		// getIdentifier looks the name up in this app's package at run time and returns 0 when no
		// such drawable exists.
		return context.getResources().getIdentifier(image_name, "drawable",
				context.getPackageName());
	}

	private static Bitmap loadLauncherIcon(Context context) {
		int resId = getDrawableResourceId(context, "ic_launcher");
		return decodeBitmapResource(context, resId);
	}

	private static int getLogoResId() {
		return R.drawable.logo;
	}

}
