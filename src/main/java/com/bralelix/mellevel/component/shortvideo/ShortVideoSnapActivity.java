/*
 * Shows a list of feed items as full-screen vertical pages that snap one at a time, starting at
 * the passed position. The pages are empty frames. Each time a page is attached to the window, a
 * new PlayerDetailFragment for its item replaces the frame's content, and detaching removes it, so
 * only attached pages hold a player. While the activity is alive it listens on the default
 * EventBus for like changes and reposts the matching SectionContent with the new count and flag.
 */
package com.bralelix.mellevel.component.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.view.PlayerDetailFragment;
import com.garrolia.library.entries.squre.NewSqureInfo;
import com.garrolia.library.yby.util.network.module.SectionContent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/** The feeds' items paged one screen at a time, each page a PlayerDetailFragment; type 1 = the user's own works. A share reports 100400. */
public class ShortVideoSnapActivity extends AppCompatActivity {
    private List<SectionContent> list;
    private int sectionId, type;

    public static void launchActivity(Activity activity, List<SectionContent> list, int pos, int sectionId, int type) {
        // The list is copied into an ArrayList because the Parcelable list extra takes one, which
        // requires SectionContent to be Parcelable.
        activity.startActivity(new Intent(activity, ShortVideoSnapActivity.class).putParcelableArrayListExtra("list", new ArrayList<>(list))
                .putExtra("position", pos).putExtra("sectionId", sectionId).putExtra("type", type));
    }

    public int getSectionId() {
        return sectionId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = getIntent().getParcelableArrayListExtra("list");
        sectionId = getIntent().getIntExtra("sectionId", 0);
        type = getIntent().getIntExtra("type", 0);
        RecyclerView pager = (RecyclerView) DataBindingUtil.setContentView(this, R.layout.activity_pager_snap_video).getRoot();
        pager.setLayoutManager(new PagerSnapManager(this, RecyclerView.VERTICAL, false));
        pager.setAdapter(new Pages());
        pager.scrollToPosition(getIntent().getIntExtra("position", 0));
        // Registered only after the list has been read from the intent, so onEvent always has a
        // list to walk; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** a like on a page reaches the feeds as the changed SectionContent */
    @Subscribe
    public void onEvent(NewSqureInfo.ItemsBean bean) {
        for (SectionContent item : list) {
            // Every item with the matching id is updated and reposted, not only the first one.
            if (item.id == bean.getId()) {
                item.likeCount = bean.getLikeCount();
                item.selfLiked = bean.isSelfLiked();
                EventBus.getDefault().post(item);
            }
        }
    }

    private class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            // Each frame gets its own generated id so the fragment manager can put a fragment into
            // that frame and find it again on detach.
            page.setId(View.generateViewId());
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            // The item is turned into an ItemsBean by a Gson round trip that matches fields by
            // name; the original SectionContent is passed along as well.
            SectionContent item = list.get(holder.getAdapterPosition());
            Gson gson = new Gson();
            Bundle args = new Bundle();
            args.putSerializable("data", gson.fromJson(gson.toJson(item), NewSqureInfo.ItemsBean.class));
            args.putParcelable("SectionContent", item);
            args.putString("mediaUrl", item.files == null || item.files.isEmpty() ? null : item.files.get(0).Url);
            args.putInt("deleteType", type);
            args.putInt("behaveAction", 100400);
            Fragment page = new PlayerDetailFragment();
            page.setArguments(args);
            // commitNow runs the transaction at once, so the fragment exists when the page
            // appears; allowing state loss lets it run even after the state has been saved.
            getSupportFragmentManager().beginTransaction().replace(holder.itemView.getId(), page).commitNowAllowingStateLoss();
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            Fragment page = getSupportFragmentManager().findFragmentById(holder.itemView.getId());
            // A destroyed activity's fragment manager is left alone.
            if (page != null && !isDestroyed()) getSupportFragmentManager().beginTransaction().remove(page).commitNowAllowingStateLoss();
        }
    }
}
