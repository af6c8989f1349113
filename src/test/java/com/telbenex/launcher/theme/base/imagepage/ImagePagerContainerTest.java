/*
 * Drives an ImagePagerContainer through its ThemeItem the way a screen does: setUp gives it a
 * banner and three preview drawables, records every page selection and scroll state through the
 * page-change listener, and keeps the view passed to the click listener. Time moves only when a
 * test idles the paused Robolectric main looper, so auto-advance, drag settling and click delivery
 * all happen inside idle calls. Touch events share one down time per gesture. Most checks read
 * only the recorded lists; the live-page check reads a private field by reflection.
 */
package com.telbenex.launcher.theme.base.imagepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.render.engine.ThemeItem;
import com.render.engine.config.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The theme screen's preview pager, driven as the screen drives it: a banner, three previews. */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerContainerTest {
    /**
     * Positions passed to onPageSelected, in the order the pager reported them.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * ViewPager scroll states in order, using its constants 0 idle, 1 dragging and 2 settling; a
     * drag and release records 1, 2, 0.
     */
    private final List<Integer> states = new ArrayList<>();
    private ThemeItem item;
    private ImagePagerContainer container;
    /**
     * The view handed to the click listener; stays null until a tap is delivered.
     */
    private View clicked;
    /**
     * Set on ACTION_DOWN and reused for every later event, so MotionEvent.obtain marks them as one
     * gesture.
     */
    private long downTime;

    @Before
    public void setUp() {
        item = new ThemeItem(RuntimeEnvironment.getApplication());
        container = new ImagePagerContainer(item);
        // touch() dispatches through item, and this scene is how those events reach the
        // container's pager.
        item.setScene(container);
        List<Drawable> previews = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            previews.add(bitmap());
        }
        container.setDrawables(bitmap(), previews);
        container.setPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                states.add(state);
            }
        });
        container.setClickListener(v -> clicked = v);
        // Runs the work posted during setup, so the auto-play clock of each test counts from here.
        idle(0);
    }

    @Test
    public void advancesOnePageEveryOneAndAHalfSeconds() {
        // The idle steps end at 1400, 2950 and 4450 ms, each just short of a 1500 ms tick, so
        // every step adds exactly one selection.
        idle(1400);
        assertEquals(List.of(), selected);
        idle(1550);
        assertEquals(List.of(1), selected);
        idle(1500);
        assertEquals(List.of(1, 2), selected);
    }

    @Test
    public void dragPastHalfAPageSettlesOnTheNextPageAndTellsTheListener() {
        dragLeft();
        idle(1000);
        assertEquals(List.of(1), selected);
        assertEquals(List.of(1, 2, 0), states);
    }

    @Test
    public void tapReportsTheCurrentPageIndexAsTheViewsTag() {
        // At 2950 ms the tick at 1500 has moved to page 1 and the one at 3000 has not fired, so
        // the tap lands on page 1.
        idle(2950);
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_UP, 100);
        // The click is delivered from the looper after ACTION_UP, so this idle must run before the
        // asserts.
        idle(0);
        assertSame(container.getView(), clicked);
        assertEquals(1, clicked.getTag());
    }

    @Test
    public void theCenterPageGoesLiveWithoutAListenerToo() throws Exception {
        // This container gets no page-change or click listener, so the live flag has to be set by
        // the pager alone.
        ImagePagerContainer bare = new ImagePagerContainer(item);
        item.setScene(bare);
        bare.setDrawables(bitmap(), List.of(bitmap(), bitmap(), bitmap()));
        idle(0);
        // Two drags land on page 2, the live scene.
        for (int page = 1; page <= 2; page++) {
            dragLeft();
            idle(1000);
        }
        // Reads the pager's private pageRenderer; after the two drags it should be the third
        // page's renderer.
        java.lang.reflect.Field scene = ImagePage.class.getDeclaredField("pageRenderer");
        scene.setAccessible(true);
        assertEquals(true, ((ThirdPage) scene.get(bare.pager)).live);
    }

    @Test
    public void stopAutoPlayStopsTheAdvance() {
        // Stopped before any idle, so the first tick at 1500 ms never fires in the 5000 ms that
        // follow.
        container.stopAutoPlay();
        idle(5000);
        assertEquals(List.of(), selected);
    }

    private static Drawable bitmap() {
        return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
    }

    /** Drags past half a page, held still before release: no fling, it rounds to the next page. */
    private void dragLeft() {
        // Moves from 90% to 30% of the screen width, 60% of a page, which is past the half-page
        // mark.
        touch(MotionEvent.ACTION_DOWN, Screen.width * 0.9f);
        idle(100);
        touch(MotionEvent.ACTION_MOVE, Screen.width * 0.3f);
        // The 500 ms pause and the second move to the same x leave no speed at release, so the
        // pager settles by position, not by a fling.
        idle(500);
        touch(MotionEvent.ACTION_MOVE, Screen.width * 0.3f);
        touch(MotionEvent.ACTION_UP, Screen.width * 0.3f);
    }

    private void touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        // The y of 200 and the zero meta state are the same for every event.
        item.dispatchTouchEvent(MotionEvent.obtain(downTime, now, action, x, 200, 0));
    }

    /**
     * idleFor advances the looper's clock and runs every task that falls due within that span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
