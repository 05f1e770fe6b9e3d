/*
 * Hosts one fragment, chosen by class name, inside a single container and passes it arguments
 * taken from the launching intent. Each static jump method packs the fragment class name, a title
 * and an optional payload under fixed keys. onCreate reads them back, shows the title,
 * instantiates the fragment, picks which payload to forward by comparing the title against fixed
 * literals, then commits the fragment to the container. The add button and the confirm menu item
 * start follow-up screens, and activity results are forwarded to the fragment built in onCreate.
 */
package com.bralelix.mellevel.component.personal.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.babyonline.PlayerListModle;
import com.garrolia.library.entries.foot.footlistModle;
import com.garrolia.library.entries.notice.NoticeModle;
import com.garrolia.library.entries.pay.PayInfoModle;
import com.garrolia.library.entries.question.QuestionModle;
import com.garrolia.library.entries.student.StuduntInfoModle;
import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.garrolia.library.entries.user.UserInfoModle;
import com.garrolia.library.rx.RxViewEvent;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.baby.view.RecipesInfosFragment;
import com.bralelix.mellevel.component.personal.view.child.AddChildFragment;
import com.bralelix.mellevel.component.personal.view.child.MyChildListfragment;
import com.bralelix.mellevel.component.personal.view.school.SchooCreatelListfragment;
import com.bralelix.mellevel.component.school.view.VideoSettingFragment;
import com.bralelix.mellevel.component.zxing.app.CaptureActivity;
import com.bralelix.mellevel.databinding.ActivityClassManagerBinding;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;
import com.x91tec.appshelf.ui.ViewUtils;

import rx.functions.Action1;

public class PersonalHookActivity extends BaseRxActivity {

    /**
     * Fully qualified class name of the fragment to host, read from the "framgmentStr" extra.
     */
    private String fragmentStr;
    private ActivityClassManagerBinding binding;
    /**
     * Fragment created in onCreate; it keeps this reference even after setFragmetns swaps the
     * container, and onActivityResult always forwards to it.
     */
    private Fragment fragment;
    /**
     * Set only by setFragmetns, which replaces the container's content with it.
     */
    private Fragment fragmentSetting;
    private MenuItem menuItem;
    /**
     * Title read from the "tilte" extra; besides being displayed, it selects which payload
     * onCreate forwards to the fragment.
     */
    private String tilte;


