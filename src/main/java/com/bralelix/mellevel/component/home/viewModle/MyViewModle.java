/*
 * Routes taps on the personal page to the screen that each tapped view opens, always starting from
 * whichever activity AppHook reports as current. Most entries hand a fragment class name and a
 * title to PersonalHookActivity, which hosts that fragment. Settings and the two web pages instead
 * start an activity directly with an Intent. The caller supplies the user model, which is read
 * only by the profile and post entries.
 */
package com.bralelix.mellevel.component.home.viewModle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garrolia.library.entries.user.UserInfoModle;
import com.mellevel.webviewlib.WebViewActivity;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classcircle.view.MyFanFragment;
import com.bralelix.mellevel.component.classcircle.view.MyFollowFragment;
import com.bralelix.mellevel.component.classcircle.view.MyPostFragment;
import com.bralelix.mellevel.component.classcircle.view.SettingActivity;
import com.bralelix.mellevel.component.manager.view.school.MySchoolFragment;
import com.bralelix.mellevel.component.personal.view.PersonalHookActivity;
import com.bralelix.mellevel.component.personal.view.child.MyChildListfragment;
import com.bralelix.mellevel.component.personal.view.person.PersonMsgFragment;
import com.x91tec.appshelf.components.AppHook;

public class MyViewModle {

    /**
     * Static and stateless, so a layout click handler can call it directly. Ids that are not
     * listed fall to the default branch and do nothing.
     */
    public static void myClick(View view, UserInfoModle mData){
        switch (view.getId()) {
            case R.id.rl_data:
                // Only this branch passes the whole user model on, so the profile editor can start
                // from the current values.
                PersonalHookActivity.jumpPersonalHookActivityOfPersonal(AppHook.get().currentActivity(), PersonMsgFragment.class.getName(), "个人信息设置",
                        mData);
                break;
            case R.id.my_follow:
                PersonalHookActivity.jumpPersonalHookActivity(AppHook.get().currentActivity(), MyFollowFragment.class.getName(), "");
                break;
            case R.id.my_fans:
                PersonalHookActivity.jumpPersonalHookActivity(AppHook.get().currentActivity(), MyFanFragment.class.getName(), "");
                break;
            case R.id.my_post:
                // The post screen gets the two counts as Bundle extras under "workCount" and
                // "beLickCount", so the receiving side has to use these exact key spellings.
                Bundle bundle = new Bundle();
                bundle.putInt("workCount",mData.getWorkCount());
                bundle.putInt("beLickCount",mData.getBeLikeCount());
                PersonalHookActivity.jumpPersonalHookActivity(AppHook.get().currentActivity(),
                        MyPostFragment.class.getName(),
                        "", bundle);
                break;
            case R.id.my_setting:
                Intent intent = new Intent(AppHook.get().currentActivity(), SettingActivity.class);
                AppHook.get().currentActivity().startActivity(intent);
                break;
            case R.id.my_family:
                PersonalHookActivity.jumpPersonalHookActivity(AppHook.get().currentActivity(), MyChildListfragment.class.getName(), "我的宝宝");
                break;
            case R.id.my_school:
                PersonalHookActivity.jumpPersonalHookActivity(AppHook.get().currentActivity(), MySchoolFragment.class.getName(), "我的幼儿园");

                break;
            case R.id.tv_helperCenter:
                // The page address is a relative path appended to the shared host constant, so
                // changing that host moves both web entries at once.
                Intent intentHelp = new Intent(AppHook.get().currentActivity(), WebViewActivity.class);
                intentHelp.putExtra("title", "帮助中心");
                intentHelp.putExtra("url", HttpCommonConst.HOST_URL_NEW_INTERFACE + "go/help");
                AppHook.get().currentActivity().startActivity(intentHelp);
                break;
            case R.id.tv_testWeb:
                // Same pattern as the help page: the title and url extras are the two values
                // WebViewActivity is given here.
                Intent intent1 = new Intent(AppHook.get().currentActivity(), WebViewActivity.class);
                intent1.putExtra("title", "测试web");
                intent1.putExtra("url", HttpCommonConst.HOST_URL_NEW_INTERFACE +"inapp/web_view_test/tester.html");
                AppHook.get().currentActivity().startActivity(intent1);
                break;
            default:
                break;
        }
    }
}
