/*
 * Shares web pages to WeChat and prepares thumbnail bytes for them. sharePopupWindow shows a
 * bottom sheet and reports the tapped target as a ShareType; webPageShareToWx maps that type to a
 * WeChat scene, builds the page message with a thumbnail byte array and sends it through
 * WeChatPayTools. bitmapToByteArray produces such bytes by scaling a bitmap down repeatedly until
 * its JPEG fits in 32 KiB, and the private helpers size a bitmap by pixel area or by a byte limit
 * the caller chooses.
 */
package com.bralelix.mellevel.wxapi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.rd.veuisdk.utils.WeChatPayTools;
import com.bralelix.mellevel.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 *  微信分享  分享链接   分享图片
 */

public class WXShareHelper {

    public final String description = "【@你】 宝贝精彩在你身边";

    /**
     * 分享连接  以此为例网页分享基本可以按照这个步骤走
     * 实体 SendMessageToWx.Req （requst）
     *
     * @param shareType   分享到什么地方 session 或者timeline
     * @param webPageUrl  网页链接
     * @param title       标题
     * @param description 描述
     * @param bitArray    一般是位图转换byte[]
     */
    public void webPageShareToWx(ShareType shareType, String webPageUrl, String title, String description, byte[] bitArray) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // favorite, or a null type, matches neither branch and leaves the scene at -1.
        int scene = -1;
        if (shareType == ShareType.timeLine) {
            scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (shareType == ShareType.session) {
            scene = SendMessageToWX.Req.WXSceneSession;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webPageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.mediaObject = webpage;
        msg.thumbData = bitArray;
        req.message = msg;
        req.scene = scene;
        // The transaction is webpage followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        WeChatPayTools.getInstence().sendSharedReq(req);
    }

    /**
     * A null type yields the millisecond count alone; otherwise the type is used as the prefix.
     */
    private String buildTransaction(final String type) {
        return (type != null) ? type + System.currentTimeMillis() : String.valueOf(System.currentTimeMillis());
    }


    /**
     * 选择分享到哪里的回调
     */
    public interface ShareTypeInterface {
        void shareType(ShareType shareType);
    }


    /**
     * 分享到哪里的枚举
     */
    public enum ShareType {
        session, timeLine, favorite
    }

    /**
     * @param context       上下文
     * @param typeInterface 选择类别回调
     */
    @SuppressLint("ClickableViewAccessibility")
    public void sharePopupWindow(Context context, final ShareTypeInterface typeInterface) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_shareto_wx, null, false);
        // Full width and wrap-content height, anchored to the bottom of the window that holds the
        // inflated view.
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        // 0xffffff has an alpha of 0, so the background drawable is fully transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));
        popupWindow.setAnimationStyle(R.style.shareToWX_anim);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        RelativeLayout rl_session = (RelativeLayout) inflate.findViewById(R.id.rl_session);
        RelativeLayout rl_timeline = (RelativeLayout) inflate.findViewById(R.id.rl_timeline);
        TextView cacel = (TextView) inflate.findViewById(R.id.tv_cancel);
        // Session and timeline taps only report the choice and do not dismiss the popup, which
        // closes only through cancel.
        View.OnClickListener sessionClickLisenter = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeInterface.shareType(ShareType.session);
            }
        };
        View.OnClickListener timeLineClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeInterface.shareType(ShareType.timeLine);
            }
        };
        rl_session.setOnClickListener(sessionClickLisenter);
        rl_timeline.setOnClickListener(timeLineClickListener);
        cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The source is encoded as JPEG at quality 100 first, so a bitmap already within 32 KiB
     * returns after that single pass with no scaling.
     */
    public byte[] bitmapToByteArray(Bitmap srcBitMap) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Matrix matrix = new Matrix();
        srcBitMap.compress(format, 100, byteArrayOutputStream);
        byte[] result = byteArrayOutputStream.toByteArray();
        Logger.d("压缩之前 = " + result.length);
        // 每次在上一次结果的基础上缩小到 0.9 倍，直到不超过 32K
        while (result.length > 1024 * 32) {
            // Each pass scales the previous result, so after n passes the sides are 0.9^n of the
            // original: 1000x800 becomes 900x720, then 810x648, and the pixel area drops to 0.81
            // of the previous pass.
            matrix.setScale(0.9f, 0.9f);
            Bitmap newBitmap = srcBitMap;
            srcBitMap = Bitmap.createBitmap(newBitmap, 0, 0,
                    newBitmap.getWidth(), newBitmap.getHeight(), matrix, true);
            byteArrayOutputStream.reset();
            srcBitMap.compress(format, 100, byteArrayOutputStream);
            result = byteArrayOutputStream.toByteArray();
            Logger.d("压缩一次 = " + result.length);
        }
        Logger.d("压缩后的图片输出大小 = " + result.length);
        return result;
    }

    /**
     * Fits a size to a pixel-area budget while keeping the aspect ratio. Example: 1000x2000 with
     * maxSize 500000 gives ratio 2, a shorter side of sqrt(250000) = 500 and a longer side of
     * 1000, so 500x1000; 2000x1000 gives a ratio below 1, which flips to 2 and returns 1000x500. A
     * size already within the budget is returned unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static Size calculateSize(Size size, int maxSize) {
        int width = size.getWidth();
        int height = size.getHeight();
        Size calculatedSize;
        float ratio;
        if (width * height <= maxSize) {
            calculatedSize = new Size(width, height);
        } else {

            boolean heightLonger = true;
            // The ratio is always the long side over the short side, at least 1, and heightLonger
            // records which side is the long one.
            ratio = (float) height * 1f / width;
            if (ratio < 1) {
                ratio = (float) width * 1f / height;
                heightLonger = false;
            }
            // Truncation to int keeps the resulting area at or slightly below maxSize.
            int shorterSize = (int) Math.sqrt(maxSize / ratio);
            int longerSize = (int) (shorterSize * ratio);

            if (heightLonger) {
                calculatedSize = new Size(shorterSize, longerSize);
            } else {
                calculatedSize = new Size(longerSize, shorterSize);
            }
        }
        return calculatedSize;

    }


    /**
     * 获取所给字节内，相同比例大小的bitmap
     *
     * @param srcbitmap
     * @param maxSize   byte[] 的长度
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private Bitmap getMaxSizeBitmap(Bitmap srcbitmap, final int maxSize) {


        // Pictures of at least 160000 pixels, such as 400x400, are sampled down toward an area of
        // five times maxSize; smaller ones keep a sample size of 1.
        Size size = new Size(srcbitmap.getWidth(), srcbitmap.getHeight());
        int sampleSize = 0;
        if (size.getHeight() * size.getWidth() >= 160000) {
            Size calculatedSize = calculateSize(size, maxSize * 5);
            // sampleSize starts at 0 and the zero test short-circuits, so no division by 0 runs;
            // after that it grows in steps of 2. Example: 1000x2000 with maxSize 100000 targets
            // 500x1000, and 2 already fits, so the loop stops at 2.
            while (sampleSize == 0 || (size.getHeight() / sampleSize > calculatedSize.getHeight())
                    || (size.getWidth() / sampleSize > calculatedSize.getWidth())) {
                sampleSize += 2;
            }
        } else {
            sampleSize = 1;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inMutable = true;
        ByteArrayOutputStream srcStream = new ByteArrayOutputStream();
        // The bitmap is re-encoded losslessly as PNG and decoded again so that inSampleSize can
        // apply; the result is a new mutable bitmap.
        srcbitmap.compress(Bitmap.CompressFormat.PNG, 100, srcStream);
        Bitmap bitmap = BitmapFactory.decodeByteArray(srcStream.toByteArray(), 0, srcStream.size(), options);
        Logger.d("sample size = " + sampleSize + "  bitmap大小 = " + bitmap.getByteCount());
        return bitmap;
    }


    /**
     * 压缩图片到字节
     *
     * @param srcBitmap
     * @param maxBytesLength
     * @param format
     * @return
     * @see #getMaxSizeBitmap(Bitmap, int)
     */
    private byte[] getSizeBitmapByteByBitmap(Bitmap srcBitmap, int maxBytesLength, Bitmap.CompressFormat format) {
        // Same loop as bitmapToByteArray, but the caller chooses the byte limit and the format;
        // each pass scales the previous pass's bitmap by 0.9. With PNG the quality of 100 has no
        // effect, so only the scaling reduces the size.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Matrix matrix = new Matrix();

        srcBitmap.compress(format, 100, byteArrayOutputStream);
        byte[] result = byteArrayOutputStream.toByteArray();
        Logger.d("压缩之前 = " + result.length);
        while (result.length > maxBytesLength) {
            matrix.setScale(0.9f, 0.9f);
            Bitmap newBitmap = srcBitmap;
            srcBitmap = Bitmap.createBitmap(newBitmap, 0, 0,
                    newBitmap.getWidth(), newBitmap.getHeight(), matrix, true);
            byteArrayOutputStream.reset();
            srcBitmap.compress(format, 100, byteArrayOutputStream);
            result = byteArrayOutputStream.toByteArray();
            Logger.d("压缩一次 = " + result.length);
        }
        Logger.d("压缩后的图片输出大小 = " + result.length);
        return result;

    }


}
