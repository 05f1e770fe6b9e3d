/*
 * Puts RxJava's computation scheduler on a TestScheduler, so the service's timer follows a virtual
 * clock. The test then creates HeartBeatService and counts the patch requests it posts on
 * EventBus. The expected count depends on the real hour of day when the test runs.
 */
package com.bralelix.mellevel.application;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrolia.library.receiver.EventMsg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Every 3 hours the service asks for a new patch, but only between 06:00 and 18:00. */
@RunWith(RobolectricTestRunner.class)
public class HeartBeatServiceTest {
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void on(EventMsg msg) {
        // Only patch requests are counted; any other message is ignored.
        if ("queryAndLoadNewPatch".equals(msg.getMsg())) posted.add(msg.getMsg());
    }

    @After
    public void tearDown() {
        // Clears the scheduler hook so later tests get the real computation scheduler again.
        RxJavaHooks.reset();
        EventBus.getDefault().unregister(this);
    }

    /** a second at a time, as the countdown runs */
    private static void tick(TestScheduler clock, int seconds) {
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            // Idling after every virtual second runs what the timer posted to the main looper
            // before the clock moves on.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void asksForAPatchEveryThreeHoursInTheDay() {
        TestScheduler clock = new TestScheduler();
        // Set before the service is created so that its timer subscribes on the test clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        EventBus.getDefault().register(this);
        Robolectric.buildService(HeartBeatService.class).create();
        // 10799 seconds, one short of three hours, so nothing is expected yet.
        tick(clock, 3 * 3600 - 1);
        assertEquals(0, posted.size());
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Taken from the real clock: run at 14:00 the service should ask once per three hours, and
        // at 20:00 never.
        int expected = hour >= 6 && hour < 18 ? 1 : 0;
        tick(clock, 1);
        assertEquals(expected, posted.size());
        // A second full period plus a second brings the total past six hours, so a second request
        // is expected in the day.
        tick(clock, 3 * 3600 + 1);
        assertEquals(2 * expected, posted.size());
    }
}
