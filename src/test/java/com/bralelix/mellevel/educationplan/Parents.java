package com.bralelix.mellevel.educationplan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.bralelix.backend.Backend;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.ParentingRoutes;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.JointEducationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A signed-in parent whose child joined a class of a school (through the app's API) with a teacher, in the app (BabyApplication) against the backend replacement. */
public class Parents {
    final Backend backend = Backend.start();
    final Application app = RuntimeEnvironment.getApplication();
    final Store.User parent, teacher;
    final Store.Child child;
    final HomeRoutes.School school;
    final int classId;

    Parents() {
        Store s = backend.store;
        parent = s.addUser("137" + (10000000 + s.ids.incrementAndGet()));
        parent.nick = "小明妈妈";
        signIn(parent);
        teacher = s.addUser("137" + (10000000 + s.ids.incrementAndGet()));
        teacher.nick = "王老师";
        child = s.addChild(parent, "小明");
        school = HomeRoutes.addSchool(s, "阳光幼儿园", 0, "大一班", "大二班", "大三班");
        classId = school.classes.get(0).id;
        // joined with the app's request; not through the picker screen, whose after-join reload events would reach the
        // home screens that earlier tests leave open
        Ui.joinClass(child.id, classId);
        SharedPreferencesUtil.setChildIdn(app, String.valueOf(child.id));
        SharedPreferencesUtil.setChildName(app, "小明");
        SharedPreferencesUtil.setClassIdn(app, String.valueOf(classId));
        SharedPreferencesUtil.setSchoolPermission(app, "2");
        SharedPreferencesUtil.setNId(app, String.valueOf(parent.id));
    }

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** an activity created, started and resumed; close() destroys it, so its pages leave the event bus */
    <T extends android.app.Activity> T start(ActivityController<T> c) {
        started.add(0, c);
        return c.setup().get();
    }

    void close() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the screen itself
            }
        }
    }

    void signIn(Store.User u) {
        backend.store.tokens.put("parent-" + u.oid, u);
        SPUtilsCommon.setToken("parent-" + u.oid);
    }

    ParentingRoutes.Task task(int type, String content, String attributes, int days) {
        return ParentingRoutes.addTask(backend.store, classId, type, content, attributes, days, teacher);
    }

    EduTaskModel model(ParentingRoutes.Task t) {
        return HttpRetrofitUtils.API().getEduTaskDetail(t.id).toBlocking().first().data;
    }

    List<JointEducationModel> works(ParentingRoutes.Task t) {
        return HttpRetrofitUtils.API().GetEduTaskWorks(t.id, 1, 20, -1).toBlocking().first().data.items;
    }

    /** a work handed in through the API by the signed-in user */
    int work(ParentingRoutes.Task t, String content, String files, int sync) {
        return HttpRetrofitUtils.API().CreateEduTaskWork(t.id, child.id, content, files, sync).toBlocking().first().data.id;
    }

    public static void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 2000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.call());
    }

    /** the binding of a BaseFragment page (its content is the first child of the page's frame) */
    static <T extends android.databinding.ViewDataBinding> T binding(android.support.v4.app.Fragment f) {
        return android.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) f.getView()).getChildAt(0));
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, v.getMeasuredHeight());
    }
}
