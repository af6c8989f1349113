package com.telbenex.launcher.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时发送主题通知提醒用户
 */
public class ThemeAlarmReceiver extends WakefulBroadcastReceiver {
    /**
     * Set by scheduleAlarm; cancelAlarm on a new instance looks the scheduled alarm up again.
     */
    private PendingIntent pendingIntent;
    private AlarmManager alarmManager;
    /**
     * Extras forwarded from the broadcast to the service; entries must be Strings because of the
     * cast in onReceive.
     */
    private static List extraKeys = new ArrayList();
    
    static {
    	extraKeys.add("skin_index");
    }

    @Override
    public void onReceive(Context context, Intent receivedIntent) {

        // Send the alarm message to special Service and even Service need then start.
        Intent toLaunch = new Intent(context, SchedulingService.class);
        // Only the listed extras and the action are forwarded; a null intent starts the service
        // with neither.
        if(receivedIntent != null){
        	for(int i=0;i<extraKeys.size();i++){
        		String key = (String) extraKeys.get(i);
        		if(!TextUtils.isEmpty(key)){
        			toLaunch.putExtra(key, receivedIntent.getStringExtra(key));
        		}
        	}
            toLaunch.setAction(receivedIntent.getAction());
        }
        // Holds a wake lock until the service calls completeWakefulIntent with this intent, so the
        // service must do that when finished.
        startWakefulService(context, toLaunch);
    }

    /**
     * 设置定时任务
     * @param context
     * @param broadcastIntent
     * @param firstTime 第一次定时任务的触发时间（单位：毫秒）
     * @param period 定时任务的时间间隔（单位:毫秒）
     */
    public void scheduleAlarm(Context context, Intent broadcastIntent,
            long firstTime, long period) {
        // Create a PendingIntent to be triggered when the alarm goes off
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent, and
        // setRepeating with it replaces the earlier alarm instead of adding a second one.
        this.pendingIntent = PendingIntent.getBroadcast(context, 0,
                broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstTime, period,
                pendingIntent);
        ComponentName receiver = new ComponentName(context,
                ThemeBootReceiver.class);
        PackageManager pm = context.getPackageManager();
        // The boot receiver is enabled only while an alarm is scheduled; cancelAlarm disables it
        // again.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public void cancelAlarm(Context context) {
        if (pendingIntent == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            pendingIntent = PendingIntent.getBroadcast(context, 0, buildAlarmIntent(context),
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        }
        // If the alarm has been set, cancel it.
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
        ComponentName receiver = new ComponentName(context,
                ThemeBootReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Schedules a daily alarm unless one is already pending.
     * 
     */
    public void scheduleIfAbsent(Context context) {
        // Matching ignores extras, so any earlier broadcast PendingIntent to this receiver with
        // request code 0 and no action counts as already scheduled.
        Intent intent = buildAlarmIntent(context);

        // If the PendingIntent doesn't exist we need to setup the scheduling.
        if (PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) == null) {
            // Schedule an alarm only when it is desired
            scheduleAlarm(context, intent,
                    System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                    AlarmManager.INTERVAL_DAY);
        }
    }

    /**
     * Builds the intent broadcast to this receiver by the alarm.
     * 
     */
    public Intent buildAlarmIntent(Context context) {

        return new Intent(context, ThemeAlarmReceiver.class);
    }

}
