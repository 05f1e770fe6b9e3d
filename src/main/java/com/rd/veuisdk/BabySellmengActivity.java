/*
 * Shows one template received as the "tmplte" extra, then either returns its id or opens the pay
 * dialog. A template is usable when it is free or already bought. A usable one returns RESULT_OK
 * with the extra "id" to BabySchoolModelActivity, which forwards it; any other opens PayDialog.
 */
package com.rd.veuisdk;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

import com.bralelix.mellevel.R;
import com.bumptech.glide.Glide;
import com.rd.veuisdk.BabySchoolModelActivity.Tmplte;
import com.rd.veuisdk.databinding.ActivityBabySellmengBinding;

/** 模板详情: the template's preview, price, bought state, counts and the media it needs; 使用模板 (free or bought) or 购买模板 (pay dialog). */
public class BabySellmengActivity extends AppCompatActivity {
    /**
     * Formats a price in hundredths and is shared with the grid and the pay dialog: 0 gives "免费",
     * and 1990 gives 1990 / 100 = 19.90, shown as "¥19.90".
     */
    static String price(Tmplte t) {
        return t.price == 0 ? "免费" : String.format("¥%.2f", t.price / 100f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBabySellmengBinding b = DataBindingUtil.setContentView(this, R.layout.activity_baby_sellmeng);
        Tmplte t = (Tmplte) getIntent().getSerializableExtra("tmplte");
        b.btnLeft.setOnClickListener(v -> finish());
        b.tvTitle.setText("模板详情");
        b.aeTvTitle.setText(t.name);
        b.price.setText(price(t));
        // Free or bought decides both the button text and what a tap on it does.
        boolean usable = t.price == 0 || t.bought;
        b.tvState.setText(t.bought ? "已购买" : "未购买");
        b.purchaseNum.setText(t.buyCount + "人已购买");
        b.shiyongcishuNum.setText(t.useCount + "次使用");
        b.ziyuan1.setText("图片 " + t.pictureNum + " 张");
        b.ziyuan2.setText("视频 " + t.videoNum + " 段");
        b.ziyuan3.setText("文字 " + t.textNum + " 段");
        Glide.with(this).load(t.coverUrl).into(b.pic);
        // The preview video is added only when a URL is present and loops once prepared; the cover
        // image is loaded either way.
        if (t.videoUrl != null) {
            VideoView preview = new VideoView(this);
            b.exoPlayer.addView(preview);
            preview.setVideoURI(Uri.parse(t.videoUrl));
            preview.setOnPreparedListener(mp -> {
                mp.setLooping(true);
                preview.start();
            });
        }
        b.btnPreview.setText(usable ? "使用模板" : "购买模板");
        b.btnPreview.setOnClickListener(v -> {
            if (usable) {
                setResult(RESULT_OK, new Intent().putExtra("id", t.id));
                finish();
            } else new PayDialog(this, t).show();
        });
    }
}
