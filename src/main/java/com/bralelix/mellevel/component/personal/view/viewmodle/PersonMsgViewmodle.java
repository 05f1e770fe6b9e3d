/*
 * Static helpers for saving a user profile: saveMsg checks the name and birthday and normalises
 * the sex code, then loadData builds the request. When the IM login flag is set, loadData first
 * copies the profile into the chat service user record, then sends it to the server. On server
 * success it posts the model on EventBus and either opens HomeActivity for a new user or posts
 * "refresh_publish_video". After that it uploads the avatar to the chat service if one was picked.
 * selectPhoto starts the image picker with a fresh temporary file path.
 */
package com.bralelix.mellevel.component.personal.view.viewmodle;

import android.text.TextUtils;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.BaseModle;
import com.garrolia.library.entries.user.UserInfoModle;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.bralelix.chatlib.pickerimage.PickImageActivity;
import com.bralelix.chatlib.pickerimage.utils.StorageType;
import com.bralelix.chatlib.pickerimage.utils.StorageUtil;
import com.bralelix.chatlib.pickerimage.utils.StringUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.application.BabyApplication;
import com.bralelix.mellevel.educationplan.activity.HomeActivity;
import com.x91tec.appshelf.components.AppHook;

import java.text.ParseException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;

public class PersonMsgViewmodle {

    /**
     * Stops with a toast on an empty name or birthday. Sex "男" or "0" becomes "0" and "女" or "1"
     * becomes "1"; an empty sex or any other value is left unchanged and sent as is.
     */
    public static void saveMsg(final UserInfoModle userInfoModle){
        if (TextUtils.isEmpty(userInfoModle.getName())) {
           ShowUtil.showToast("姓名不能为空！");
        }

         else{
            if(!TextUtils.isEmpty(userInfoModle.getSex())) {
                String sex = userInfoModle.getSex();
                 if (sex.equals("0") || sex.equals("男")) {
                    userInfoModle.setSex("0");
                } else if (sex.equals("1") || sex.equals("女")) {
                    userInfoModle.setSex("1");
                }
            }

            if (TextUtils.isEmpty(userInfoModle.getBirthday())
                    ) {
                ShowUtil.showToast("生日不能为空！");
            }
            else{
                loadData(userInfoModle);
            }
        }
    }
    /**
     * Called only after saveMsg's checks, so getBirthday is non-empty and the replace calls below
     * have a string to work on.
     */
    private static void loadData(final UserInfoModle userInfoModle) {
        ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
        RequestParam param=new RequestParam();
        param.setParameter("name", userInfoModle.getName());
        param.setParameter("sex", userInfoModle.getSex());
        // Slashes become dashes here and in the chat service date parse below, so the server and
        // the chat service read the same string.
        param.setParameter("birthday", userInfoModle.getBirthday().replace("/","-"));
        param.setParameter("nick", userInfoModle.getNick());
        param.setParameter("image_id", userInfoModle.getImage_id());
        // The chat service profile is updated before the server request and whatever it returns,
        // so it can change even if the server later rejects the save.
        if(SharedPreferencesUtil.getImLogin(AppHook.getApp())){
            UserInfo userInfo = JMessageClient.getMyInfo();
            if (userInfo!=null) {
                userInfo.setNickname(userInfoModle.getNick());
                try {
                    Date date = DateUtil.dateFormat.parse(userInfoModle.getBirthday().replace("/","-"));
                    // If parsing fails, only the birthday is left out and the rest of the chat
                    // service profile is still sent.
                    userInfo.setBirthday(date.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                userInfo.setSignature("无");
                // "0" stands for male, "1" for female
                if("0".equals(userInfoModle.getSex())){
                    userInfo.setGender(UserInfo.Gender.male);
                }else {
                    userInfo.setGender(UserInfo.Gender.female);
                }
                userInfo.setRegion("暂无");
                userInfo.setAddress("暂无");
                userInfo.setUserExtras("mobile",SharedPreferencesUtil.getMobile(AppHook.getApp()));
                JMessageClient.updateMyInfo(UserInfo.Field.all, userInfo, basicCallback);
            }

        }
        // The parameters collected above are encoded into the request body here, so every
        // setParameter call must come before this line.
        param.encodeBase64(param.getParameter());
            Observable<ApiResponseNoDataWraper<BaseModle>> httpInterface=BabyApplication.service().UpdateUserInfo(param);
            httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<BaseModle>>callerSchedulers())
                    .subscribe(new HttpAction<ApiResponseNoDataWraper<BaseModle>>(AppHook.get().currentActivity()) {
                @Override
                public void onHttpError(Response response) {
                    ProgressDialogUtils.dismissDialog();
                    if(response!=null) {
                        Log.e("response", response.toString() + "/");
                    }
                }

                @Override
                public void onHttpSuccess(ApiResponseNoDataWraper<BaseModle> schoolModle) {
                    ProgressDialogUtils.dismissDialog();
                    if(schoolModle.getRet().equals("0")){
                        // Posts the model itself on EventBus so subscribers can pick up the saved
                        // profile.
                        EventBus.getDefault().post(userInfoModle);
                        ShowUtil.showToast(AppHook.getApp(),"成功");
                        // A new user goes straight to HomeActivity and the current activity is
                        // finished; an existing user stays and a refresh event is posted instead.
                        if(userInfoModle.isNew()){
                            HomeActivity.launch( AppHook.get().currentActivity() ,userInfoModle);
                            AppHook.get().finishActivity();
                        }else {
                            EventBus.getDefault().post(new com.garrolia.library.receiver.EventMsg("refresh_publish_video"));
                        }

                        // The avatar upload waits for server success and runs only when an avatar
                        // was picked and the IM login flag is set.
                        if(SharedPreferencesUtil.getImLogin(AppHook.getApp())&&userInfoModle.getAvatar()!=null){
                            JMessageClient.updateUserAvatar(userInfoModle.getAvatar(), basicCallback);
                        }

                    }else{
                        ShowUtil.showToast(AppHook.getApp(),"失败");
                    }

                }
            });


        }

    /**
     * Shared by the profile and avatar updates; it only logs when the code is 0, so failures pass
     * without any message.
     */
    public static BasicCallback basicCallback = new BasicCallback() {
        @Override
        public void gotResult(int i, String s) {
            if (i == 0) {
                Log.e("updateUser", i + "msg" + s);
            }
        }
    };

    public static void selectPhoto(){

        // Opens the picker from whatever activity is current, passing the temporary file from
        // tempFile.
        PickImageActivity.start(AppHook.get().currentActivity(),0,1,tempFile(),false,1,true,false,0,0);

    }

    private static String tempFile() {
        // A random 32-character UUID name gives each pick its own file in temporary storage.
        String filename = StringUtil.get32UUID() + ".png";
        return StorageUtil.getWritePath(filename, StorageType.TYPE_TEMP);
    }
}
