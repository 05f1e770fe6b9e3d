/*
 * Robolectric tests of the Parenting tab against the Parents fixture's backend. Each test seeds
 * tasks and works through Parents, hosts ParentingFragment in a bare AppCompatActivity, and polls
 * with Parents.until while the pages load asynchronously. It then clicks bound views and checks
 * the intents the screens start. EventBus posts of "REFRESH_CURRENT_TASK" and "REFRESH_GROWUP"
 * make the pages reload, and synthetic drags on the refresh layouts drive paging.
 */
package com.bralelix.mellevel.educationplan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralelix.backend.ParentingRoutes;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ActivityImageBrowserBinding;
import com.bralelix.mellevel.databinding.ActivityMakeUpTaskBinding;
import com.bralelix.mellevel.databinding.ItemEduCornerImageBinding;
import com.bralelix.mellevel.databinding.ItemGrowupRecordBinding;
import com.bralelix.mellevel.databinding.FragmentCurrentTaskBinding;
import com.bralelix.mellevel.databinding.FragmentGrowupRecordBinding;
import com.bralelix.mellevel.databinding.FragmentParentingBinding;
import com.bralelix.mellevel.databinding.ItemCurrentTaskBinding;
import com.bralelix.mellevel.educationplan.activity.EduAlternatelyDetailActivity;
import com.bralelix.mellevel.educationplan.activity.EduTaskDetailActivity;
import com.bralelix.mellevel.educationplan.activity.MakeUpTaskActivity;
import com.bralelix.mellevel.educationplan.fragment.CurrentTaskFragment;
import com.bralelix.mellevel.educationplan.fragment.GrowUpRecordFragment;
import com.bralelix.mellevel.educationplan.fragment.ParentingFragment;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Parenting tab: its two pages, the child's current tasks, the growth records (pictures open in the browser) and the make-up tasks they link to. */
@RunWith(RobolectricTestRunner.class)
public class ParentingTabTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own backend,
     * users, child and class.
     */
    private final Parents p = new Parents();

    @After
    public void tearDown() {
        // Destroys every activity started through p, so the pages of this test stop receiving the
        // EventBus posts of later tests.
        p.close();
    }

    /**
     * Returns the first child fragment of the requested type, or null while the Parenting fragment
     * has not yet added it.
     */
    private static <T extends Fragment> T page(ParentingFragment f, Class<T> cls) {
        for (Fragment c : f.getChildFragmentManager().getFragments()) if (cls.isInstance(c)) return cls.cast(c);
        return null;
    }

    private ParentingFragment open(AppCompatActivity host) throws Exception {
        ParentingFragment f = new ParentingFragment();
        // commitNow adds the host fragment synchronously, but its two pages appear later. Without
        // the wait, page() would return null and the bindings would fail.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Parents.until(() -> page(f, CurrentTaskFragment.class) != null && page(f, GrowUpRecordFragment.class) != null);
        return f;
    }

    @Test
    public void currentTasksOpenTheirDetailAndReloadOnTheEvent() throws Exception {
        // The days argument sets the task's window. Here 3 keeps the task current, while the -1
        // task below is left out of the current list.
        p.task(0, "画一幅画", null, 3);
        ParentingRoutes.Task ai = p.task(2, "跟读英语", "{\"lang\":\"en_US\",\"txt\":\"apple\"}", 3);
        p.task(0, "已过期的任务", null, -1);
        AppCompatActivity host = p.start(Robolectric.buildActivity(AppCompatActivity.class));
        ParentingFragment f = open(host);
        FragmentParentingBinding tabs = Parents.binding(f);
        assertEquals(2, tabs.tabLayout.getTabCount());
        assertEquals("当前任务", ((TextView) tabs.tabLayout.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("成长记录", ((TextView) tabs.tabLayout.getTabAt(1).getCustomView()).getText().toString());

        RecyclerView list = ((FragmentCurrentTaskBinding) Parents.binding(page(f, CurrentTaskFragment.class))).rvCurrentTask;
        // The count of 2 covers the two tasks with days 3; the expired task is not shown.
        Parents.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measuring at 480 px wide makes the RecyclerView create its rows; without this,
        // getChildAt returns null.
        Parents.layout(list);
        ItemCurrentTaskBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        // The type-2 task is expected in the first row, ahead of the type-0 task created before
        // it.
        assertEquals("跟读英语", first.tvContent.getText().toString());
        assertEquals("去完成", first.tvGoFinish.getText().toString());
        assertEquals("王老师", first.publishPerson.getText().toString());

        // A type-2 task opens EduAlternatelyDetailActivity, carrying its model under "taskDetail".
        first.itemOnclick.performClick();
        Parents.until(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent detail = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(EduAlternatelyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ai.id, ((EduTaskModel) detail.getParcelableExtra("taskDetail")).id);

        ItemCurrentTaskBinding second = DataBindingUtil.getBinding(list.getChildAt(1));
        // The type-0 task opens the plain EduTaskDetailActivity instead.
        second.itemOnclick.performClick();
        Parents.until(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        assertEquals(EduTaskDetailActivity.class.getName(), shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // This task exists only on the backend until the event makes the list reload; the count
        // then goes from 2 to 3.
        p.task(0, "新任务", null, 2);
        EventBus.getDefault().post(new EventMsg("REFRESH_CURRENT_TASK"));
        Parents.until(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void growthRecordsShowArchivedWorksAndTheMissedTaskCount() throws Exception {
        ParentingRoutes.Task task = p.task(0, "画一幅画", null, 3);
        // The task with days -2 produces the missed-task count of "1" asserted below.
        p.task(0, "错过的任务", null, -2);
        // A work handed in with sync 1 stays out of the growth records. Only the sync 2 work is
        // expected, so the count is 1.
        p.work(task, "不进档案", "[]", 1);
        // File entries are JSON objects with a Type and a Url on the backend; Type 2 is used for
        // the video and Type 0 for the image.
        String video = "{\"Type\":2,\"Url\":\"" + p.backend.url + "files/a.mp4\"}", image = "{\"Type\":0,\"Url\":\"" + p.backend.url + "files/b.png\"}";
        p.work(task, "我画了一只猫", "[" + video + "," + image + "]", 2);
        AppCompatActivity host = p.start(Robolectric.buildActivity(AppCompatActivity.class));
        ParentingFragment f = open(host);
        FragmentGrowupRecordBinding records = Parents.binding(page(f, GrowUpRecordFragment.class));
        Parents.until(() -> records.rvGrowupRecord.getAdapter() != null && records.rvGrowupRecord.getAdapter().getItemCount() == 1);
        assertEquals("1", records.tvMissTaskNum.getText().toString());
        Parents.layout(records.rvGrowupRecord);
        ItemGrowupRecordBinding record = DataBindingUtil.getBinding(records.rvGrowupRecord.getChildAt(0));
        // Item 1 of the grid is the image, the second file after the video.
        View picture = record.gvImages.getAdapter().getView(1, null, record.gvImages);
        ((ItemEduCornerImageBinding) DataBindingUtil.getBinding(picture)).itemOnclick.performClick();
        Intent browser = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(ImageBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The browser gets position 0, not 1, so its index counts only images. The video is
        // skipped, which also leaves the browser with a single page.
        assertEquals(0, browser.getIntExtra("position", -1));
        // The captured intent is started for real to check how many pages the browser builds from
        // it.
        ActivityImageBrowserBinding pages = DataBindingUtil.getBinding(((ViewGroup) p.start(Robolectric.buildActivity(ImageBrowserActivity.class, browser)
                ).findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(1, pages.viewpager.getAdapter().getCount());

        // rlGengduo opens the record's extra actions; ivLookTask then opens the task's detail
        // screen.
        record.rlGengduo.performClick();
        record.ivLookTask.performClick();
        Parents.until(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        assertEquals(EduTaskDetailActivity.class.getName(), shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // A sync 3 work is listed once the growth page reloads, bringing the count to 2.
        p.work(task, "第二幅画", "[]", 3);
        EventBus.getDefault().post(new EventMsg("REFRESH_GROWUP"));
        Parents.until(() -> records.rvGrowupRecord.getAdapter().getItemCount() == 2);

        // The missed-task link starts MakeUpTaskActivity; the test then starts it with that same
        // intent.
        records.llLookMissTask.performClick();
        Intent toMakeUp = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(MakeUpTaskActivity.class.getName(), toMakeUp.getComponent().getClassName());
        MakeUpTaskActivity makeUp = p.start(Robolectric.buildActivity(MakeUpTaskActivity.class, toMakeUp));
        RecyclerView expired = ((ActivityMakeUpTaskBinding) DataBindingUtil.getBinding(((ViewGroup) makeUp.findViewById(android.R.id.content)).getChildAt(0))).rvMakeupTask;
        // Only the days -2 task is expected here; the days 3 task is still current.
        Parents.until(() -> expired.getAdapter() != null && expired.getAdapter().getItemCount() == 1);
        Parents.layout(expired);
        ItemCurrentTaskBinding row = DataBindingUtil.getBinding(expired.getChildAt(0));
        assertEquals("错过的任务", row.tvContent.getText().toString());
        row.itemOnclick.performClick();
        Parents.until(() -> shadowOf(makeUp).peekNextStartedActivityForResult() != null);
        Intent detail = shadowOf(makeUp).getNextStartedActivityForResult().intent;
        assertEquals(EduTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A missed task opens its detail with state "finish".
        assertEquals("finish", detail.getStringExtra("state"));
    }

    @Test
    public void audioTasksAndWorksWithoutGuidesStillShowOpenAndShare() throws Exception {
        // These attributes carry a language but no guides, and the audio file uses Type 1.
        String noGuides = "{\"lang\":\"zh_CN\"}", audio = "{\"Type\":1,\"Url\":\"" + p.backend.url + "files/a.wav\"}";
        ParentingRoutes.Task task = p.task(0, "唱一首歌", noGuides, 3), missed = p.task(0, "错过的歌", noGuides, -2);
        // The same audio entry is added directly to the stored tasks, so both tasks carry an audio
        // file alongside the work.
        task.files.add(new JsonParser().parse(audio));
        missed.files.add(new JsonParser().parse(audio));
        p.work(task, "我唱了一首歌", "[" + audio + "]", 2);
        AppCompatActivity host = p.start(Robolectric.buildActivity(AppCompatActivity.class));
        ParentingFragment f = open(host);
        RecyclerView list = ((FragmentCurrentTaskBinding) Parents.binding(page(f, CurrentTaskFragment.class))).rvCurrentTask;
        Parents.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Parents.layout(list);
        assertEquals("唱一首歌", ((ItemCurrentTaskBinding) DataBindingUtil.getBinding(list.getChildAt(0))).tvContent.getText().toString());

        FragmentGrowupRecordBinding records = Parents.binding(page(f, GrowUpRecordFragment.class));
        Parents.until(() -> records.rvGrowupRecord.getAdapter() != null && records.rvGrowupRecord.getAdapter().getItemCount() == 1);
        Parents.layout(records.rvGrowupRecord);
        ItemGrowupRecordBinding record = DataBindingUtil.getBinding(records.rvGrowupRecord.getChildAt(0));
        View song = record.gvImages.getAdapter().getView(0, null, record.gvImages);
        ((ItemEduCornerImageBinding) DataBindingUtil.getBinding(song)).itemOnclick.performClick();
        // Playing the work's audio is expected to end in this toast rather than a crash.
        assertEquals("作品音频数量与完成作业音频数量不符", ShadowToast.getTextOfLatestToast());
        // Records how many reports exist now, so the wait below only looks at reports sent after
        // the share.
        int sent = p.backend.courses.reports.size();
        record.rlGengduo.performClick();
        record.ivShare.performClick();
        // The share opens a popup window; rl_session in its content view triggers the share.
        shadowOf(p.app).getLatestPopupWindow().getContentView().findViewById(R.id.rl_session).performClick();
        // The share should produce a new report whose action is 100200.
        Parents.until(() -> p.backend.courses.reports.stream().skip(sent).anyMatch(r -> ((Number) r.get("action")).intValue() == 100200));

        records.llLookMissTask.performClick();
        // The make-up screen must still list the missed audio task even though it has no guides.
        MakeUpTaskActivity makeUp = p.start(Robolectric.buildActivity(MakeUpTaskActivity.class, shadowOf(host).getNextStartedActivityForResult().intent));
        RecyclerView expired = ((ActivityMakeUpTaskBinding) DataBindingUtil.getBinding(((ViewGroup) makeUp.findViewById(android.R.id.content)).getChildAt(0))).rvMakeupTask;
        Parents.until(() -> expired.getAdapter() != null && expired.getAdapter().getItemCount() == 1);
        Parents.layout(expired);
        assertEquals("错过的歌", ((ItemCurrentTaskBinding) DataBindingUtil.getBinding(expired.getChildAt(0))).tvContent.getText().toString());
    }

    /**
     * Sends DOWN, MOVE and UP at y 500, 300 and 100, 10 ms apart, all with the same down time.
     * This upward drag on the refresh layout loads the next page.
     */
    private static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {500, 300, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) layout.onTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
    }

    @Test
    public void aReloadAfterMorePagesStartsAgainFromTheFirstPage() throws Exception {
        ParentingRoutes.Task task = p.task(0, "画一幅画", null, 3);
        // With 21 works and 20 per page, the first load shows 20 and one pull-up adds the 21st.
        for (int i = 0; i < 21; i++) p.work(task, "第" + i + "幅画", "[]", 2);
        AppCompatActivity host = p.start(Robolectric.buildActivity(AppCompatActivity.class));
        FragmentGrowupRecordBinding records = Parents.binding(page(open(host), GrowUpRecordFragment.class));
        Parents.until(() -> records.rvGrowupRecord.getAdapter() != null && records.rvGrowupRecord.getAdapter().getItemCount() == 20);
        pullUp(records.refreshLayout);
        Parents.until(() -> records.rvGrowupRecord.getAdapter().getItemCount() == 21);

        // The reload must start again at the first page. If the page counter kept counting, the
        // next pull-up would ask for a third, empty page and the count would stay at 20.
        EventBus.getDefault().post(new EventMsg("REFRESH_GROWUP"));
        Parents.until(() -> records.rvGrowupRecord.getAdapter().getItemCount() == 20);
        pullUp(records.refreshLayout);
        Parents.until(() -> records.rvGrowupRecord.getAdapter().getItemCount() == 21);
    }

    @Test
    public void makeUpTasksPullDownAfterMorePagesStartsAgainFromTheFirstPage() throws Exception {
        for (int i = 0; i < 21; i++) p.task(0, "错过的任务" + i, null, -1);
        // Started without extras; the screen loads the missed tasks itself, 20 at first out of the
        // 21 days -1 tasks.
        MakeUpTaskActivity makeUp = p.start(Robolectric.buildActivity(MakeUpTaskActivity.class));
        ActivityMakeUpTaskBinding b = DataBindingUtil.getBinding(((ViewGroup) makeUp.findViewById(android.R.id.content)).getChildAt(0));
        Parents.until(() -> b.rvMakeupTask.getAdapter() != null && b.rvMakeupTask.getAdapter().getItemCount() == 20);
        pullUp(b.refreshLayout);
        Parents.until(() -> b.rvMakeupTask.getAdapter().getItemCount() == 21);

        // The reverse drag, with y going 100, 300, 500, pulls down to refresh. This reloads the
        // first page and brings the count back to 20.
        long t = SystemClock.uptimeMillis();
        float[] ys = {100, 300, 500};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) b.refreshLayout.onTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        Parents.until(() -> b.rvMakeupTask.getAdapter().getItemCount() == 20);
        // A pull-up after the refresh must again return exactly the 21st item.
        pullUp(b.refreshLayout);
        Parents.until(() -> b.rvMakeupTask.getAdapter().getItemCount() == 21);
    }
}
