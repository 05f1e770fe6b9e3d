/*
 * Robolectric tests for the camera path: channels are seeded for a school in the backend, then the
 * home tab's tile leads to the cameras list and into MediaFunSDkActivity, whose play button starts
 * a channel. Before opening, each test sets whether the user is in CameraRoutes.ordered and
 * whether the device serial is in NodeClient.offline. Outcomes are read from the player binding,
 * toasts, dialogs, the backend's watching map and NodeClient's device table. setUp resets process
 * state and starts the player SDK before any screen opens.
 */
package com.bralelix.mellevel.component.videopayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.CameraRoutes;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.Store;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.component.personal.view.PersonalHookActivity;
import com.bralelix.mellevel.component.videopayer.view.MediaFunSDkActivity;
import com.bralelix.mellevel.databinding.ActivityMediaFunsdkBinding;
import com.bralelix.mellevel.kotlin.view.fragment.MyPackageFragment;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.lib.nodeclient.NodeClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 宝贝在线: the school's cameras, then the channel player with the device stand-in and the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MonitorPlayerTest {
    private Backend backend;
    private Store.User user;
    private HomeRoutes.School school;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Each test starts as a new process, so the device-server login checked later comes from
        // this test alone.
        Ui.newProcess();
        BabyApplication.isLoginVideoServer = false; // a new process: not yet on the device server
        user = Ui.signIn(backend.store);
        school = HomeRoutes.addSchool(backend.store, "阳光幼儿园", 0, "大一班");
        // The child in the class is what the home tab uses to pick the school and class.
        Ui.joinClass(backend.store.addChild(user, "小红").id, school.classes.get(0).id);
        // signed in: the sign-in screens start the device SDK this way
        ((BabyApplication) BabyApplication.getInstance()).initPlayer();
    }

    /** the cameras list, a tap on a row opens the player; the play button fetches the channel and plays it */
    private ActivityMediaFunsdkBinding open(int row) {
        // the home tab stores the child's school and class; its 宝贝在线 tile opens the cameras
        GridView tiles = Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.gv_images);
        // The tile opens the cameras only once the home tab has stored the class id, so the wait
        // comes before the tap.
        Ui.await(() -> String.valueOf(school.classes.get(0).id).equals(SharedPreferencesUtil.getClassIdn(tiles.getContext())));
        tiles.performItemClick(null, 0, 0);
        assertEquals(PersonalAddActivity.class.getName(), Ui.awaitStarted());
        RecyclerView list = Ui.open(PersonalAddActivity.class).findViewById(R.id.rv_baby);
        // row must be below the item count, or this wait never holds.
        Ui.await(() -> list.getAdapter().getItemCount() > row);
        // A fixed 720x1280 layout makes the list create its view holders; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertEquals(MediaFunSDkActivity.class.getName(), Ui.awaitStarted());
        MediaFunSDkActivity player = Ui.open(MediaFunSDkActivity.class);
        ActivityMediaFunsdkBinding b = DataBindingUtil.getBinding(((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0));
        ((ViewGroup) b.rlPlayer).getChildAt(1).performClick();
        return b;
    }

    @Test
    public void channelOfADevicePlaysAndReportsTheWatcher() {
        // A user listed in ordered may watch; without this entry the player offers the package
        // instead.
        CameraRoutes.ordered.add(user.id);
        CameraRoutes.addChannel(backend.store, school.id, null, "操场", 1, "SN-PLAY", null);
        // The class channel is added second and appears as row 1; its id keys both the watching
        // map and the snapshot file.
        String id = "" + CameraRoutes.addChannel(backend.store, school.id, school.classes.get(0).id, "大一班教室", 1, "SN-CLASS", null).get("id");
        ActivityMediaFunsdkBinding b = open(1);
        // 1006 then 1008 from the device: the loading view hides over the playing stream
        Ui.await(() -> b.pBar.getVisibility() != View.VISIBLE && b.rlPlayer.getVisibility() != View.VISIBLE && BabyApplication.isLoginVideoServer);
        // The backend records the user as watching this channel id.
        Ui.await(() -> CameraRoutes.watching.getOrDefault(id, java.util.Collections.emptySet()).contains(user.id));
        // A positive realPlayId on the SN-CLASS device shows that real play was opened on it.
        assertTrue(NodeClient.getInstance().mDevics.get("SN-CLASS").realPlayId[0] > 0);
        // one snapshot of the channel, shown on its row and over the player when stopped
        Ui.await(() -> new java.io.File(com.garrolia.library.api.Constants.bitmapPath, id + ".jpg").exists());
    }

    @Test
    public void unorderedUserIsOfferedThePackage() {
        CameraRoutes.addChannel(backend.store, school.id, null, "操场", 1, "SN-YARD", null);
        open(0);
        // Without an order the player shows an AlertDialog, and its positive button leads to the
        // package page.
        Ui.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(PersonalHookActivity.class.getName(), Ui.awaitStarted());
        // Ui.last gives the Intent just started, whose framgmentStr names the package fragment.
        assertEquals(MyPackageFragment.class.getName(), Ui.last.getStringExtra("framgmentStr"));
    }

    @Test
    public void offlineDeviceShowsItsToast() {
        CameraRoutes.ordered.add(user.id);
        // A serial listed in NodeClient.offline makes its device report that it is not online.
        NodeClient.offline.add("SN-OFF");
        CameraRoutes.addChannel(backend.store, school.id, null, "门口", 1, "SN-OFF", null);
        ActivityMediaFunsdkBinding b = open(0);
        Ui.await(() -> "监控设备不在线".equals(ShadowToast.getTextOfLatestToast()));
        // With the device offline, rlPlayer stays visible instead of hiding as it does in the
        // playing case.
        assertEquals(View.VISIBLE, b.rlPlayer.getVisibility());
    }
}
