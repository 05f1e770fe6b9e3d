/*
 * Exercises the messages screen with Robolectric against a Backend started fresh before each test,
 * so each test gets its own user, session token, and saved id and mobile. Setup also runs the
 * InitializeService work that the application only requested, before any activity is built. Each
 * test seeds messages on the backend, builds MessageActivity, and polls the main looper until the
 * list or the empty view reaches the expected state. It then reads rows through the adapter and
 * reads the Realm store through DbHelper. The cases cover ordering and persistence, showing stored
 * messages when the host points at a closed port, and the tap-to-reload empty view.
 */
package com.bralelix.mellevel.component.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.application.InitializeService;
import com.bralelix.mellevel.component.message.activity.MessageActivity;
import com.bralelix.mellevel.component.message.dao.DbHelper;
import com.bralelix.mellevel.component.message.model.SelfMessage;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.ServerSocket;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.realm.Sort;

/** The messages screen against the backend replacement, with the local message store. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private Backend backend;
    private Store.User user;

    @Before
    public void setUp() {
        // A fresh backend per test keeps messages and users from one test out of the next.
        backend = Backend.start();
        // the start work the application hands to InitializeService (Robolectric only records the start)
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The first started service must be InitializeService. handleIntent then runs its work
        // synchronously on this thread, so it has finished before any activity is built.
        assertEquals(InitializeService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildIntentService(InitializeService.class, start).create().handleIntent();
        // The mobile is "137" followed by eight digits. For example, an id counter reaching 1
        // gives "137" + 10000001 = "13710000001", which is unique per user within a backend.
        user = backend.store.addUser("137" + (10000000 + backend.store.ids.incrementAndGet()));
        // The backend maps the token to the user, and the app is given the same token, so the
        // requests the screen makes are answered for this user.
        backend.store.tokens.put("session-" + user.oid, user);
        SPUtilsCommon.setToken("session-" + user.oid);
        SharedPreferencesUtil.setId(RuntimeEnvironment.getApplication(), user.oid);
        SharedPreferencesUtil.setMobile(RuntimeEnvironment.getApplication(), user.mobile);
    }

    /**
     * Polls up to 2000 rounds, each one draining the paused main looper and then sleeping 5 ms, so
     * background replies get time to post back. The final assert fails the test if the condition
     * never held, for example after about 10 s of sleeping.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The message list lives as a child fragment of whatever fragment sits in fragment_container.
     * The search fails with an AssertionError rather than returning null.
     */
    private static HomeMessageFragment messages(MessageActivity activity) {
        Fragment box = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment f : box.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeMessageFragment) return (HomeMessageFragment) f;
        }
        throw new AssertionError("no message list");
    }

    private static ListView list(MessageActivity activity) {
        return activity.findViewById(R.id.lv_message);
    }

    private static String row(ListView list, int position, int line) {
        // Asks the adapter for a fresh row view with no recycled view, so row text can be read
        // without the ListView being laid out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(line)).getText().toString();
    }

    /** the fragment's empty line: "暂无数据，点击刷新" */
    private static TextView emptyView(MessageActivity activity) {
        // Relies on the empty line being the second child of the fragment's root view group.
        return (TextView) ((ViewGroup) messages(activity).getView()).getChildAt(1);
    }

    @Test
    public void serverMessagesAreShownNewestFirstAndKeptInTheStore() throws Exception {
        backend.store.addMessage(user, "开学通知", "9月1日开学");
        backend.store.addMessage(user, "放假通知", "国庆放假七天");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView list = list(activity);
        // Both messages were added only on the server, so a count of 2 means the request has
        // completed and its reply reached the adapter.
        until(() -> list.getCount() == 2);
        assertEquals("消息", activity.getTitle());
        // The message added second is in row 0, which shows the newest-first order.
        assertEquals("放假通知", row(list, 0, android.R.id.text1));
        // The second line joins the source name, a full-width colon, and the body.
        assertEquals("幼儿园：国庆放假七天", row(list, 0, android.R.id.text2));
        assertEquals("开学通知", row(list, 1, android.R.id.text1));
        assertEquals(View.GONE, emptyView(activity).getVisibility());

        // The store is queried by the user's mobile in ascending creationTime, so index 0 is the
        // message added first, the reverse of the list order.
        @SuppressWarnings("unchecked")
        List<SelfMessage> stored = (List<SelfMessage>) DbHelper.queryRealmObjects(SelfMessage.class, "mobile",
                user.mobile, "creationTime", Sort.ASCENDING);
        assertEquals(2, stored.size());
        assertEquals("9月1日开学", stored.get(0).getBody());
        assertEquals("幼儿园", stored.get(1).getSource().getName());
        // The Realm data is written to a file named db_realm.realm under the app's files
        // directory.
        assertTrue(new File(activity.getFilesDir(), "db_realm.realm").exists());
    }

    @Test
    public void withTheServerUnreachableTheStoredMessagesStillShow() throws Exception {
        backend.store.addMessage(user, "家长会", "周五下午三点");
        ActivityController<MessageActivity> first = Robolectric.buildActivity(MessageActivity.class).setup();
        until(() -> list(first.get()).getCount() == 1);
        // The first screen is torn down after storing the single message, leaving it in the local
        // store for the next screen.
        first.pause().stop().destroy();

        // This message exists only on the server and must not appear while the server cannot be
        // reached.
        backend.store.addMessage(user, "体检通知", "下周一体检");
        int closed;
        // Binding to port 0 yields a free port, and closing the socket leaves nothing listening
        // there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The port in the backend URL is swapped for the closed one, keeping the trailing slash.
        // The regex only matches a URL ending in ":digits/".
        System.setProperty("mellevel.host", backend.url.replaceFirst(":\\d+/$", ":" + closed + "/"));
        try {
            MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
            // A fixed wait of about 1 s (200 rounds of 5 ms) replaces until, because the state
            // checked must still hold after the failed request has had time to return.
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            ListView list = list(activity);
            assertEquals(1, list.getCount());
            assertEquals("家长会", row(list, 0, android.R.id.text1));
            assertEquals(View.GONE, emptyView(activity).getVisibility());
        } finally {
            // Runs in finally, so it runs even when an assertion above fails.
            Backend.start();
        }
    }

    @Test
    public void withNoMessagesTheEmptyViewShowsAndATapReloads() throws Exception {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TextView empty = emptyView(activity);
        // With no messages on the server, the reply switches the fragment to its empty state.
        until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(BaseFragment.STATE_EMPTY, messages(activity).getStateController().getCurrentState());
        assertEquals("暂无数据，点击刷新", empty.getText().toString());

        // another screen's event on the bus leaves the empty view alone
        EventBus.getDefault().post("permission");
        assertEquals(View.VISIBLE, empty.getVisibility());

        backend.store.addMessage(user, "缴费提醒", "请于月底前缴纳保育费");
        // Tapping the empty line fetches again, and the message added just before is now returned.
        empty.performClick();
        ListView list = list(activity);
        until(() -> list.getCount() == 1);
        assertEquals("缴费提醒", row(list, 0, android.R.id.text1));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
