/*
 * Robolectric tests that seed the backend store with a school, a class, a child and one content
 * item owned by the signed-in user, then drive the real screens and check both the views and the
 * store. The path runs from the home activity's pager, through the tag list and feed, to
 * ShortVideoSnapActivity, whose page fragment has the like, comment and more buttons. Tests change
 * the shared item map or add content before calling openFromHome, and that helper must run before
 * menu() or delete(). Every activity is started through start(), so close() can tear all of them
 * down. The last test instead opens the square inside PersonalAddActivity and checks a row's like,
 * comment and author page.
 */
package com.bralelix.mellevel.component.shortvideo;

import static com.bralelix.mellevel.educationplan.Parents.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bralelix.backend.Backend;
import com.bralelix.backend.DetailRoutes;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.Store;
import com.bralelix.backend.SquareRoutes;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.classcircle.view.PersonalDetailFragment;
import com.bralelix.mellevel.component.home.view.HomeFragment;
import com.bralelix.mellevel.component.home.view.HomeRecyclerFragment;
import com.bralelix.mellevel.component.personal.view.PersonalAddActivity;
import com.bralelix.mellevel.component.personal.view.PersonalHookActivity;
import com.bralelix.mellevel.databinding.ItemHomeRecommendBinding;
import com.bralelix.mellevel.databinding.NewHomeFragmentBinding;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentDialogMoreBinding;
import com.bralelix.mellevel.databinding.FragmentHomePageBinding;
import com.bralelix.mellevel.databinding.ItemHomePageTagsBinding;
import com.bralelix.mellevel.databinding.ItemHomeRecommend2Binding;
import com.bralelix.mellevel.databinding.ItemSchoolfxBinding;
import com.bralelix.mellevel.databinding.PlanActivityHomeBinding;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.bralelix.mellevel.yby.gc.tiktok.CommentDialog;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.rd.veuisdk.utils.WeChatPayTools;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** An item of the home tab's 家长天地 feed opened in the pager: like, comment, the more menu; a square row's like, comment, author. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentDetailTest {
    /**
     * The Robolectric application, used where a Context is needed, such as the popup lookup and
     * the WeChat API setup.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of every activity started through start(), newest first, so close() tears
     * screens down in reverse order of starting and started.get(0) is the latest screen.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private Store.User u;
    /**
     * The seeded content record, which is also held in the school's content list; tests edit its
     * keys before openFromHome to change owner, files or flags, and read likeCount from it after
     * the screen acts.
     */
    private Map<String, Object> item;
    private HomeRoutes.School school;
    /**
     * Binding of the home page fragment, set by openFromHome and reused after a delete to reload
     * the feed.
     */
    private FragmentHomePageBinding home;

    @Before
    public void signInWithAParentsItem() throws Exception {
        // The screens load from this store, so all seeding must happen before any activity starts.
        Store s = Backend.start().store;
        u = Ui.signIn(s);
        u.nick = "豆豆妈";
        SharedPreferencesUtil.setPosition(app, 0);
        school = HomeRoutes.addSchool(s, "彩虹幼儿园", 0, "小一班");
        Store.Child c = s.addChild(u, "豆豆");
        Ui.joinClass(c.id, school.classes.get(0).id);
        // Section 2 here is what openFromHome later expects from getSectionId() on the pager.
        item = HomeRoutes.addContent(s, school, 2, school.classes.get(0).id, "我家豆豆画画", null);
        // The author is the signed-in user, which makes this the user's own item for the delete
        // path; one test replaces this entry to make it someone else's.
        item.put("user", HomeRoutes.map("id", u.id, "nickname", u.nick, "avatarUrl", ""));
        // Three bytes are served as dd.mp4; the save test checks that the saved file has exactly
        // this length.
        s.files.put("dd.mp4", new byte[]{1, 2, 3});
        item.put("files", Arrays.asList(HomeRoutes.map("Url", Backend.start().url + "files/dd.mp4", "Type", 2)));
    }

    @After
    public void close() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // finished by the screen itself
            }
        }
    }

    /**
     * Registers the controller first, then runs setup(), which takes the activity through create,
     * start and resume, and returns it.
     */
    private <T extends android.app.Activity> T start(ActivityController<T> c) {
        started.add(0, c);
        return c.setup().get();
    }

    /**
     * Returns the data binding of the fragment's first view child; the fragment must already have
     * a view whose child at index 0 is a binding root.
     */
    private static <T extends ViewDataBinding> T content(Fragment f) {
        return DataBindingUtil.getBinding(((ViewGroup) f.getView()).getChildAt(0));
    }

    /**
     * Measures at 480 px wide and up to 2000 px tall and then lays out, so the RecyclerView binds
     * and attaches its children; without this pass getChildAt has nothing to return.
     */
    private static View laidOut(RecyclerView v, int child) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, v.getMeasuredHeight());
        return v.getChildAt(child);
    }

    /** home tab → 家长天地 → tap the item: the pager opens on it */
    private ItemHomeRecommend2Binding openFromHome(int count) throws Exception {
        // The home page is fragment 0 of the activity's pager adapter, and its binding is kept in
        // home.
        HomeActivity a = start(Robolectric.buildActivity(HomeActivity.class));
        PlanActivityHomeBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.vp));
        home = content(((FragmentPagerAdapter) b.vp.getAdapter()).getItem(0));
        // Tags load asynchronously, so the click on the tag at index 1 must wait until the adapter
        // is set.
        until(() -> home.rvClassparentTags.getAdapter() != null);
        ((ItemHomePageTagsBinding) DataBindingUtil.getBinding(laidOut(home.rvClassparentTags, 1))).itemOnclick.performClick();
        RecyclerView feed = home.rvClassParent.getRefreshableView();
        // count must be the exact number of items seeded in that section, or this wait never
        // holds: one item in most tests, two in the paging test.
        until(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == count);
        ((ItemSchoolfxBinding) DataBindingUtil.getBinding(laidOut(feed, 0))).onItemClick.performClick();
        // The row click only records an Intent, which is read back and replayed into a real
        // ShortVideoSnapActivity.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShortVideoSnapActivity.class.getName(), next.getComponent().getClassName());
        ShortVideoSnapActivity v = start(Robolectric.buildActivity(ShortVideoSnapActivity.class, next));
        until(() -> !v.getSupportFragmentManager().getFragments().isEmpty());
        // getSectionId() carries the section from the row through the Intent; 2 matches the
        // seeding.
        assertEquals(2, v.getSectionId());
        // The first attached fragment is the page for the tapped row.
        ItemHomeRecommend2Binding page = content(v.getSupportFragmentManager().getFragments().get(0));
        assertEquals("我家豆豆画画", page.content.getText().toString());
        return page;
    }

    @Test
    public void pagingLikeAndCommentReachTheServerAndTheScreen() throws Exception {
        // A second item in the same section and class gives the pager two pages and makes
        // openFromHome wait for two rows.
        HomeRoutes.addContent(Backend.start().store, school, 2, school.classes.get(0).id, "第二条", null);
        openFromHome(2);
        ShortVideoSnapActivity v = (ShortVideoSnapActivity) AppHook.get().currentActivity();
        // The pager is the RecyclerView at the root of the activity's content view.
        RecyclerView pager = (RecyclerView) ((ViewGroup) v.findViewById(android.R.id.content)).getChildAt(0);
        // Scrolling to page 1 and back checks that each page change settles on exactly one
        // fragment with the right text; summary() returns null while that is not yet so.
        pager.scrollToPosition(1);
        until(() -> "第二条".equals(summary(v)));
        pager.scrollToPosition(0);
        until(() -> "我家豆豆画画".equals(summary(v)));
        ItemHomeRecommend2Binding page = content(v.getSupportFragmentManager().getFragments().get(0));
        page.btDianzan.performClick();
        // One tap must agree in three places: the count on screen, the record's likeCount and the
        // per-item set of users who liked it.
        until(() -> "1".contentEquals(page.dianzanCount.getText()));
        assertEquals(1, item.get("likeCount"));
        assertTrue(DetailRoutes.likes.get((Integer) item.get("id")).contains(u.id));

        page.btPinglun.performClick();
        // The dialog is read from a static field filled when the comment button opens it.
        CommentDialog d = CommentDialog.commentDialog;
        assertTrue(d.isShowing());
        // Sending with an empty box only shows a hint toast, so the list check below expects one
        // comment, not two.
        d.getFasong().performClick();
        assertEquals("写点什么吧", ShadowToast.getTextOfLatestToast());
        d.getContent().setText("画得真好");
        d.getFasong().performClick();
        RecyclerView list = d.findViewById(R.id.rv_comment);
        // One row in the dialog's list means the comment came back after the send.
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("画得真好", ((TextView) laidOut(list, 0).findViewById(R.id.content)).getText().toString());
        assertEquals("画得真好", DetailRoutes.comments.get((Integer) item.get("id")).get(0).get("content"));
        // A successful send clears the input box.
        assertEquals("", d.getContent().getText().toString());
    }

    @Test
    public void aTapPausesTheVideoLeavingKeepsItPausedAndATapResumesIt() throws Exception {
        ItemHomeRecommend2Binding page = openFromHome(1);
        ViewGroup container = page.getRoot().findViewById(R.id.container);
        // The player view is added into the container and starts playing by itself; the test waits
        // for both before tapping.
        until(() -> container.getChildCount() > 0 && ((IjkVideoView) container.getChildAt(0)).isPlaying());
        IjkVideoView video = (IjkVideoView) container.getChildAt(0);
        // The tap target is the player's child at index 1.
        View controls = video.getChildAt(1);
        controls.performClick();
        assertFalse(video.isPlaying());
        // started.get(0) is the pager activity, the last one started; pausing and resuming it acts
        // as leaving the screen and coming back.
        started.get(0).pause();
        assertFalse("leaving the screen keeps a paused video paused", video.isPlaying());
        started.get(0).resume();
        // After resume the video stays paused until the same tap plays it again.
        controls.performClick();
        assertTrue(video.isPlaying());
    }

    private static String summary(ShortVideoSnapActivity v) {
        // Returns the page text only when exactly one fragment is attached; any other count gives
        // null, so until() keeps polling.
        List<Fragment> pages = v.getSupportFragmentManager().getFragments();
        return pages.size() == 1 ? ((ItemHomeRecommend2Binding) content(pages.get(0))).content.getText().toString() : null;
    }

    private static FragmentDialogMoreBinding menu(ItemHomeRecommend2Binding page, ShortVideoSnapActivity v) throws Exception {
        // The more menu opens as a dialog fragment in the page fragment's child manager under the
        // tag moreDialogFragment, so the wait looks there and not in the activity's manager.
        page.more.performClick();
        Fragment player = v.getSupportFragmentManager().getFragments().get(0);
        until(() -> player.getChildFragmentManager().findFragmentByTag("moreDialogFragment") != null);
        return DataBindingUtil.getBinding(player.getChildFragmentManager().findFragmentByTag("moreDialogFragment").getView());
    }

    /** more → 删除 → the given choice of the delete chooser */
    private static void delete(ItemHomeRecommend2Binding page, ShortVideoSnapActivity v, int choice) throws Exception {
        FragmentDialogMoreBinding menu = menu(page, v);
        // iv3 is the delete entry and must be visible for one's own items and for others' alike;
        // the ownership check only comes after a choice is made.
        assertEquals(View.VISIBLE, menu.iv3.getVisibility());
        menu.iv3.performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ListView choices = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals("从本栏目中删除", choices.getAdapter().getItem(0));
        // Choices are picked by position; the tests use 0 and 1.
        choices.performItemClick(null, choice, choice);
    }

    @Test
    public void savingAndDeletingOnesOwnItemFromTheMoreMenu() throws Exception {
        ItemHomeRecommend2Binding page = openFromHome(1);
        ShortVideoSnapActivity v = (ShortVideoSnapActivity) AppHook.get().currentActivity();
        // iv2 saves the page's video.
        menu(page, v).iv2.performClick();
        // The save lands in the public Movies directory under the name from the file URL, dd.mp4.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "dd.mp4");
        // A length of 3 matches the bytes seeded in the store, so the whole file arrived.
        until(() -> saved.length() == 3 && String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("视频已保存到"));
        delete(page, v, 0);
        // Deleting one's own item closes the pager.
        until(v::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The delete reaches the backend store: the record is gone from the school's list.
        assertFalse(school.contents.contains(item));

        ((ItemHomePageTagsBinding) DataBindingUtil.getBinding(laidOut(home.rvClassparentTags, 1))).itemOnclick.performClick();
        // Tapping the same tag again reloads the section; with its only item gone, the empty-state
        // view shows.
        until(() -> home.tvParentClassNodata.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theMoreMenuOpensOnAnItemWithoutFiles() throws Exception {
        // An empty files list leaves the page without a video URL, and the menu must still open
        // and show delete.
        item.put("files", new ArrayList<>());
        ItemHomeRecommend2Binding page = openFromHome(1);
        ShortVideoSnapActivity v = (ShortVideoSnapActivity) AppHook.get().currentActivity();
        assertEquals(View.VISIBLE, menu(page, v).iv3.getVisibility());
    }

    @Test
    public void anotherParentsItemIsSharedButNotDeletedAndABlockedOneTakesNoComment() throws Exception {
        // Author id 1 with another nickname makes the item someone else's.
        item.put("user", HomeRoutes.map("id", 1, "nickname", "别人", "avatarUrl", ""));
        // sectionFlags 1 makes the comment button refuse with a toast instead of opening the
        // dialog.
        item.put("sectionFlags", 1);
        ItemHomeRecommend2Binding page = openFromHome(1);
        page.btPinglun.performClick();
        assertEquals("本视频无法评论", ShadowToast.getTextOfLatestToast());
        // commentDialog stays null if no dialog was ever opened; either way, none may be showing.
        assertTrue(CommentDialog.commentDialog == null || !CommentDialog.commentDialog.isShowing());
        ShortVideoSnapActivity v = (ShortVideoSnapActivity) AppHook.get().currentActivity();
        WeChatPayTools.getInstence().initWXAPI(app); // as BabyApplication does at start
        // iv5 opens a popup window rather than a dialog, so it is found through the application
        // shadow; rl_session is the entry clicked in it.
        menu(page, v).iv5.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rl_session).performClick();
        List<Map<String, Object>> reports = Backend.start().courses.reports;
        // The share is checked through the report the backend records: action 100400 with the
        // item's id as contentId in extra.
        until(() -> reports.stream().anyMatch(r -> ((Number) r.get("action")).intValue() == 100400 && String.valueOf(r.get("extra")).contains("\"contentId\":" + item.get("id"))));
        // Choice 1 on someone else's item is refused with a toast, the screen stays open and the
        // record stays in the school.
        delete(page, v, 1);
        until(() -> "只能删除自己发布的内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(v.isFinishing());
        assertTrue(school.contents.contains(item));
    }

    @Test
    public void aSquareRowLikesItselfTakesACommentAndOpensItsAuthorsPage() throws Exception {
        Store s = Backend.start().store;
        // The new user's number is built from the store's id counter, so each call gives a
        // distinct author; 10000000 + n stays at eight digits after the 135 prefix while n is
        // below 90000000.
        Store.User author = s.addUser("135" + (10000000 + s.ids.incrementAndGet()));
        author.nick = "乐乐爸";
        int section = SquareRoutes.addSection(s, "手工");
        Map<String, Object> first = SquareRoutes.addContent(s, section, author, "剪纸");
        SquareRoutes.addContent(s, section, author, "折纸");
        // PersonalAddActivity hosts the fragment class named in framgmentStr, here the square's
        // HomeFragment.
        PersonalAddActivity host = start(Robolectric.buildActivity(PersonalAddActivity.class, new Intent(app, PersonalAddActivity.class)
                .putExtra("framgmentStr", HomeFragment.class.getName()).putExtra("title", "广场")));
        Fragment square = host.getSupportFragmentManager().findFragmentById(R.id.ln_class_manager);
        NewHomeFragmentBinding b = content(square);
        // The tab bar has two tabs before one tab for each square section, hence 2 + sections.
        until(() -> b.tl.getTabCount() == 2 + SquareRoutes.sections.size());
        // The section's tab is its position in SquareRoutes.sections, found by map equality on id
        // and name, plus the two leading tabs; if 手工 is first in the list, that is page 2.
        int page = 2 + SquareRoutes.sections.indexOf(HomeRoutes.map("id", section, "name", "手工"));
        b.vp.setCurrentItem(page);
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, which is how
        // the section's fragment is found once the pager has created it.
        until(() -> square.getChildFragmentManager().findFragmentByTag("android:switcher:" + b.vp.getId() + ":" + page) != null);
        RecyclerView rows = ((HomeRecyclerFragment) square.getChildFragmentManager().findFragmentByTag("android:switcher:" + b.vp.getId() + ":" + page)).getRecyclerView();
        until(() -> rows.getAdapter().getItemCount() == 2);
        // One layout pass attaches both rows, so the second is read without measuring again.
        ItemHomeRecommendBinding one = DataBindingUtil.getBinding(laidOut(rows, 0)), two = DataBindingUtil.getBinding(rows.getChildAt(1));
        one.btDianzan.performClick();
        until(() -> Integer.valueOf(1).equals(first.get("likeCount")));
        // Drawables are compared by the resource they were created from: red for the liked row,
        // gray for the untouched one.
        until(() -> shadowOf(one.btDianzan.getDrawable()).getCreatedFromResId() == R.mipmap.ic_heart_red);
        assertEquals(R.mipmap.ic_heart_gray, shadowOf(two.btDianzan.getDrawable()).getCreatedFromResId());

        one.btPinglun.performClick();
        CommentDialog.commentDialog.getContent().setText("好看");
        CommentDialog.commentDialog.getFasong().performClick();
        // Comments are keyed by content id, and the key appears once the first comment for that
        // row is stored.
        until(() -> DetailRoutes.comments.containsKey((Integer) first.get("id")));
        assertEquals("好看", DetailRoutes.comments.get((Integer) first.get("id")).get(0).get("content"));
        CommentDialog.commentDialog.dismiss();

        // Tapping the avatar starts PersonalHookActivity with PersonalDetailFragment, whose name
        // field then fills with the author's nickname.
        one.head.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonalDetailFragment.class.getName(), next.getStringExtra("framgmentStr"));
        PersonalHookActivity page2 = start(Robolectric.buildActivity(PersonalHookActivity.class, next));
        until(() -> "乐乐爸".contentEquals(((TextView) page2.findViewById(R.id.tv_name)).getText()));
    }
}
