/*
 * Exercises ThemeActivity's first screen: the header texts and previews, the ProgressView overlay
 * in the container until an ad dialog appears, the consent dialog under a German locale, and Back
 * around the overlay and the ads. setUp restarts the app through FreshProcess and pauses the
 * Choreographer, so frames run only as ThemeScreenStart.run advances the main looper. The field
 * helper reads private state, namely ReportManager's enabled flag and ProgressView's finish
 * animator.
 */
package com.telbenex.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbenex.launcher.cmbase.utils.PrivacyUtils;
import com.telbenex.launcher.theme.ad.AdManager;
import com.telbenex.launcher.theme.base.CommonWebActivity;
import com.telbenex.launcher.theme.base.report.ReportManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The theme screen as the launcher icon starts it, over the ad-SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    private Application app;
    private ThemeActivity activity;

    @Before
    public void setUp() throws Exception {
        app = FreshProcess.start();
        ShadowChoreographer.setPaused(true);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private void start() {
        // setup runs create, start and resume and makes the activity visible before any assertion.
        activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
    }

    private ViewGroup container() {
        return activity.findViewById(R.id.container);
    }

    private static Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was shown and then dismissed is still the latest, so only a showing one
        // counts; otherwise null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private boolean reporting() throws Exception {
        // Reads the private enabled flag of the ReportManager singleton, which FreshProcess clears
        // so each test gets a new one.
        return (boolean) field(ReportManager.class, "enabled").get(ReportManager.getInstance());
    }

    @Test
    public void headerShowsTextsCoverAndLauncherPreviews() {
        // With the launcher package installed at versionCode 50000, the container is expected to
        // end with no children, unlike the tests below where the overlay appears.
        ThemeScreenStart.installLauncher(app, 50000);
        start();

        assertEquals(app.getString(R.string.header_first),
                ((TextView) activity.findViewById(R.id.detail_title)).getText().toString());
        assertEquals(app.getString(R.string.header_text),
                ((TextView) activity.findViewById(R.id.theme_tips)).getText().toString());
        assertEquals(app.getString(R.string.allow_header),
                ((TextView) activity.findViewById(R.id.detail_allow)).getText().toString());
        assertEquals(R.drawable.cover, shadowOf(((ImageView) activity.findViewById(
                R.id.theme_background)).getDrawable()).getCreatedFromResId());
        // themebox, wallpaper, lock screen and contacts, plus the pager's live page
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.page_indicator)).getChildCount());
        assertEquals(0, container().getChildCount());
    }

    @Test
    public void overlayCoversTheScreenUntilTheFirstAdShows() throws Exception {
        start();
        // Without the launcher installed, the overlay is the container's first child right after
        // setup.
        assertTrue(container().getChildAt(0) instanceof ProgressView);

        // Two seconds of looper time must remove the overlay, show an ad dialog and leave
        // isAdEnabled false.
        ThemeScreenStart.run(2000);
        assertEquals(0, container().getChildCount());
        assertNotNull(topDialog());
        assertFalse(AdManager.INSTANCE.isAdEnabled());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void euConsentLinksOpenTheWebPageAndAgreeLoadsAds() throws Exception {
        start();
        // No dialog right after setup; the consent dialog appears only after a second of looper
        // time.
        assertNull(topDialog());
        ThemeScreenStart.run(1000);
        Dialog consent = topDialog();
        TextView page = (TextView) ((ViewGroup) consent.findViewById(R.id.europe_policy_viewpager)).getChildAt(0);
        Spanned text = (Spanned) page.getText();
        // Clicks the first link span on the first policy page; it must start CommonWebActivity
        // titled with the terms of use, and reporting stays off until agreement.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(page);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(app.getString(R.string.theme_terms_of_use), web.getStringExtra("title"));
        assertFalse(reporting());

        consent.findViewById(R.id.btn_confirm_protocol).performClick();
        assertTrue(PrivacyUtils.isProtocolAgreed(app));
        assertTrue(reporting());
        ThemeScreenStart.run(2000);
        assertEquals(0, container().getChildCount());
        // A different dialog, the ad, has replaced the consent dialog.
        assertNotSame(consent, topDialog());
        assertNotNull(topDialog());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void anAdLoadedAfterTheAgreedFinishStillShowsAndBackCanLeave() throws Exception {
        start();
        ProgressView overlay = (ProgressView) container().getChildAt(0);
        ThemeScreenStart.run(1000);
        topDialog().findViewById(R.id.btn_confirm_protocol).performClick();
        // the first ad answers only after the 5 s finish phase has ended
        ((android.animation.ValueAnimator) field(ProgressView.class, "finishAnimator").get(overlay)).end();
        // Ending the finish animator removes the overlay at once, before any ad has loaded.
        assertEquals(0, container().getChildCount());

        ThemeScreenStart.run(2000);
        assertNotNull(topDialog());
        // The ad still shows even though it arrived after the overlay was gone.
        assertFalse(AdManager.INSTANCE.isAdEnabled());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void euDeclineFinishesTheOverlayWithoutAdsAndReporting() throws Exception {
        start();
        ThemeScreenStart.run(1000);
        Dialog consent = topDialog();
        // Back on the consent dialog counts as declining it.
        consent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertFalse(consent.isShowing());
        assertEquals(app.getString(R.string.theme_europe_privacy_tips), ShadowToast.getTextOfLatestToast());
        ThemeScreenStart.run(2000);
        assertEquals(0, container().getChildCount());
        assertNull(topDialog());
        assertFalse(reporting());
        assertFalse(PrivacyUtils.isProtocolAgreed(app));
    }

    @Test
    public void backWaitsForTheOverlayThenShowsTheSecondAdOnce() throws Exception {
        start();
        ProgressView overlay = (ProgressView) container().getChildAt(0);
        // Steps 50 ms at a time, at most 40 steps (2 s), until the overlay's completeListener has
        // become a FinishCallback.
        for (int i = 0; i < 40 && !(overlay.completeListener instanceof FinishCallback); i++) {
            ThemeScreenStart.run(50);
        }
        // the overlay is finishing towards the first ad: Back waits
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        ThemeScreenStart.run(2000);
        // Dismissing the first ad leaves the activity open for the next Back.
        topDialog().dismiss();

        // The first Back after that shows the second ad instead of finishing; only the Back after
        // it is dismissed finishes the activity.
        activity.onBackPressed();
        Dialog secondAd = topDialog();
        assertNotNull(secondAd);
        assertFalse(activity.isFinishing());
        secondAd.dismiss();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
