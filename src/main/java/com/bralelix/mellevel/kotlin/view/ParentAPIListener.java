/*
 * Supplies the native side of a web-view bridge by overriding APIListener hooks. These cover
 * status-bar styling, one-shot AMap location, QR scanning, Alipay and WeChat payment, token
 * refresh, WeChat sharing, gallery picking and single-file upload. The payment and token calls
 * take a _seq value and answer later by passing a JSON string with that same _seq to sendJs on the
 * current activity's UI thread. The location listener writes the lat and lng fields and getLocate
 * reads them back. Payment results arrive through static listener fields that each pay call
 * replaces before the payment starts.
 */
package com.bralelix.mellevel.kotlin.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrolia.library.zxing.ScanQRCodeActivity;
import com.orhanobut.logger.Logger;
import com.mellevel.httpserver.MediaBean;
import com.mellevel.webviewlib.APIListener;
import com.rd.veuisdk.utils.AliPayResultListener;
import com.rd.veuisdk.utils.AlipayTools;
import com.rd.veuisdk.utils.WeChatPayTools;
import com.bralelix.commonlibrary.api.CommonTokenHelper;
import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.bralelix.commonlibrary.ossupload.OssUpload;
import com.bralelix.commonlibrary.ossupload.OssUploadManager;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.wxapi.WXPayEntryActivity;
import com.bralelix.mellevel.wxapi.WXPayResultListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.x91tec.appshelf.components.AppHook;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ParentAPIListener extends APIListener {

    /**
     * 改变状态栏颜色
     */
    @Override
    public void initTitleBar(String color) {
        // Works on whichever activity is in front at call time, setting dark status-bar text and
        // fitting content below the bar; color is handed to ImmersionBar unchanged.
        ImmersionBar.with(AppHook.get().currentActivity()).statusBarColor(color).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }


    /**
     * 初始化AppTheme
     */
    @Override
    public int initTheme() {
        return R.style.FitsScreenTheme;
    }

    /**
     * Last fix written by mLocationListener and read by getLocate. They are 0.0 until the first
     * callback and -10086 for both after a failed one.
     */
    private double lat;
    private double lng;

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * 初始化定位
     */
    public void initLocation() {
        // Each call releases any earlier client and makes a new one. One
        // high-accuracy fix is requested, and the result arrives in mLocationListener.
        super.initLocation();
        //初始化定位
        if (mLocationClient != null) mLocationClient.onDestroy();
        // The client is built on the application context rather than the current activity.
        mLocationClient = new AMapLocationClient(AppHook.getApp());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // Once-location mode yields a single result per startLocation, so a fresh position needs
        // another initLocation call.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //获取一次定位结果：
                mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void scan() {
        // Starts the scanner screen from the front activity with the given title; no code here
        // receives its result.
        ScanQRCodeActivity.jumpScanQRCodeActivity(AppHook.get().currentActivity(), "扫一扫");
    }

    /**
     * 定位回调
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null result is ignored and keeps the previous coordinates.
            if (aMapLocation != null) {
                // Error code 0 means success. Only then is the client stopped, so after a failure
                // it is left as it was.
                if (aMapLocation.getErrorCode() == 0) {
                    lat = aMapLocation.getLatitude();
                    lng = aMapLocation.getLongitude();
                    // Stopping ends updates, but the client object lives on until destroyed() or
                    // the next initLocation replaces it.
                    mLocationClient.stopLocation();
                } else {
                    //定位失败:
                    lng = -10086;
                    // The failure value overwrites any earlier good fix, so getLocate reports
                    // -10086 for both until a later success.
                    lat = -10086;
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };


    /**
     * 支付宝支付
     * @param _seq
     * @param channelParams
     */
    @Override
    public void aliPay(String _seq, String channelParams) {
        // The listener is installed before clickAlipay so the result for this _seq has somewhere
        // to go. Because AlipayTools.listener is static, a new payment replaces the listener of
        // any payment still pending.
        aliPayResultCallBack(_seq);
        AlipayTools.getInstence().clickAlipay(channelParams);
    }
    /**
     * 支付宝支付回调
     */
    private void aliPayResultCallBack(final String _seq) {
        AlipayTools.listener = new AliPayResultListener() {
            @Override
            public void onResult(int payResult) {
                final Map map = new HashMap<>();
                // SDK codes map to page codes: 0→0 success, 3→101 cancelled, 2→2 failed, 1→100
                // pending, 4→102 no client. Any other code leaves the map empty, so the page
                // receives {} for that _seq.
                if (payResult == 0){
                    map.put("errCode", 0);
                    map.put("errMsg", "支付成功");
                }else if (payResult == 3){
                    map.put("errCode", 101);
                    map.put("errMsg", "用户已取消");
                }else if (payResult == 2){
                    map.put("errCode", 2);
                    map.put("errMsg", "支付失败");
                }else if (payResult == 1){
                    map.put("errCode", 100);
                    map.put("errMsg", "支付结果确认中");
                }else if (payResult == 4){
                    map.put("errCode", 102);
                    map.put("errMsg", "未安装支付客户端");
                }
                // Delivery goes through the activity in front when the callback fires, which may
                // not be the one that started the payment.
                AppHook.get().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendJs(_seq, new Gson().toJson(map));
                    }
                });
            }
        };
    }
    /**
     * 微信支付
     * @param _seq
     * @param channelParams
     */
    @Override
    public void weChatPay(String _seq, String channelParams) {
        wxPayResultCallBack(_seq);
        // When WeChat is absent, the page is answered at once with the same 102 code Alipay uses
        // for a missing client and no payment starts. The listener set just above stays installed.
        if (!WeChatPayTools.getInstence().getMsgApi().isWXAppInstalled()){
            Toast.makeText(AppHook.getApp(), "未检测到微信", Toast.LENGTH_SHORT).show();

            final HashMap map = new HashMap<>();
            map.put("errCode", 102);
            map.put("errMsg", "未安装支付客户端");
            AppHook.get().currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendJs(_seq, new Gson().toJson(map));
                }
            });
        }else {
            WeChatPayTools.getInstence().pay(channelParams);
        }
    }

    /**
     * 微信支付回调
     */
    private void wxPayResultCallBack(final String _seq) {
        // The WeChat listener is a static field on WXPayEntryActivity, so as with Alipay only the
        // newest _seq is reachable.
        WXPayEntryActivity.listener = new WXPayResultListener() {
            @Override
            public void onResult(int payResult) {
                final Map map = new HashMap<>();
                // This is the Alipay mapping restricted to codes 0, 3 and 2. Any other value, for
                // example 1, sends {}.
                if (payResult == 0){
                    map.put("errCode", 0);
                    map.put("errMsg", "支付成功");
                }else if (payResult == 3){
                    map.put("errCode", 101);
                    map.put("errMsg", "用户已取消");
                }else if (payResult == 2){
                    map.put("errCode", 2);
                    map.put("errMsg", "支付失败");
                }
                AppHook.get().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendJs(_seq, new Gson().toJson(map));
                    }
                });
            }
        };
    }
    @Override
    public void asyncToken(final String _seq) {
        // A null or empty token yields errCode 1. Otherwise the page gets errCode 0, an empty
        // errMsg and data.accessToken holding the token, for example data {"accessToken":"abc"}.
        CommonTokenHelper.getAsyncToken(new CommonTokenHelper.CallBackToken() {
            @Override
            public void call(final String accessToken) {
                AppHook.get().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, Object> map = new HashMap<>();
                        if (TextUtils.isEmpty(accessToken)){
                            map.put("errCode", 1);
                            map.put("errMsg", "刷新token错误");
                            sendJs(_seq, new Gson().toJson(map));
                        }else {
                            map.put("errCode", 0);
                            map.put("errMsg", "");
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("accessToken", accessToken);
                            map.put("data", maps);
                            sendJs(_seq, new Gson().toJson(map));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void destroyed() {
        super.destroyed();
        // Releases the location client only if initLocation ever created one.
        if (mLocationClient != null) mLocationClient.onDestroy();
    }

    @Override
    public HashMap<String, Object> getLocate() {
        // Values are boxed straight from the fields with no check that a fix arrived, so an early
        // call returns 0.0 for both.
        HashMap<String, Object> latlng = new HashMap<>();
        latlng.put("longitude", lng);
        latlng.put("latitude", lat);
        return latlng;
    }

    @Override
    public void pullUpWeChatShare(SendMessageToWX.Req req) {
        WeChatPayTools.getInstence().sendSharedReq(req);
    }

    @Override
    public void launchChooseMedia(int requestCode, int count, int isActor) {
        int mimeType;
        // isActor picks the gallery filter: 2 means videos only, 0 images only, and any other
        // value both.
        if (2 == isActor){
            mimeType = PictureMimeType.ofVideo();
        }else if (isActor == 0){
            mimeType = PictureMimeType.ofImage();
        }else {
            mimeType = PictureMimeType.ofAll();
        }
        // Opens multi-select from the front activity for up to count items, with no camera, crop
        // or compression. The selection comes back to that activity under requestCode, and
        // onMediaResult expects that result Intent.
        PictureSelectionModel selectionModel = PictureSelector.create(AppHook.get().currentActivity())
                .openGallery(mimeType)
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .openClickSound(true)// 是否开启点击声音
                .videoQuality(1)// 视频录制质量 0 or 1
                .videoMaxSecond(7200)//显示多少秒以内的视频or音频也可适用
                .recordVideoSecond(7200)//录制视频秒数
                .maxSelectNum(count)
                .glideOverride(120, 120);
        selectionModel.forResult(requestCode);
    }

    @Override
    public List<MediaBean> onMediaResult(Intent data) {
        // Video thumbnails go under the app's external "temp" directory. getExternalFilesDir can
        // return null when external storage is unavailable, and this line then throws.
        String sdCard = AppHook.getApp().getExternalFilesDir("temp").getAbsolutePath();
        List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
        List<MediaBean> mediaBeans = new ArrayList<>();
        for (LocalMedia media : mSelectList){
            MediaBean mediaBean = new MediaBean();
            Logger.d(media.toString());
            int fileSize;
            int type;
            String tempPath = media.getPath();
            // A value of 2 from isPictureType marks a video; every other kind becomes type 1 with
            // no thumbnail or duration.
            if (PictureMimeType.isPictureType(media.getPictureType()) == 2){
                type = 2;
                // Kind 1 asks ThumbnailUtils for a MINI_KIND frame; a null bitmap leaves
                // thumbFilePath unset.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(tempPath, 1);
                if (bitmap != null) {
                    // The file is named after the current millisecond. Two thumbnails saved in the
                    // same millisecond share a name, and saveBitmap deletes the earlier one.
                    String bitmapPath = saveBitmap(sdCard,System.currentTimeMillis()+".jpg",bitmap);
                    mediaBean.thumbFilePath = bitmapPath;
                }
                // The cast applies before the division, so milliseconds are truncated to whole
                // seconds, e.g. 65400 ms gives 65.
                mediaBean.duration = (int)media.getDuration()/1000;
                fileSize = getFileSize(new File(tempPath));
            }else {
                type = 1;
                fileSize = getFileSize(new File(tempPath));
            }
            mediaBean.type = type;
            mediaBean.tempPath = tempPath;
            mediaBean.size = fileSize;
            mediaBeans.add(mediaBean);
        }
        return mediaBeans;
    }
    /**
     * Writes bitmap as PNG to fileDir/picName, deleting any existing file of that name first. I/O
     * and interrupt errors are only printed, and the path is returned either way, so a caller can
     * get a path to a file that was not written.
     */
    private String saveBitmap(String fileDir,String picName,Bitmap bitmap){
        Logger.d("保存图片");
        File f = new File(fileDir, picName);
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            Thread.sleep(500);
            Logger.d("已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return f.getAbsolutePath();
    }
    /**
     * Size is taken from available() on a fresh stream and narrowed to int. A missing file is
     * created empty and reported as 0. Errors are logged, and the result is whatever was read
     * before them, 0 if nothing was.
     */
    private int getFileSize(File file){
        long size = 0;
        FileInputStream fis = null;
        try {
            if (file.exists()){
                fis = new FileInputStream(file);
                size = fis.available();
            }else {
                file.createNewFile();
                Logger.d("获取文件大小文件不存在!");
            }
            if (fis != null) {
                fis.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Logger.d(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.d(e.getMessage());
        }
        return (int)size;
    }
    /**
     * Last progress value forwarded to the page. It is shared by every upload on this listener and
     * reset to 0 when an upload finishes or cannot start.
     */
    private int progress = 0;
    @Override
    public String progress(final String _seq, String filePath, final String onChange){
        final Activity activity = AppHook.get().currentActivity();
        // The superclass resolves filePath into a local file. An empty result reports failure
        // without starting an upload.
        String file = super.progress(_seq, filePath, onChange);
        if (!TextUtils.isEmpty(file)){
            List<String> pathList = new ArrayList<>();
            pathList.add(file);
            OssUpload ossUpload = new OssUploadManager(AppHook.get().currentActivity());
            // Progress arrives as a string that must parse as an integer, or parseInt throws on
            // the UI thread. Only changed values reach onChange, so repeated reports of 40 produce
            // one UI event.
            ossUpload.uploadAllProgress(pathList,new Function1<String,Unit>(){
                @Override
                public Unit invoke(final String s) {
                    AppHook.get().currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progress != Integer.parseInt(s)){
                                uploadUICallBackEvent(activity, onChange, Integer.parseInt(s));
                                progress = Integer.parseInt(s);
                                Logger.d("上传文件进度"+progress);
                            }
                        }
                    });
                    return null;
                }
            },new Function1<List<FileEntity>,Unit>(){
                @Override
                public Unit invoke(List<FileEntity> fileEntities) {
                    // Success needs at least one entry, and only the first URL is reported since a
                    // single path was sent. Unlike the progress callback, this one does not switch
                    // to the UI thread itself.
                    if (fileEntities != null && fileEntities.size() > 0){
                        String fileUrl = fileEntities.get(0).getUrl();
                        uploadFileSuccess(activity, _seq, fileUrl);
                        progress = 0;
                    }else {
                        uploadFileFail(activity, _seq, "上传失败");
                        progress = 0;
                    }
                    return null;
                }
            });
        }else {
            uploadFileFail(activity, _seq, "文件不存在");
            progress = 0;
        }
        // The upload outcome is reported only through the callbacks; the returned string is always
        // empty.
        return "";
    }
}
