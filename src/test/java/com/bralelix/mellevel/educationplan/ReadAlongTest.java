/*
 * Robolectric tests of the AI read-along screens: ParentGuideActivity records and scores each
 * guide page and hands the recordings in, and EduAlternatelyDetailActivity lists, plays and
 * records works. The microphone comes from a ShadowAudioRecord source that returns either silence
 * or a byte pattern. Taps wait in both real time and main-looper time, because the screen accepts
 * one tap per 2 s. Each test builds its task and model through Parents, and tearDown clears the
 * audio source.
 */
package com.bralelix.mellevel.educationplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;

import com.bralelix.backend.ParentingRoutes;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ActivityBabyWorksBinding;
import com.bralelix.mellevel.databinding.ActivityParentGuideBinding;
import com.bralelix.mellevel.databinding.DialogAiShareBinding;
import com.bralelix.mellevel.databinding.EduActivityAlternatelyDetailBinding;
import com.bralelix.mellevel.educationplan.activity.BabyWorksActivity;
import com.bralelix.mellevel.educationplan.activity.EduAlternatelyDetailActivity;
import com.bralelix.mellevel.educationplan.activity.ParentGuideActivity;
import com.bralelix.mellevel.educationplan.fragment.DialogAIShareFragment;
import com.garrolia.library.yby.util.network.module.FileEntity;
import com.garrolia.library.yby.util.network.module.JointEducationModel;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

/** An AI task: its detail page with the works player, and the read-along that scores every page, hands the recordings in and offers the share. */
@RunWith(RobolectricTestRunner.class)
public class ReadAlongTest {
    /**
     * Two guides, so the read-along has two pages and starts at "1/2".
     */
    private static final String GUIDES = "{\"lang\":\"en_US\",\"guides\":[{\"txt\":\"apple\",\"imgUrl\":\"\"},{\"txt\":\"banana\",\"imgUrl\":\"\"}]}";
    private final Parents p = new Parents();

    @After
    public void tearDown() {
        p.close();
        // Clears the audio source so that a microphone set in one test does not feed the next one.
        ShadowAudioRecord.clearSource();
    }

