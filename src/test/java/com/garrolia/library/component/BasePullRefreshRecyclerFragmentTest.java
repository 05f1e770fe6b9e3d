/*
 * Drives Page, a minimal BasePullRefreshRecyclerFragment, through its paging cycle. The fragment
 * asks for pages through onLoadingPage, Page records each request as "page/reload", and the test
 * answers with onLoadingCompleted as a loader would. Pull-ups are synthesised as touch events on
 * the recycler's parent refresh layout, which must be measured and laid out first. The test checks
 * that an empty page moves the page counter back and that clicking the empty-state view restarts
 * from page 1 with reload set.
 */
package com.garrolia.library.component;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Paging of a pull-to-refresh list: first page on open, next page on a pull up, back to page 1 from the empty line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePullRefreshRecyclerFragmentTest {

    public static class Page extends BasePullRefreshRecyclerFragment<RecyclerAdapter<String, RecyclerView.ViewHolder>, String> {
        /**
         * Requests in order; for example "1/true" is page 1 with reload.
         */
        final List<String> asked = new ArrayList<>();
        final RecyclerAdapter<String, RecyclerView.ViewHolder> adapter = new RecyclerAdapter<>();

        @Override
        protected void initComponentsData(Bundle savedInstanceState) {
            // A single view type shows each string as the text of a TextView.
            adapter.registerViewType(new RecyclerAdapter.Delegate<String, RecyclerView.ViewHolder>() {
                public int getItemViewType(RecyclerAdapter<String, RecyclerView.ViewHolder> a) {
                    return 0;
                }

                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                    };
                }

                public void onBindViewHolder(RecyclerAdapter<String, RecyclerView.ViewHolder> a, int position, RecyclerView.ViewHolder holder) {
                    ((TextView) holder.itemView).setText(a.getItem(position));
                }
            });
            // The adapter is handed over only after its view type is registered.
            setAdapter(adapter);
        }

        @Override
        public void onLoadingPage(int currentPage, int pageSize, boolean reload) {
            asked.add(currentPage + "/" + reload);
        }
    }

    /**
     * Sends DOWN at y=500, MOVEs to 100 and then 50, and UP at 50, 10 ms apart with x fixed at
     * 100. That makes a 450-pixel upward drag.
     */
    private static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        int[] ys = {500, 100, 50, 50};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
    }

    @Test
    public void pagesThroughPullUpAndReloadsFromTheEmptyLine() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Adding the fragment requests page 1 with reload.
        assertEquals(Collections.singletonList("1/true"), page.asked);
        page.onLoadingCompleted(Arrays.asList("a", "b"), true);

        View refreshLayout = (View) page.getRecyclerView().getParent();
        // The layout gets an exact 480x800 size; without measuring and laying out it has zero size
        // for the touch events.
        refreshLayout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        refreshLayout.layout(0, 0, 480, 800);
        pullUp(refreshLayout);
        // A pull-up requests page 2 without reload. Answering appends to the list, so 2 + 1 gives
        // 3 items.
        assertEquals("2/false", page.asked.get(1));
        page.onLoadingCompleted(Collections.singletonList("c"), false);
        assertEquals(3, page.adapter.getItemCount());

        pullUp(refreshLayout);
        assertEquals("3/false", page.asked.get(2));
        page.onLoadingCompleted(Collections.<String>emptyList(), false);
        // An empty answer to page 3 moves the current page back to 2.
        assertEquals(2, page.getCurrentPage());

        page.showOnEmpty(true);
        assertEquals(BaseFragment.STATE_EMPTY, page.getStateController().getCurrentState());
        ((ViewGroup) page.getView()).getChildAt(1).performClick();
        assertEquals("1/true", page.asked.get(3));
        assertEquals(BaseFragment.STATE_CONTENT, page.getStateController().getCurrentState());
        page.onLoadingCompleted(Collections.singletonList("d"), true);
        // The reload's result replaces the list instead of being appended.
        assertEquals(Collections.singletonList("d"), page.adapter.getListData());
    }
}
