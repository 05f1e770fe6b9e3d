/*
 * Hosts a single fragment whose class name and header title come from the launching intent. Each
 * static launcher packs the class name, title and some payload into an intent and starts this
 * activity. onCreate instantiates the fragment by reflection and builds its argument Bundle by
 * comparing the title against fixed strings, then places it in the container. Later matching
 * branches replace arguments set by earlier ones. The activity also forwards activity results to
 * that fragment and passes every touch event to registered listeners before normal dispatch.
 */
package com.bralelix.mellevel.component.personal.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.MotionEvent;

import com.garrolia.library.entries.school.ClassListModle;
import com.garrolia.library.entries.school.CreateSchoolModle;
import com.garrolia.library.entries.student.ChildClassListModel;
import com.garrolia.library.entries.student.ChildInfoModle;
import com.garrolia.library.entries.wonderful.WonderfulEntry;
import com.garrolia.library.entries.work.WorkAttendaceModle;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.workattendance.bean.SetChildAttendanceBean;
import com.bralelix.mellevel.databinding.ActivityPersonalAddBinding;
import com.bralelix.mellevel.yby.base.YActBase;
import com.x91tec.appshelf.converter.TextUtils;
import com.x91tec.appshelf.ui.ViewUtils;

import java.util.ArrayList;

public class PersonalAddActivity extends YActBase {
    /**
     * Fully qualified fragment class name, read from the "framgmentStr" extra; every launcher
     * writes that exact spelling.
     */
    private String fragmentStr;
    /**
     * Created in onCreate and reused by onActivityResult, so results are only forwarded after
     * onCreate has run.
     */
    private Fragment fragment;
    /**
     * Title extra; it selects which argument branch in onCreate applies and sets the header text.
     */
    private String tilte;
    private ActivityPersonalAddBinding mBinding;
    /**
     * Listeners notified on every dispatchTouchEvent; the 10 is only an initial capacity, not a
     * limit.
     */
    private ArrayList<MyOnTouchListener> onTouchListeners=new ArrayList(10);
    /**
     * 携带参数跳转
     */
    public static void jumpPersonalAddActivity(Context context, String framgment, String title) {
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("title", title);
        Log.e("TAG","1");
        context.startActivity(intent);

    }

    /**
     * The extra Bundle is read back only when the title is "套餐详情", where it becomes the fragment's
     * arguments unchanged.
     */
    public static void jumpPersonalAddActivity(Context context, String framgment, String title, Bundle bundle) {
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("title", title);
        intent.putExtra("bundle",bundle);
        Log.e("TAG","2");
        context.startActivity(intent);

    }

    /**
     * onCreate reads "notice_id" under two titles: as notice_id for "通知查看详情" and as class_id for
     * "联系家长".
     */
    public static void jumpPersonalAddActivityOfNotice(Context context, String framgment, String title, String notice_id) {
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("title", title);
        intent.putExtra("notice_id", notice_id);
        Log.e("TAG","3");
        context.startActivity(intent);

    }

    /**
     * The square bean is read back with getSerializable only when the title is "广场" or "班级圈".
     */
    public static void jumpPersonalAddActivityOfSqaure(Context context, String framgment, String title, WonderfulEntry.SquareInfoListBean squareInfoListBean) {
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("title", title);
        intent.putExtra("squareInfoListBean", squareInfoListBean);
        context.startActivity(intent);

    }

    //学校信息编辑
    public static void jumpPersonalAddActivityOfschool(Context context, String framgment, String title, CreateSchoolModle.SchoolListBean schoolListBean) {
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("title", title);
        intent.putExtra("schoolListBean", schoolListBean);
        Log.e("TAG","4");
        context.startActivity(intent);

    }

    //携带class_id和grant
    public static void jumpPersonalAddActivityOfteacher(Context context, String framgment, String title, String class_id, String grant) {
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("title", title);
        intent.putExtra("class_id", class_id);
        intent.putExtra("grant", grant);
        Log.e("TAG","5");
        context.startActivity(intent);

    }