    /**
     * The data binding of an activity's content view, which is the first child of
     * android.R.id.content.
     */
    private static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** the microphone: silence gives no samples at all, a voice gives 10 ms of samples every 10 ms */
    private static void microphone(boolean voice) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // The 10 ms sleep keeps the recording loop from spinning; an interrupt stops
                    // it with no data.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                if (!voice) return 0;
                // At most 320 bytes per read. The (byte)(i*37) values wrap and vary, so the
                // recording is not silent.
                int n = Math.min(size, 320);
                for (int i = 0; i < n; i++) data[offset + i] = (byte) (i * 37);
                return n;
            }
        });
    }

    /** a tap after 2 s (the screen takes one tap per 2 s) */
    private static void tap(View v) throws Exception {
        // The real sleep and the looper idle both move past the 2 s gap, so the tap is not dropped
        // as too soon.
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        v.performClick();
    }

    /** a tap on record, 2 s of reading, a tap on stop */
    private static void record(ActivityParentGuideBinding b) throws Exception {
        // The first tap starts recording, and the 2.1 s wait before the second is the reading
        // time.
        tap(b.ivAudioRecord);
        tap(b.ivAudioRecord);
    }

    @Test
    public void everyPageIsScoredThenTheRecordingsBecomeOneWork() throws Exception {
        ParentingRoutes.Task task = p.task(2, "跟读水果", GUIDES, 3);
        Intent intent = new Intent(p.app, ParentGuideActivity.class).putExtra("eduTaskModel", p.model(task));
        ParentGuideActivity guide = p.start(Robolectric.buildActivity(ParentGuideActivity.class, intent));
        // Runs pending main-looper work so the pages and counter are set before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityParentGuideBinding b = binding(guide);
        assertEquals("1/2", b.tvCurrentPage.getText().toString());

        microphone(false);
        record(b);
        Parents.until(() -> "未识别到声音".equals(ShadowToast.getTextOfLatestToast()));
        tap(b.ivBackPlayer);
        // Playback with no accepted recording only gives this toast.
        assertEquals("请宝贝先跟读", ShadowToast.getTextOfLatestToast());

        microphone(true);
        record(b);
        Parents.until(() -> b.rlScore.getVisibility() == View.VISIBLE && "100分".equals(b.tvScore.getText().toString()));
        // Committing on page 1 of 2 moves on without handing anything in, so the backend still has
        // no works.
        b.ivAudioCommit.performClick();
        assertTrue(p.works(task).isEmpty());

        b.viewPager.setCurrentItem(1);
        assertEquals("2/2", b.tvCurrentPage.getText().toString());
        // On the last page the commit label changes to the asserted text.
        assertEquals("提交", b.tvAudioCommit.getText().toString());
        record(b);
        Parents.until(() -> b.rlScore.getVisibility() == View.VISIBLE);
        b.ivAudioCommit.performClick();
        // The final commit shows DialogAIShareFragment under the tag "commitShare".
        Parents.until(() -> guide.getFragmentManager().findFragmentByTag("commitShare") instanceof DialogAIShareFragment);
        DialogAiShareBinding share = DataBindingUtil.getBinding(guide.getFragmentManager().findFragmentByTag("commitShare").getView());
        // Two pages learnt and two recordings spoken.
        assertEquals("2个", share.tvLearnNum.getText().toString());
        assertEquals("2次", share.tvSpeakCount.getText().toString());
        assertEquals("Wonderful ！", share.tvGood.getText().toString());
        // The session share only gives this toast here.
        share.tvSession.performClick();
        assertEquals("本机尚未安装微信", ShadowToast.getTextOfLatestToast());
        List<JointEducationModel> works = p.works(task);
        assertEquals(1, works.size());
        // Both pages' recordings become one work with two files, each of Type 1.
        assertEquals(2, works.get(0).getFiles().size());
        for (FileEntity f : works.get(0).getFiles()) assertEquals(1, f.Type);
    }

    @Test
    public void aRejectedRetryKeepsThePagesScoredRecording() throws Exception {
        ParentingRoutes.Task task = p.task(2, "跟读苹果", "{\"lang\":\"en_US\",\"guides\":[{\"txt\":\"apple\",\"imgUrl\":\"\"}]}", 3);
        Intent intent = new Intent(p.app, ParentGuideActivity.class).putExtra("eduTaskModel", p.model(task));
        ActivityParentGuideBinding b = binding(p.start(Robolectric.buildActivity(ParentGuideActivity.class, intent)));
        shadowOf(Looper.getMainLooper()).idle();
        microphone(true);
        record(b);
        Parents.until(() -> "100分".equals(b.tvScore.getText().toString()));
        // A silent retry is rejected with a toast, and the page keeps its earlier scored
        // recording.
        microphone(false);
        record(b);
        Parents.until(() -> "未识别到声音".equals(ShadowToast.getTextOfLatestToast()));
        b.ivAudioCommit.performClick();
        Parents.until(() -> !p.works(task).isEmpty());
        FileEntity f = p.works(task).get(0).getFiles().get(0);
        // The uploaded file is longer than 44 bytes, so it holds the voiced samples from the first
        // attempt.
        assertTrue(p.backend.store.files.get(f.Name).length > 44);
    }

    @Test
    public void theDetailListsPlaysAndRecordsReadAlongsAndOpensTheGuidedOne() throws Exception {
        ParentingRoutes.Task task = p.task(2, "跟读英语", "{\"lang\":\"en_US\",\"txt\":\"apple\"}", 3);
        String wav = p.backend.url + "files/x.wav";
        // The player shadow reports this URL as 1000 ms long, so playing it ends after one second
        // of looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Duration 2 is what the row shows as "2''".
        p.work(task, "", "[{\"Type\":1,\"Url\":\"" + wav + "\",\"Duration\":2,\"Score\":90,\"SpeakCount\":1}]", 0);
        Intent intent = new Intent(p.app, EduAlternatelyDetailActivity.class).putExtra("taskDetail", p.model(task)).putExtra("state", "executing");
        EduAlternatelyDetailActivity detail = p.start(Robolectric.buildActivity(EduAlternatelyDetailActivity.class, intent));
        EduActivityAlternatelyDetailBinding b = binding(detail);
        // The list adds header views and wraps its adapter, so rows are counted through the
        // wrapped adapter.
        Parents.until(() -> ((HeaderViewListAdapter) b.slvListView.getAdapter()).getWrappedAdapter().getCount() == 1);
        View row = ((HeaderViewListAdapter) b.slvListView.getAdapter()).getWrappedAdapter().getView(0, null, b.slvListView);
        assertEquals("2''", ((android.widget.TextView) row.findViewById(R.id.tv_audio_duration)).getText().toString());

        row.findViewById(R.id.arl_player).performClick();
        // The row's player starts BabyWorksActivity with a plain startActivity, and that intent is
        // started here.
        BabyWorksActivity works = p.start(Robolectric.buildActivity(BabyWorksActivity.class, shadowOf(detail).getNextStartedActivity()));
        ActivityBabyWorksBinding player = binding(works);
        assertEquals("小明", player.tvName.getText().toString());
        assertEquals(1, player.viewPager.getAdapter().getCount());
        player.ivPlayer.performClick();
        assertEquals(View.INVISIBLE, player.ivPlayer.getVisibility());
        // 1100 ms passes the 1000 ms track, so completion shows the play button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.VISIBLE, player.ivPlayer.getVisibility());

        microphone(true);
        b.ivAudioRecord.performClick();
        // One second of real time lets the microphone source deliver samples before recording
        // stops.
        Thread.sleep(1000);
        b.ivAudioRecord.performClick();
        Parents.until(() -> b.audioEvaluateResult.getText().toString().endsWith("分"));
        b.ivAudioCommit.performClick();
        // The committed recording appears as a second row after the list reloads.
        Parents.until(() -> ((HeaderViewListAdapter) b.slvListView.getAdapter()).getWrappedAdapter().getCount() == 2);
        // The first work returned from the backend holds an audio file of Type 1.
        assertEquals(1, p.works(task).get(0).getFiles().get(0).Type);

        // The confirm menu item opens the guided read-along in ParentGuideActivity.
        shadowOf(detail).clickMenuItem(R.id.action_confirm);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ParentGuideActivity.class.getName(), next.getComponent().getClassName());
    }
}
