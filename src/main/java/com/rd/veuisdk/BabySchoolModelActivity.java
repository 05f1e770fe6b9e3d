/*
 * Shows the template categories as tabs and the chosen category's templates in a two-column grid,
 * then hands a chosen template's id back to its own caller. onCreate fetches the options of group
 * TMPLTE_GROUP and adds one tab per option, tagged with its id. Selecting a tab calls load, which
 * refills the tmpltes list that the grid adapter reads. Tapping a template opens
 * BabySellmengActivity for result, and onActivityResult forwards a RESULT_OK from there unchanged
 * and finishes.
 */
package com.rd.veuisdk;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bumptech.glide.Glide;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.entries.ae.AEListEnumOptionModle;
import com.google.gson.Gson;
import com.rd.veuisdk.databinding.ActivityBabySchoolModelBinding;
import com.rd.veuisdk.databinding.ItemBabySchoolModelBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.functions.Action1;

/** 主题模板: the AE template categories as tabs, the chosen category's templates; a template opens its detail, whose "使用模板" answers "id". */
public class BabySchoolModelActivity extends AppCompatActivity {
    /** the option group of the AE template categories */
    static final int TMPLTE_GROUP = 1;
    private ActivityBabySchoolModelBinding binding;
    /**
     * Backing list of the grid adapter; load empties and refills it, and each change is followed
     * by notifyDataSetChanged.
     */
    private final List<Tmplte> tmpltes = new ArrayList<>();
    private Call<ResponseBody> loading;

    /**
     * One template as Gson reads it from the response items; it is Serializable so the whole
     * object can travel as the "tmplte" extra to the detail screen.
     */
    public static class Tmplte implements Serializable {
        public int id, price, buyCount, useCount, pictureNum, videoNum, textNum;
        public String name, coverUrl, videoUrl;
        public boolean bought;
    }

    /**
     * Shape of the template list response: errCode 0 means success, any other value shows errMsg,
     * and the templates sit in data.items.
     */
    static class Page {
        int errCode;
        String errMsg;
        Items data;

        static class Items {
            List<Tmplte> items;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_baby_school_model);
        binding.back.setOnClickListener(v -> finish());
        binding.lableTablayout.setLayoutManager(new GridLayoutManager(this, 2));
        binding.lableTablayout.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(DataBindingUtil.<ItemBabySchoolModelBinding>inflate(LayoutInflater.from(parent.getContext()), R.layout.item_baby_school_model, parent, false).getRoot()) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Tmplte t = tmpltes.get(position);
                Glide.with(holder.itemView).load(t.coverUrl).into((ImageView) holder.itemView.findViewById(R.id.tmplte_cover));
                ((TextView) holder.itemView.findViewById(R.id.tmplte_name)).setText(t.name);
                ((TextView) holder.itemView.findViewById(R.id.tmplte_price)).setText(BabySellmengActivity.price(t));
                // Request code 1 is not checked in onActivityResult, so any RESULT_OK from the
                // detail screen is taken as the answer.
                holder.itemView.setOnClickListener(v -> startActivityForResult(new Intent(v.getContext(), BabySellmengActivity.class).putExtra("tmplte", t), 1));
            }

            public int getItemCount() {
                return tmpltes.size();
            }
        });
        // Registered before any tab exists: TabLayout selects the first tab when it is added, so
        // this also loads the first category without a separate call.
        binding.modelTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                load((String) tab.getTag());
            }

            public void onTabUnselected(TabLayout.Tab tab) { }

            public void onTabReselected(TabLayout.Tab tab) { }
        });
        // A ret other than "0" shows desc and adds no tabs, and a request error shows a fixed
        // message, leaving the screen without categories.
        HttpRetrofitUtils.API().GetOptionsByGroup(TMPLTE_GROUP).compose(RxFactory.<ApiResponseNoDataWraper<AEListEnumOptionModle>>callerSchedulers())
                .subscribe(new Action1<ApiResponseNoDataWraper<AEListEnumOptionModle>>() {
                    public void call(ApiResponseNoDataWraper<AEListEnumOptionModle> r) {
                        if (!"0".equals(r.getRet())) {
                            ToastUtil.shortToast(r.getDesc());
                            return;
                        }
                        for (AEListEnumOptionModle.Option o : r.getData().items) binding.modelTablayout.addTab(binding.modelTablayout.newTab().setText(o.name).setTag(o.id));
                    }
                }, e -> ToastUtil.shortToast("模板分类获取失败"));
    }

    /**
     * Replaces the grid with the templates of one category, asking for page 1 with up to 100
     * items.
     */
    private void load(String categoryId) {
        // Cancelling the previous request keeps a slower response for an earlier tab from being
        // appended after this tab's list.
        if (loading != null) loading.cancel();
        tmpltes.clear();
        // The grid is emptied at once so the old category's templates don't stay on screen while
        // the new ones load.
        binding.lableTablayout.getAdapter().notifyDataSetChanged();
        loading = HttpRetrofitUtils.API().GetTmplteCategoryTmpltes(categoryId, 1, 100, -1);
        loading.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Any exception here, such as a null body, unparsable JSON or a missing data
                    // field, goes to onFailure and ends as the same failure toast.
                    Page page = new Gson().fromJson(response.body().string(), Page.class);
                    if (page.errCode != 0) {
                        ToastUtil.shortToast(page.errMsg);
                        return;
                    }
                    tmpltes.addAll(page.data.items);
                    binding.lableTablayout.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A request cancelled by a newer load ends here too and stays silent.
                if (!call.isCanceled()) ToastUtil.shortToast("模板获取失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result data carrying "id" is passed on as is, so this screen's caller gets the
        // template id directly; any other result code leaves this screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
