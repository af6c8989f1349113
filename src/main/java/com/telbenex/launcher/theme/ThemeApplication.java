/*
 * Application entry point: it sets up the shared libraries once at start and tracks live
 * activities through lifecycle callbacks. Reporting is initialised only outside the EU or once the
 * privacy protocol is agreed. The rest of the setup runs for every user and ends by scheduling the
 * theme alarm if it is absent.
 */
package com.telbenex.launcher.theme;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.telbenex.base.volley.VolleyManager;
import com.telbenex.launcher.cmbase.utils.BaseUtils;
import com.telbenex.launcher.cmbase.utils.PrivacyUtils;
import com.telbenex.launcher.notify.ThemeAlarmReceiver;
import com.telbenex.launcher.theme.base.ActionCallback;
import com.telbenex.launcher.theme.base.AppContext;
import com.telbenex.launcher.theme.base.report.ReportManager;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps every live activity in creation order so finishAllActivities can close them all at once.
 */
public class ThemeApplication extends Application implements Application.ActivityLifecycleCallbacks, ActionCallback {

    private static ThemeApplication instance;
    private List activities = new LinkedList();

    @Override
    public void onCreate(){
        super.onCreate();

        checkEuropeUnion();

        instance = this;
        registerActivityLifecycleCallbacks(this);

        BaseUtils.init();
        // For an EU user who has not agreed, ReportManager.init is not called during this start.
        if(!PrivacyUtils.isEuropeanUnion(this) || PrivacyUtils.isProtocolAgreed(this)){
            ReportManager.init(this, true);
        }
        PrivacyUtils.init(this);
        VolleyManager.init(this);
        AppContext.init(this);
        new ThemeAlarmReceiver().scheduleIfAbsent(this);
    }

    public void checkEuropeUnion(){
        if(PrivacyUtils.isEuropeanUnion(this) && PrivacyUtils.isProtocolAgreed(this)){

        }
    }

    @Override
    public void finishAllActivities() {
        // Walks from newest to oldest and finishes each activity. Removal happens later in
        // onActivityDestroyed, so the list is not changed during this loop.
        for(int i = activities.size() - 1; i >= 0; i--){
            Activity activity = (Activity) activities.get(i);
            if(activity != null){
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Appended in creation order and removed again in onActivityDestroyed.
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
