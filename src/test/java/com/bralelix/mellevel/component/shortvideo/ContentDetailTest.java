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
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentDialogMoreBinding;
import com.bralelix.mellevel.databinding.FragmentHomePageBinding;
import com.bralelix.mellevel.databinding.ItemHomePageTagsBinding;
import com.bralelix.mellevel.databinding.ItemHomeRecommend2Binding;
import com.bralelix.mellevel.databinding.ItemSchoolfxBinding;
import com.bralelix.mellevel.databinding.PlanActivityHomeBinding;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.yby.gc.tiktok.CommentDialog;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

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

/** An item of the home tab's 家长天地 feed opened in the pager: like, comment, the more menu's delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> started = new ArrayList<>();
    private Store.User u;
    private Map<String, Object> item;
    private FragmentHomePageBinding home;

    @Before
    public void signInWithAParentsItem() throws Exception {
        Store s = Backend.start().store;
        AppHook.init(app);
        HttpRetrofitUtils.init();
        u = s.addUser("136" + (10000000 + s.ids.incrementAndGet()));
        u.nick = "豆豆妈";
        s.tokens.put("detail-" + u.oid, u);
        SPUtilsCommon.setToken("detail-" + u.oid);
        SharedPreferencesUtil.setId(app, u.oid);
        SharedPreferencesUtil.setNId(app, String.valueOf(u.id));
        SharedPreferencesUtil.setPosition(app, 0);
        HomeRoutes.School school = HomeRoutes.addSchool(s, "彩虹幼儿园", 0, "小一班");
        Store.Child c = s.addChild(u, "豆豆");
        HomeRoutes.classOf.put(c.id, school.classes.get(0));
        item = HomeRoutes.addContent(s, school, 2, school.classes.get(0).id, "我家豆豆画画", null);
        item.put("user", HomeRoutes.map("id", u.id, "nickname", u.nick, "avatarUrl", ""));
        item.put("files", Arrays.asList(HomeRoutes.map("Url", Backend.start().url + "v/1.mp4", "Type", 2)));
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

    private <T extends android.app.Activity> T start(ActivityController<T> c) {
        started.add(0, c);
        return c.setup().get();
    }

    private static <T extends ViewDataBinding> T content(Fragment f) {
        return DataBindingUtil.getBinding(((ViewGroup) f.getView()).getChildAt(0));
    }

    private static View laidOut(RecyclerView v, int child) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, v.getMeasuredHeight());
        return v.getChildAt(child);
    }

    /** home tab → 家长天地 → tap the item: the pager opens on it */
    private ItemHomeRecommend2Binding openFromHome() throws Exception {
        HomeActivity a = start(Robolectric.buildActivity(HomeActivity.class));
        PlanActivityHomeBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.vp));
        home = content(((FragmentPagerAdapter) b.vp.getAdapter()).getItem(0));
        until(() -> home.rvClassparentTags.getAdapter() != null);
        ((ItemHomePageTagsBinding) DataBindingUtil.getBinding(laidOut(home.rvClassparentTags, 1))).itemOnclick.performClick();
        RecyclerView feed = home.rvClassParent.getRefreshableView();
        until(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 1);
        ((ItemSchoolfxBinding) DataBindingUtil.getBinding(laidOut(feed, 0))).onItemClick.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShortVideoSnapActivity.class.getName(), next.getComponent().getClassName());
        ShortVideoSnapActivity v = start(Robolectric.buildActivity(ShortVideoSnapActivity.class, next));
        until(() -> !v.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals(2, v.getSectionId());
        ItemHomeRecommend2Binding page = content(v.getSupportFragmentManager().getFragments().get(0));
        assertEquals("我家豆豆画画", page.content.getText().toString());
        return page;
    }

    @Test
    public void likeAndCommentReachTheServerAndTheScreen() throws Exception {
        ItemHomeRecommend2Binding page = openFromHome();
        page.btDianzan.performClick();
        until(() -> "1".contentEquals(page.dianzanCount.getText()));
        assertEquals(1, item.get("likeCount"));
        assertTrue(DetailRoutes.likes.get((Integer) item.get("id")).contains(u.id));

        page.btPinglun.performClick();
        CommentDialog d = CommentDialog.commentDialog;
        assertTrue(d.isShowing());
        d.getFasong().performClick();
        assertEquals("写点什么吧", ShadowToast.getTextOfLatestToast());
        d.getContent().setText("画得真好");
        d.getFasong().performClick();
        RecyclerView list = d.findViewById(R.id.rv_comment);
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("画得真好", ((TextView) laidOut(list, 0).findViewById(R.id.content)).getText().toString());
        assertEquals("画得真好", DetailRoutes.comments.get((Integer) item.get("id")).get(0).get("content"));
        assertEquals("", d.getContent().getText().toString());
    }

    /** more → 删除 → the given choice of the delete chooser */
    private static void delete(ItemHomeRecommend2Binding page, ShortVideoSnapActivity v, int choice) throws Exception {
        page.more.performClick();
        Fragment player = v.getSupportFragmentManager().getFragments().get(0);
        until(() -> player.getChildFragmentManager().findFragmentByTag("moreDialogFragment") != null);
        FragmentDialogMoreBinding menu = DataBindingUtil.getBinding(player.getChildFragmentManager().findFragmentByTag("moreDialogFragment").getView());
        assertEquals(View.VISIBLE, menu.iv3.getVisibility());
        menu.iv3.performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ListView choices = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals("从本栏目中删除", choices.getAdapter().getItem(0));
        choices.performItemClick(null, choice, choice);
    }

    @Test
    public void deletingOnesOwnItemFromTheMoreMenuTakesItOffTheFeed() throws Exception {
        ItemHomeRecommend2Binding page = openFromHome();
        ShortVideoSnapActivity v = (ShortVideoSnapActivity) AppHook.get().currentActivity();
        delete(page, v, 0);
        until(v::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(HomeRoutes.schools.stream().anyMatch(x -> x.contents.contains(item)));

        ((ItemHomePageTagsBinding) DataBindingUtil.getBinding(laidOut(home.rvClassparentTags, 1))).itemOnclick.performClick();
        until(() -> home.tvParentClassNodata.getVisibility() == View.VISIBLE);
    }

    @Test
    public void anotherParentsItemCannotBeDeletedAndABlockedOneTakesNoComment() throws Exception {
        item.put("user", HomeRoutes.map("id", 1, "nickname", "别人", "avatarUrl", ""));
        item.put("sectionFlags", 1);
        ItemHomeRecommend2Binding page = openFromHome();
        page.btPinglun.performClick();
        assertEquals("本视频无法评论", ShadowToast.getTextOfLatestToast());
        assertTrue(CommentDialog.commentDialog == null || !CommentDialog.commentDialog.isShowing());
        ShortVideoSnapActivity v = (ShortVideoSnapActivity) AppHook.get().currentActivity();
        delete(page, v, 1);
        until(() -> "只能删除自己发布的内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(v.isFinishing());
        assertTrue(HomeRoutes.schools.stream().anyMatch(x -> x.contents.contains(item)));
    }
}
