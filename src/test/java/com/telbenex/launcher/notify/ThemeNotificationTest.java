/*
 * Drives the app's daily notification end to end: an RTC_WAKEUP alarm set when the app starts, a
 * broadcast that starts SchedulingService, one notification posted per firing, and click and
 * delete intents that add report lines. setUp restarts the app through FreshProcess, stores the
 * isFirstLauncher flag as false, and keeps the alarm shadow and the NotificationManager for the
 * tests. Each firing goes through deliver, which idles the main looper so the receiver runs,
 * builds the service it started, drains the service's worker looper and destroys the service.
 * Report lines are read from the app's report file once enough have been written.
 */
package com.telbenex.launcher.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.telbenex.launcher.theme.FreshProcess;
import com.telbenex.launcher.theme.ThemeScreenStart;
import com.telbenex.launcher.theme.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeNotificationTest {
    private Application app;
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        app = FreshProcess.start();
        // Stored after the restart has already run onCreate, so only code that reads the flag
        // later sees false.
        app.getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstLauncher", false).commit();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Delivers the pending broadcast and runs the service the receiver started, as Android would. */
    private void deliver() {
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver runs during the idle above; only then is its started-service intent queued
        // here.
        Intent started = shadowOf(app).getNextStartedService();
        ServiceController<SchedulingService> service =
                Robolectric.buildService(SchedulingService.class, started).create().startCommand(0, 1);
        // The service's work runs on its own worker looper, found by the IntentService thread
        // name; only a live one is drained, so the notification is up before the checks that
        // follow.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("IntentService[SchedulingService]")
                    && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
        // Destroying the service ends its worker looper, so each delivery starts from a new
        // thread.
        service.destroy();
    }

    private void fireAlarm() {
        // Fires whichever alarm is next; the tests rely on exactly one being scheduled.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        deliver();
    }

    private Notification posted() {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        // Fails unless exactly one notification is up, which is why eachAlarmPostsTheNextSkin
        // cancels all of them before each firing.
        assertEquals(1, all.size());
        return all.get(0);
    }

    /**
     * The enabled setting of ThemeBootReceiver: ENABLED after the app starts, DISABLED once the
     * launcher is installed.
     */
    private int bootReceiverState() {
        return app.getPackageManager().getComponentEnabledSetting(
                new ComponentName(app, ThemeBootReceiver.class));
    }

    @Test
    public void appStartSetsTheDailyAlarmOnce() {
        app.onCreate();
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The first trigger must lie about a day ahead; the one minute of slack absorbs the time
        // between scheduling and this check.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + AlarmManager.INTERVAL_DAY - 60000);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, bootReceiverState());
    }

    @Test
    public void eachAlarmPostsTheNextSkin() throws Exception {
        // Three titles and then the first again: four firings show the titles cycling back after
        // the third.
        String[] titles = {app.getString(R.string.notify_first_title),
                app.getString(R.string.notify_second_title),
                app.getString(R.string.notify_third_title), app.getString(R.string.notify_first_title)};
        for (int i = 0; i < titles.length; i++) {
            notifications.cancelAll();
            fireAlarm();
            assertEquals(titles[i], posted().extras.getString(Notification.EXTRA_TITLE));
        }
        // After those four firings the default preferences must hold skin_index as the string "2".
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(app).getString("skin_index", null));
        // The most recent wake lock must already be released when delivery ends.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                notifications.getNotificationChannel(posted().getChannelId()).getImportance());
        // Firing a repeating alarm leaves it in place: still one alarm after four firings.
        assertEquals(1, alarms.getScheduledAlarms().size());
        // Waits for four report lines; the first must be the posting report with result=1 and
        // class=1.
        assertTrue(FreshProcess.awaitReports(app, 4).startsWith("beautify_notification\tresult=1&class=1\n"));
    }

    @Test
    public void clickOpensTheLauncherStorePageAndReports() throws Exception {
        fireAlarm();
        posted().contentIntent.send();
        deliver();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, launched.getAction());
        // The store URL must carry the launcher's package id and a referrer whose utm_source
        // begins with t_n_.
        assertTrue(launched.getDataString().contains("id=com.telbenex.launcher&referrer=utm_source%3Dt_n_"));
        // NEW_TASK is needed because the activity is started from a context that is not an
        // activity.
        assertTrue((launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Two lines: the posting report, then the click report with result=2 and class=2.
        assertTrue(FreshProcess.awaitReports(app, 2).endsWith("beautify_notification\tresult=2&class=2"));
    }

    @Test
    public void deleteReports() throws Exception {
        fireAlarm();
        posted().deleteIntent.send();
        deliver();
        // Deleting reports like clicking, except with result=3.
        assertTrue(FreshProcess.awaitReports(app, 2).endsWith("beautify_notification\tresult=3&class=2"));
    }

    @Test
    public void installedLauncherCancelsTheAlarmWithoutNotification() {
        // With the launcher package present at versionCode 0, a firing must cancel the alarm, post
        // nothing and disable the boot receiver.
        ThemeScreenStart.installLauncher(app, 0);
        fireAlarm();
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, bootReceiverState());
    }

    @Test
    public void bootSetsTheAlarmAgain() {
        // A reboot drops the alarm and its PendingIntent.
        PendingIntent operation = alarms.peekNextScheduledAlarm().operation;
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(operation);
        operation.cancel();
        assertEquals(0, alarms.getScheduledAlarms().size());
        // The boot broadcast is delivered on the main looper, so the alarm count changes only
        // after the idle.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, alarms.getScheduledAlarms().size());
    }
}