    /**
     * Every jump method writes the class name under "framgmentStr" and the title under "tilte",
     * the exact keys onCreate reads, so changing a key leaves the class name or title null there.
     * This variant starts the screen for a result with the fixed request code 1970.
     */
    public static void jumpPersonalHookActivity(Activity context, String framgmentStr, String title) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        context.startActivityForResult(intent, 1970);
    }

    /**
     * The caller's bundle is merged after the two fixed extras, so a bundle key named
     * "framgmentStr" or "tilte" replaces them. Unless a title branch in onCreate sets arguments,
     * the whole extras bundle, this one included, becomes the fragment's arguments.
     */
    public static void jumpPersonalHookActivity(Context context, String framgmentStr, String title, Bundle bundle) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same as the bundle variant, but starts for a result under the request code the caller
     * chooses.
     */
    public static void jumpPersonalHookActivity(Activity context, String framgmentStr, String title, Bundle bundle, int code) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, code);
    }

    /**
     * onCreate forwards the square id only in the title branch that also shows the title bar and
     * hides the add button; under any other title it reaches the fragment only through the
     * whole-extras fallback.
     */
    public static void jumpPersonalHookActivityofSqaure(Context context, String framgmentStr, String title, String sqaure_id) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        intent.putExtra("sqaure_id", sqaure_id);
        context.startActivity(intent);
    }

    public static void jumpPersonalHookActivityOfTeacherInfo(Context context, String framgmentStr, String title, TeacherInfoModle.InfoListBean teacherInfoModle) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        intent.putExtra("teacherInfoModle", teacherInfoModle);
        context.startActivity(intent);
    }

    /**
     * Both info overloads use the key "noticeListBean", and onCreate tells the payloads apart only
     * by title, casting to the notice type in one branch and to the question type in another, so
     * the title passed must match the payload type.
     */
    public static void jumpPersonalHookActivityOfinfo(Context context, String framgmentStr, String title, NoticeModle.NoticeListBean noticeListBean) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        intent.putExtra("noticeListBean", noticeListBean);
        context.startActivity(intent);
    }

    public static void jumpPersonalHookActivityOfpay(Context context, String framgmentStr, String title, PayInfoModle.PayInfoListBean payInfoListBean) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        intent.putExtra("payInfoListBean", payInfoListBean);
        context.startActivity(intent);
    }

    public static void jumpPersonalHookActivityOfinfo(Context context, String framgmentStr, String title, QuestionModle.QuestionInfoListBean noticeListBean) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        intent.putExtra("noticeListBean", noticeListBean);
        context.startActivity(intent);
    }

    /**
     * The value is stored under "id" and is forwarded by onCreate for only one title, and only
     * when it is not empty.
     */
    public static void jumpPersonalHookActivityOfteacher(Context context, String framgmentStr, String title, String noticeListBean) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        intent.putExtra("id", noticeListBean);
        context.startActivity(intent);
    }

    /**
     * Starts for a result with request code 9999; onCreate forwards the user model for one
     * specific title only.
     */
    public static void jumpPersonalHookActivityOfPersonal(Activity context, String framgmentStr, String title, UserInfoModle userInfoModle) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        intent.putExtra("userInfoModle", userInfoModle);
        context.startActivityForResult(intent, 9999);
    }

    /**
     * Unlike most payloads, the student model is forwarded whatever the title is.
     */
    public static void jumpPersonalHookActivityOfBaby(Context context, String framgmentStr, String title, StuduntInfoModle studuntInfoModle) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        intent.putExtra("studuntInfoModle", studuntInfoModle);
        context.startActivity(intent);
    }

    /**
     * How the class id is forwarded depends on the title; see the three-way branch in onCreate.
     */
    public static void jumpPersonalHookActivityOfClass(Context context, String framgmentStr, String title, String class_id) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        intent.putExtra("class_id", class_id);
        context.startActivity(intent);
    }

    /**
     * The food bean is forwarded whatever the title, under the same "FoodListBean" key it is
     * stored with here.
     */
    public static void jumpPersonalHookActivityOfFoot(Context context, String framgmentStr, String title, footlistModle.FoodListBean class_id) {
        Intent intent = new Intent(context, PersonalHookActivity.class);
        intent.putExtra("framgmentStr", framgmentStr);
        intent.putExtra("tilte", title);
        intent.putExtra("FoodListBean", class_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityClassManagerBinding) getDataBinding(R.layout.activity_class_manager));
        Intent intent = getIntent();
        fragmentStr = intent.getExtras().getString("framgmentStr");
        tilte = intent.getExtras().getString("tilte");
        binding.title.setText(tilte);
        // Fragment.instantiate builds the fragment by reflection, so fragmentStr must name a
        // Fragment subclass with a public no-argument constructor.
        fragment = Fragment.instantiate(this, fragmentStr);
        String class_id = intent.getStringExtra("class_id");
        // A class id is repackaged three ways: for a title containing this substring it goes under
        // "id" with the title, for the exact student-list title under "class_id" alone, and
        // otherwise under "class_id" with the title. Without a class id no branch sets arguments.
        if (tilte.contains("二维码")) {
            if (class_id != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", class_id);
                bundle.putString("title", tilte);
                fragment.setArguments(bundle);
            }
        } else if (tilte.equals("学生列表")) {
            if (class_id != null) {
                Bundle bundle = new Bundle();
                bundle.putString("class_id", class_id);
                fragment.setArguments(bundle);
            }
        } else {
            if (class_id != null) {
                Bundle bundle = new Bundle();
                bundle.putString("class_id", class_id);
                bundle.putString("title", tilte);
                fragment.setArguments(bundle);
            }
        }
        // The checks from here on run one after another rather than as an else chain, and each
        // builds a fresh bundle. A later match therefore replaces arguments set earlier: a class
        // id followed by a food bean leaves only "FoodListBean".
        footlistModle.FoodListBean foodListBean = (footlistModle.FoodListBean) intent.getExtras().getSerializable("FoodListBean");
        if (foodListBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("FoodListBean", foodListBean);
            fragment.setArguments(bundle);
        }
        StuduntInfoModle studuntInfoModle = (StuduntInfoModle) intent.getExtras().getSerializable("studuntInfoModle");
        if (studuntInfoModle != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("studuntInfoModle", studuntInfoModle);
            fragment.setArguments(bundle);
        } if (tilte!=null&&tilte.equals("完善家长资料")) {
            UserInfoModle userInfoModle = (UserInfoModle) intent.getExtras().getSerializable("userInfoModle");
            if (userInfoModle != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfoModle", userInfoModle);
                fragment.setArguments(bundle);
            }
        } if (tilte!=null&&  tilte.equals("我的宝宝")) {
            setTitle("我的宝宝");
        } if (tilte!=null&&  tilte.equals("通知详情")) {
            NoticeModle.NoticeListBean noticeListBean = (NoticeModle.NoticeListBean) intent.getExtras().getSerializable("noticeListBean");
            if (noticeListBean != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("noticeListBean", noticeListBean);
                fragment.setArguments(bundle);
            }
        } if (tilte!=null&& tilte.equals("问卷详情")) {
            QuestionModle.QuestionInfoListBean noticeListBean = (QuestionModle.QuestionInfoListBean) intent.getExtras().getSerializable("noticeListBean");
            if (noticeListBean != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("noticeListBean", noticeListBean);
                fragment.setArguments(bundle);
            }
        } if (tilte!=null&& tilte.equals("教师信息")) {
            String noticeListBean = intent.getExtras().getString("id");
            if (!TextUtils.isEmpty(noticeListBean)) {
                Bundle bundle = new Bundle();
                bundle.putString("id", noticeListBean);
                fragment.setArguments(bundle);
            }
        } if (tilte!=null&& tilte.equals("教师信息修改")) {
            TeacherInfoModle.InfoListBean teacherInfoModle = (TeacherInfoModle.InfoListBean) intent.getExtras().getSerializable("teacherInfoModle");
            if (teacherInfoModle != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("teacherInfoModle", teacherInfoModle);
                fragment.setArguments(bundle);
            }
        }if (tilte!=null&& tilte.equals("点赞列表")) {
            // This branch stores the square id even when it is null, so under this title arguments
            // are always set and the whole-extras fallback never applies.
            ViewUtils.showView(binding.rlTilte);
            ViewUtils.hideView(binding.add);
            String sqaure_id = intent.getExtras().getString("sqaure_id");
            Bundle bundle = new Bundle();
            bundle.putSerializable("sqaure_id", sqaure_id);
            fragment.setArguments(bundle);
        }if (tilte!=null&& tilte.equals("我的消息")) {
            ViewUtils.showView(binding.rlTilte);
            ViewUtils.hideView(binding.add);
        }if (tilte!=null&&  tilte.equals("支付详细信息")) {
            PayInfoModle.PayInfoListBean payInfoListBean = (PayInfoModle.PayInfoListBean) intent.getExtras().getSerializable("payInfoListBean");
            if (payInfoListBean != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("payInfoListBean", payInfoListBean);
                fragment.setArguments(bundle);
            }
        }
        if (tilte.equals("联系家长")) {
            ViewUtils.showView(binding.rlTilte);
            ViewUtils.hideView(binding.add);
        }
        // Fall back to passing all extras when no specific arguments were set
        if (intent.getExtras() != null && fragment.getArguments() == null) {
            fragment.setArguments(intent.getExtras());
        }
        // replace removes whatever the container holds before adding this fragment; commit
        // schedules the transaction rather than running it immediately.
        getSupportFragmentManager().beginTransaction().replace(R.id.ln_class_manager, fragment).commit();
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
        // The add button is shown here without checking the title; its clicks go through
        // RxViewEvent to getFragment, which decides what to open from the fragment currently in
        // the container.
        ViewUtils.showView(binding.add);
        RxViewEvent.rxEvent(binding.add, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getFragment();
            }
        });
    }

    /**
     * Swaps the container to a VideoSettingFragment carrying the channel bean under
     * "channel_list". The field fragment still points to the original, so results keep going
     * there, and while this one is shown getFragment matches neither of its branches.
     */
    public void setFragmetns(PlayerListModle.ChannelListBean bean) {
        fragmentSetting = new VideoSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("channel_list", bean);
        fragmentSetting.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.ln_class_manager, fragmentSetting).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void getFragment() {
        // Looks up the container's current fragment rather than the field, so the check reflects
        // any later replace such as setFragmetns.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.ln_class_manager);
        if (fragment instanceof MyChildListfragment) {
            // The add-child screen is launched from AppHook's current activity, not through this
            // instance.
            PersonalAddActivity.jumpPersonalAddActivity(AppHook.get().currentActivity(), AddChildFragment.class.getName(), "添加宝宝");
        } else if (fragment instanceof SchooCreatelListfragment) {
            // Opens the capture screen with request code 1 from AppHook's current activity; when
            // that is this activity, the result arrives in onActivityResult below.
            AppHook.get().currentActivity().startActivityForResult(new Intent(AppHook.get().currentActivity(), CaptureActivity.class), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handed to the fragment from onCreate before the superclass sees them; both
        // branches forward the same way, and the first also logs.
        if (fragment instanceof RecipesInfosFragment) {
            Log.e("onActivityResult", "onActivityResult");
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OptionsMenu(Menu menu) {
        // findItem returns null when the menu has no action_confirm item, so the menu passed here
        // must contain it; the item is made visible and given the literal title.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setVisible(true);
        menuItem.setTitle("创建");
    }

    @Override
    public void ItemSelected(MenuItem menuItem) {
        // The confirm item always opens the add-child screen, whichever fragment is shown, unlike
        // the add button, which first checks the current fragment's type.
        if (R.id.action_confirm == menuItem.getItemId()) {
            PersonalAddActivity.jumpPersonalAddActivity(AppHook.get().currentActivity(), AddChildFragment.class.getName(), "添加宝宝");
        }
    }
}
