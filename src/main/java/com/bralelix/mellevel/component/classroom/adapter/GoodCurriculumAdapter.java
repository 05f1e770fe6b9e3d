/*
 * Supplies a ViewPager with one course card per GoodCurriculumModel. A fresh view is inflated for
 * each page and removed when the pager destroys that page. The page view itself serves as the page
 * key, which is why isViewFromObject compares by identity. setViewData fills the card and sets its
 * tap to play the course when it is bought or free, or else to open the purchase web page.
 */
package com.bralelix.mellevel.component.classroom.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolia.library.entries.classroom.GoodCurriculumModel;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.GlideUtils;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.PlayCurriculumActivity;
import com.bralelix.mellevel.kotlin.view.WebViewHelp;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

public class GoodCurriculumAdapter extends PagerAdapter {

    private final Context xContext;
    private final LayoutInflater inflater;
    /**
     * Read on every instantiateItem call. A null list counts as zero pages.
     */
    private final List<GoodCurriculumModel> list;

    public GoodCurriculumAdapter(Context xContext, List<GoodCurriculumModel> list) {
        this.xContext = xContext;
        inflater = LayoutInflater.from(xContext);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // attachToRoot is false, so the view is added explicitly below and returned as the page
        // key.
        View view = inflater.inflate(R.layout.item_good_curriculum, container, false);
        setViewData(view, position);
        container.addView(view);
        return view;
    }

    /**
     * 设置课程信息
     */
    private void setViewData(View view, int position) {
        // Every lookup targets the item_good_curriculum layout inflated for this page.
        ImageView cornerImage = view.findViewById(R.id.corner_image);
        TextView particiPant = view.findViewById(R.id.tv_participant);
        TextView textDescription = view.findViewById(R.id.tv_textDescription);
        TextView content = view.findViewById(R.id.content);
        TextView price = view.findViewById(R.id.tv_price);
        TextView originalPrice = view.findViewById(R.id.tv_original_price);
        FrameLayout itemOnclick = view.findViewById(R.id.itemOnclick);

        final GoodCurriculumModel goodCurriculumModel = list.get(position);

        // An empty banner list or first URL simply leaves the image unset.
        if (goodCurriculumModel.bannerUrls.size() > 0 && !TextUtils.isEmpty(goodCurriculumModel.bannerUrls.get(0)))
            GlideUtils.loadImage(cornerImage, goodCurriculumModel.bannerUrls.get(0), 0, GlideUtils.Dimension.D256x);
        // Each page view is newly inflated, so fields skipped because their values are empty keep
        // the layout's defaults rather than another course's data.
        if (!TextUtils.isEmpty(goodCurriculumModel.name)) {
            textDescription.setText(goodCurriculumModel.name);
        }

        if (!TextUtils.isEmpty(goodCurriculumModel.summary)) {
            content.setText(goodCurriculumModel.summary);
        }

        // Shown even when the count is 0.
        particiPant.setText(goodCurriculumModel.uvCount + "人已参与");

        // A price of 0 hides both labels. Otherwise both amounts go through DateUtil.changeF2Y
        // with the current activity before ￥ is added.
        if (list.get(position).price == 0){
            price.setVisibility(View.INVISIBLE);
            originalPrice.setVisibility(View.INVISIBLE);
        }else {
            price.setVisibility(View.VISIBLE);
            originalPrice.setVisibility(View.VISIBLE);
            String changeF2Y = DateUtil.changeF2Y(AppHook.get().currentActivity(), String.valueOf(list.get(position).price));
            String changeF2Y1 = DateUtil.changeF2Y(AppHook.get().currentActivity(), String.valueOf(list.get(position).oldPrice));
            price.setText("￥" + changeF2Y);
            originalPrice.setText("￥" + changeF2Y1);
            // Strike-through is added to the old price's existing paint flags.
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        itemOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bought or free courses open PlayCurriculumActivity with the course id. Any other
                // course opens the buy-detail page with the id as the query, for example
                // ...go/cr-buy-detail?id=7.
                if (goodCurriculumModel.buyed || goodCurriculumModel.price == 0){
                    PlayCurriculumActivity.luanchPlayCurriculum(AppHook.get().currentActivity(), goodCurriculumModel.id);
                }else {
                    WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE+"go/cr-buy-detail?id="+goodCurriculumModel.id,"");
                }



            }
        });
    }


}