    //子信息
    public static void jumpPersonalAddActivityOfInfo(Context context, String framgment, String title, ChildInfoModle.ChildListBean childInfoModle) {
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("title", title);
        intent.putExtra("childInfoModle", childInfoModle);
        Log.e("TAG","6");
        context.startActivity(intent);

    }

    //我的孩子
    public static void jumpPersonalAddActivityOfInfo1(Context context, String framgment, String title, ChildClassListModel childClassListModel) {
        Log.e("TAG","______+++++++"+title);
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("title", title);
        intent.putExtra("childClassListModel", childClassListModel);
        context.startActivity(intent);

    }

    //班级ID
    public static void jumpPersonalAddActivityOfClass(Context context, String framgment, String title, String class_id) {
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("title", title);
        intent.putExtra("class_id", class_id);
        Log.e("TAG","7");
        context.startActivity(intent);
    }
    //班级ID和名字
    public static void jumpPersonalAddActivityOfClass2(Context context, String framgment, String title, String class_id,String class_name) {
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("title", title);
        intent.putExtra("class_id", class_id);
        intent.putExtra("class_name",class_name);
        Log.e("TAG","8");
        context.startActivity(intent);
    }
    //班级信息.
    public static void jumpPersonalAddActivityOfClass(Context context, String framgment, String title, ClassListModle.ClassListBean class_id) {
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("title", title);
        intent.putExtra("classListBean", class_id);
        Log.e("TAG","9");
        context.startActivity(intent);
    }



