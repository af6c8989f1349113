/*
 * Checks that revoking data-collection consent asks for confirmation, and that the positive button
 * clears the agreement flag, disables ReportManager and finishes the activity. The test first
 * stores agreement and enables reporting, so each change is observable. ReportManager keeps its
 * enabled flag private, so the test reads it by reflection.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.telbenex.launcher.cmbase.utils.PrivacyUtils;
import com.telbenex.launcher.theme.base.report.ReportManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionActivityTest {

    @Test
    public void revokeAsksThenClearsTheConsentAndTurnsReportingOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Agreement is stored under isAgreeEuropeUnionProtocol in the isFirstLauncher preferences,
        // which PrivacyUtils reads afterwards.
        app.getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE).edit()
                .putBoolean("isAgreeEuropeUnionProtocol", true).commit();
        ReportManager.getInstance().enable();
        DataCollectionActivity activity = Robolectric.buildActivity(DataCollectionActivity.class).setup().get();

        activity.findViewById(R.id.ll_europe_revoke).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted by the positive button before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(PrivacyUtils.isProtocolAgreed(app));
        // The field is looked up by name, so renaming it makes this throw NoSuchFieldException.
        Field enabled = ReportManager.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        assertFalse(enabled.getBoolean(ReportManager.getInstance()));
        assertTrue(activity.isFinishing());
    }
}
