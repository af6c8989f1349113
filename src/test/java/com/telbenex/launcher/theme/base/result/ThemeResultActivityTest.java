/*
 * Opens ThemeResultActivity with a locker-cover icon extra against a local FeedServer, with a
 * fresh ResultDataManager and the first-launch flag cleared so reports are not held. Feed
 * responses are delivered on the main looper, so every wait goes through
 * ResultDataManagerTest.await, which idles the looper and sleeps between checks. Tests read the
 * theme rows and the load-more footer from the RecyclerView's view holders, scroll and click
 * directly, and confirm each report by finding its line in InfocClient's report file. tearDown
 * stops whichever server was started last, which matters in tests that stop the feed and start it
 * again.
 */
package com.telbenex.launcher.theme.base.result;

import static com.telbenex.launcher.theme.base.result.cache.ResultDataManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cm.kinfoc.InfocClient;
import com.telbenex.launcher.theme.FreshProcess;
import com.telbenex.launcher.theme.ThemeScreenStart;
import com.telbenex.launcher.theme.ad.AdManager;
import com.telbenex.launcher.theme.base.DataCollectionActivity;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.result.cache.ResultDataManagerTest;

import feedserver.FeedServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The result screen as a successful apply opens it, over the feed stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ThemeResultActivityTest {
    private Application app;
    private FeedServer server;
    private File reports;

    @Before
    public void setUp() throws Exception {
        app = FreshProcess.start();
        server = ResultDataManagerTest.startFeed();
        ResultDataManagerTest.freshManager();
        // With the flag false, ReportManager sends reports at once instead of holding them for a
        // first launch.
        prefs().edit().putBoolean("isFirstLauncher", false).commit();
        reports = new File(app.getFilesDir(), InfocClient.REPORT_FILE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE);
    }

    private void awaitReport(String line) throws Exception {
        // Lines are checked one by one with contains(), so other reports in the file do not
        // matter; a failed read counts as not found yet.
        await(() -> {
            try {
                return reports.exists() && Files.readAllLines(reports.toPath()).contains(line);
            } catch (Exception e) {
                return false;
            }
        });
    }

    private ThemeResultActivity open() {
        Intent intent = new Intent(app, ThemeResultActivity.class)
                .putExtra("intent_theme_icon", R.drawable.theme_result_locker_cover);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // list can lay out rows.
        return Robolectric.buildActivity(ThemeResultActivity.class, intent).setup().get();
    }

    private ThemeResultActivity openWithRows() throws Exception {
        ThemeResultActivity activity = open();
        // Rows appear only after the feed response is delivered and the list is laid out, both of
        // which need the looper idled.
        await(() -> list(activity).getChildCount() > 0);
        return activity;
    }

    private static RecyclerView list(ThemeResultActivity activity) {
        return activity.findViewById(R.id.theme_result_recycle_view);
    }

    private static ResultItemViewHolder row(ThemeResultActivity activity, int position) {
        return (ResultItemViewHolder) list(activity).findViewHolderForAdapterPosition(position);
    }

    private static String footerText(ThemeResultActivity activity) {
        RecyclerView list = list(activity);
        LoadMoreViewHolder footer = (LoadMoreViewHolder) list.findViewHolderForAdapterPosition(
                list.getAdapter().getItemCount() - 1);
        // Returns null while the footer is not bound or its no-more view is hidden, so an await on
        // the text keeps waiting.
        return footer == null || footer.noMoreView.getVisibility() != View.VISIBLE ? null
                : footer.noMoreView.getText().toString();
    }

    @Test
    public void showsTheFirstPageInThreeColumnsWithTheLockerCover() throws Exception {
        ThemeResultActivity activity = openWithRows();
        // 18 themes: 6 rows and the footer
        assertEquals(7, list(activity).getAdapter().getItemCount());
        ResultItemViewHolder first = row(activity, 0);
        assertEquals("200+", first.leftText.getText().toString());
        assertEquals("98,000+", first.midText.getText().toString());
        // A null tag on the middle image is what this first row is expected to have.
        assertNull(first.midImage.getTag());
        assertEquals("1,000+", first.rightText.getText().toString());
        awaitReport("beautify_theme_showresult\t&showresult=1");
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOnceThenNoMore() throws Exception {
        ThemeResultActivity activity = openWithRows();
        // Scrolling far past the end reaches the footer, which asks for the second page.
        list(activity).scrollBy(0, 100000);
        // another scroll callback while the page is on its way asks for nothing more
        activity.onScrolledToEnd();
        // Nine items: the seven from before plus two rows for the six themes on page two; a second
        // request would have added more.
        await(() -> list(activity).getAdapter().getItemCount() == 9);
        // Gives any extra request time to finish before the final scroll and count.
        Thread.sleep(300);
        list(activity).scrollBy(0, 100000);
        // The next scroll shows the no-more text and the count stays at nine, so no third page is
        // asked for.
        await(() -> app.getString(R.string.theme_result_no_more_themes).equals(footerText(activity)));
        assertEquals(9, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageShowsTheLoadFailFooterAndItsRetryAddsRowsAfterTheShownOnes() throws Exception {
        ThemeResultActivity activity = openWithRows();
        // Stopping the feed after the first page makes the next page request fail.
        server.stop();
        list(activity).scrollBy(0, 100000);
        await(() -> app.getString(R.string.load_fail_retry).equals(footerText(activity)));

        // The new server replaces the stopped one, so tearDown stops this one.
        server = ResultDataManagerTest.startFeed();
        activity.onScrolledToEnd();
        await(() -> list(activity).getAdapter().getItemCount() == 9);
        // the second page's rows are numbered 7 and 8, after the six shown
        assertEquals(8, activity.rowCount);
    }

    @Test
    public void aLeftoverItemStartsTheNextRow() throws Exception {
        ThemeResultActivity activity = openWithRows();
        // ThemeItem here is the result package's class, not the render engine's.
        List<ThemeItem> page = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            page.add(new ThemeItem());
        }
        // bindItems gets a copy of the list, yet the positions are read from the same item
        // objects, so they must be set on each item.
        activity.bindItems(new ArrayList<>(page), false);
        assertEquals(13, page.get(2).getPosition());
        assertEquals(21, page.get(3).getPosition());
    }

    @Test
    public void withTheFeedDownTheErrorViewsRetryLoadsOnceItIsBack() throws Exception {
        // The feed is down before the activity opens, so the first load fails and shows the error
        // view.
        server.stop();
        ThemeResultActivity activity = open();
        // The retry view is looked up by id until it can be found.
        await(() -> activity.findViewById(R.id.theme_result_retry_view) != null);
        View retry = activity.findViewById(R.id.theme_result_retry_view);
        assertEquals(View.VISIBLE, retry.getVisibility());
        awaitReport("beautify_theme_showresult\t&showresult=0");

        server = ResultDataManagerTest.startFeed();
        retry.performClick();
        // The click hides the retry view at once, before the new response arrives.
        assertEquals(View.GONE, retry.getVisibility());
        await(() -> list(activity).getChildCount() > 0);
    }

    @Test
    public void aThemeTapRunsThePendingActionAndTheCoverOpensThePlayLink() throws Exception {
        AdManager.INSTANCE.init(app);
        ThemeResultActivity activity = openWithRows();
        row(activity, 0).leftImage.performClick();
        // Tapping the first theme's image starts an activity with that theme's market URI and
        // reports click 1.
        assertEquals("market://details?id=com.example.theme01",
                shadowOf(app).getNextStartedActivity().getDataString());
        awaitReport("beautify_theme_result\t&click=1");

        // The middle image is the cover, which opens a Google Play details link.
        row(activity, 0).midImage.performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void backOpensTheLauncherHomeAndHomeClosesTheScreen() throws Exception {
        ThemeScreenStart.installLauncher(app, 10800);
        ThemeResultActivity activity = openWithRows();
        // Back starts the launcher's home activity, finishes this screen and reports how many
        // themes the adapter has loaded.
        activity.onBackPressed();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals("com.telbenex.launcher", home.getPackage());
        assertTrue(activity.isFinishing());
        awaitReport("beautify_theme_result_line\t&showline=" + activity.adapter.getLoadedCount());

        ThemeResultActivity second = open();
        // ACTION_CLOSE_SYSTEM_DIALOGS is the broadcast the system sends on a home press; receiving
        // it finishes the second screen.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        await(second::isFinishing);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void euPrivacyButtonShowsTheDialogThenAfterConsentTheDataCollectionScreen() throws Exception {
        ThemeResultActivity activity = open();
        View button = activity.findViewById(R.id.theme_result_europe_policy_view);
        button.performClick();
        // The German locale puts the device in the EU; without consent the button shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The consent flag is read when the button is clicked, so setting it here changes the next
        // click.
        prefs().edit().putBoolean("isAgreeEuropeUnionProtocol", true).commit();
        button.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DataCollectionActivity.class.getName(), intent.getComponent().getClassName());
        // The data collection screen is told it was opened from the result screen.
        assertEquals("from_result", intent.getStringExtra("from"));
    }
}