    /**
     * Read under the title "考勤". The model key "WorkAttendaceModle" is forwarded to the fragment
     * as "workAttendaceModle" with a lower-case w.
     */
    public static void jumpPersonalAddActivityOfWork(Context context, String framgment, String title, String child_id, WorkAttendaceModle workAttendaceModle, SetChildAttendanceBean setChildAttendanceBean) {
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("title", title);
        intent.putExtra("child_id", child_id);
        intent.putExtra("WorkAttendaceModle",workAttendaceModle);

              intent.putExtra("setChildAttendanceBean",setChildAttendanceBean);
                Log.e("TAG","10");
        context.startActivity(intent);
    }
    /**
     * school_id reaches the fragment through the empty-class_id branch and again through the
     * "选择班级" branch.
     */
    public static void jumpPersonalAddActivityOfClassList(Context context, String framgment, String title, String schoolid) {
        Intent intent = new Intent(context, PersonalAddActivity.class);
        intent.putExtra("framgmentStr", framgment);
        intent.putExtra("school_id",schoolid);
        intent.putExtra("title", title);
        Log.e("TAG","11");
       context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The binding is inflated through the base class and must exist before the header and
        // container below are used.
        mBinding = (ActivityPersonalAddBinding) getDataBinding(R.layout.activity_personal_add);
        setContentView(mBinding);
        Intent intent = getIntent();

        fragmentStr = intent.getStringExtra("framgmentStr");
        // getExtras() is dereferenced directly, so the intent must carry extras; every launcher
        // above adds at least the title.
        String class_id=intent.getExtras().getString("class_id");

        String class_name=intent.getExtras().getString("class_name");
        // Fragment.instantiate loads the class by name and calls its public no-argument
        // constructor; it throws if the class cannot be found or instantiated.
        fragment = Fragment.instantiate(this, fragmentStr);
            tilte = intent.getExtras().getString("title");

        mBinding.title.setText(tilte);

        // setArguments replaces rather than merges, so the last matching branch wins. Example:
        // "选择老师" with class_id "c1" and grant "g" gets {class_id} here, skips the else branch
        // because class_id is non-empty, and ends with {class_id, grant}.
        if (!TextUtils.isEmpty(class_id)){

            Bundle bundle1 = new Bundle();
            bundle1.putString("class_id",class_id);
            fragment.setArguments(bundle1);

            // class_name is added to the same Bundle object, so the fragment receives both keys.
            if (!TextUtils.isEmpty(class_name)){
                bundle1.putString("class_name",class_name);
                fragment.setArguments(bundle1);
            }

        }

        // rlTilte is only made visible for "联系老师", "统计" and "我发布的精彩瞬间"; otherwise it keeps its
        // layout default.
        if (tilte != null && tilte.equals("联系老师")) {
            ViewUtils.showView(mBinding.rlTilte);

        }
        //统计
        if (tilte != null && tilte.equals("统计")) {
            // The header shows class_name instead of the title; if no class_name was passed, the
            // text is set to null.
            mBinding.title.setText((class_name));
            ViewUtils.showView(mBinding.rlTilte);

        }
        ChildInfoModle.ChildListBean childInfoModle = (ChildInfoModle.ChildListBean) intent.getExtras().getSerializable("childInfoModle");


        //我的孩子
        ChildClassListModel childClassListModel=(ChildClassListModel)intent.getParcelableExtra("childClassListModel");

        // Under this title, childClassListModel.oid wins over childInfoModle's child_id. If
        // neither is present, only type "1" is sent.
        if (tilte != null && tilte.equals("我的宝宝")) {
            Log.e("TAG",tilte);
            Bundle bundle = new Bundle();
            if (childClassListModel!=null){
                bundle.putString("child_id", childClassListModel.oid);
            } else if (childInfoModle != null) {
                bundle.putString("child_id", childInfoModle.getChild_id());
            }


            bundle.putString("type", "1");
            fragment.setArguments(bundle);
        } else {
            // Only runs when class_id is empty, giving the fragment title, school_id (null when
            // absent) and, when present, child_id as a default for later branches to override.
            if (TextUtils.isEmpty(class_id)){
                Bundle bundle = new Bundle();
                bundle.putString("title", tilte);
                String schoolid =intent.getStringExtra("school_id");
                bundle.putString("school_id", schoolid);
                if (childInfoModle != null) {
                    bundle.putString("child_id", childInfoModle.getChild_id());

                }

                fragment.setArguments(bundle);}
        }




        // Re-reads the same class_id as above, so it equals the value already checked at the top.
        if (tilte != null && tilte.equals("选择老师")) {
            class_id = intent.getExtras().getString("class_id");
            String grant = intent.getExtras().getString("grant");
            Bundle bundle = new Bundle();
            bundle.putString("class_id", class_id);
            bundle.putString("grant", grant);
            fragment.setArguments(bundle);

        }


        //考勤
        if (tilte != null && tilte.equals("考勤")) {
            // All three values come from jumpPersonalAddActivityOfWork. Missing extras simply
            // become null entries in the Bundle.
            String child_id = intent.getExtras().getString("child_id");
            WorkAttendaceModle workAttendaceModle = (WorkAttendaceModle) intent.getExtras().getSerializable("WorkAttendaceModle");
            SetChildAttendanceBean setChildAttendanceBean= (SetChildAttendanceBean) intent.getExtras().getSerializable("setChildAttendanceBean");

            Bundle bundle = new Bundle();
            bundle.putString("child_id", child_id);

            bundle.putSerializable("workAttendaceModle", workAttendaceModle);

            bundle.putSerializable("setChildAttendanceBean",setChildAttendanceBean);
            fragment.setArguments(bundle);
        }

        //学校信息编辑
        if (tilte != null && tilte.equals("编辑信息")) {
            CreateSchoolModle.SchoolListBean schoolListBean = (CreateSchoolModle.SchoolListBean) intent.getExtras().getSerializable("schoolListBean");
            Bundle bundle = new Bundle();

            // The key is spelled "tilte" here, unlike the "title" key used in the empty-class_id
            // branch.
            bundle.putString("tilte", tilte);
            bundle.putSerializable("schoolListBean", schoolListBean);
            fragment.setArguments(bundle);
        }


        //广场
        if (tilte != null && tilte.equals("广场")) {
            WonderfulEntry.SquareInfoListBean squareInfoListBean = (WonderfulEntry.SquareInfoListBean) intent.getExtras().getSerializable("squareInfoListBean");
            Bundle bundle = new Bundle();
            bundle.putSerializable("squareInfoListBean", squareInfoListBean);
            fragment.setArguments(bundle);

        }

        //班级圈
        if (tilte != null && tilte.equals("班级圈")) {
            // Same payload and key as "广场"; only the title differs.
            WonderfulEntry.SquareInfoListBean squareInfoListBean = (WonderfulEntry.SquareInfoListBean) intent.getExtras().getSerializable("squareInfoListBean");
            Bundle bundle = new Bundle();
            bundle.putSerializable("squareInfoListBean", squareInfoListBean);
            fragment.setArguments(bundle);

        }
        //我发布的精彩瞬间
        if (tilte != null && tilte.equals("我发布的精彩瞬间")) {
            ViewUtils.showView(mBinding.rlTilte);
            // An empty Bundle replaces any defaults from the empty-class_id branch, so the
            // fragment sees no title or school_id.
            Bundle bundle = new Bundle();

            fragment.setArguments(bundle);

        }
        //通知查看
        if (tilte != null && tilte.equals("通知查看详情")) {
           String noticeid =intent.getStringExtra("notice_id");
           // When notice_id is empty, the arguments set earlier by the empty-class_id branch are
           // kept.
           if (!TextUtils.isEmpty(noticeid)){
               Bundle bundle = new Bundle();
               bundle.putString("notice_id",noticeid);
               fragment.setArguments(bundle);
           }


        }
        //联系家长
        if ( tilte != null&& tilte.equals("联系家长")){


          // The notice_id extra is reused here as the fragment's class_id.
          String id=  intent.getStringExtra("notice_id");
          if (!TextUtils.isEmpty(id)){
              Bundle bundle = new Bundle();
              bundle.putString("class_id",id);
              fragment.setArguments(bundle);}

        }

        //班级信息
        if (tilte!=null&& tilte.equals("班级信息")){
            ClassListModle.ClassListBean classListBean = (ClassListModle.ClassListBean) intent.getSerializableExtra("classListBean");
            // Without a bean, whatever arguments earlier branches set remain in place.
            if (classListBean!=null){
                Bundle bundle = new Bundle();
            bundle.putSerializable("classListBean",classListBean);
            fragment.setArguments(bundle);
            }
        }
        //套餐详情
        if (tilte!=null&&tilte.equals("套餐详情")){
            // getBundleExtra returns null when the extra is absent, in which case the fragment
            // ends up with null arguments.
            Bundle bundle=intent.getBundleExtra("bundle");
            fragment.setArguments(bundle);

        }
        //选择班级
        if (tilte!=null&& tilte.equals("选择班级")){
            String school_id=intent.getStringExtra("school_id");
            Bundle bundle=new Bundle();
            bundle.putString("school_id",school_id);
            fragment.setArguments(bundle);
        }

        // The fragment is set into ln_class_manager. commit() is asynchronous, so the fragment's
        // views are not ready when onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.ln_class_manager, fragment)
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Results go straight to the hosted fragment before the base class sees them, so it
        // receives results even for requests started by the activity.
        fragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }
  @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // Every listener sees each event before normal dispatch, and their return values are
        // ignored. Listeners must not register or unregister from inside onTouch, because the
        // for-each loop would then throw ConcurrentModificationException.
        for (MyOnTouchListener listener:onTouchListeners){
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * dispatchTouchEvent ignores the boolean returned here, so a listener cannot consume the
     * event.
     */
    public interface MyOnTouchListener{
        /**
         * 传递触摸事件
         */
        boolean onTouch(MotionEvent ev);
    }
    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener){
        // Duplicates are allowed: a listener added twice is called twice per event, and each
        // unregister call removes one occurrence.
        onTouchListeners.add(myOnTouchListener);
    }

    //取消注册
    public void unregisterMyOnTouchListener(MyOnTouchListener myOnTouchListener){
        onTouchListeners.remove(myOnTouchListener);
    }

}
