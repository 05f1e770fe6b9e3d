/*
 * Drives the baby-creation form with Robolectric against the store of the test backend, then
 * follows the created child into the class picker. signIn registers a token for a new user and
 * saves it through SPUtilsCommon, so app requests act as that user, and the tests then read that
 * user object in the store directly. confirmRefused is the shared check for a submit that is
 * turned down.
 */
package com.bralelix.mellevel.component.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bralelix.backend.Backend;
import com.bralelix.backend.HomeRoutes;
import com.bralelix.backend.Store;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.view.PerfectInformationActivity;
import com.bralelix.mellevel.component.home.view.SelectClassActivity;
import com.bralelix.mellevel.databinding.ActivityPerfectInformationBinding;
import com.bralelix.mellevel.databinding.ActivitySelectClassBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;


import cn.bingoogolapple.qrcode.core.QRCodeView;
import static com.bralelix.mellevel.educationplan.Parents.until;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Creating a baby on the form (each missing field refused with its toast, nothing sent) and joining it to a class by the school's QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateBabyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Store s;
    private Store.User u;

    @Before
    public void signIn() {
        s = Backend.start().store;
        AppHook.init(app);
        HttpRetrofitUtils.init();
        // The phone number is "136" followed by 10000000 plus the store's next id, so id 5 gives
        // "13610000005".
        u = s.addUser("136" + (10000000 + s.ids.incrementAndGet()));
        s.tokens.put("baby-" + u.oid, u);
        SPUtilsCommon.setToken("baby-" + u.oid);
        SharedPreferencesUtil.setNewUser(app, false);
        // The child id starts out empty, and the second test later checks that the created child's
        // id has replaced it.
        SharedPreferencesUtil.setChildIdn(app, "");
    }

    /**
     * Searches the view tree depth-first, checking each view before its children, and returns the
     * first Button whose text equals the given string, or null when none matches.
     */
    private static View button(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View b = button(((ViewGroup) v).getChildAt(i), text);
            if (b != null) return b;
        }
        return null;
    }

    /**
     * Idling the main looper runs whatever the click queued before the toast is read. The empty
     * child list shows that no create request reached the store.
     */
    private void confirmRefused(ActivityPerfectInformationBinding b, String toast) {
        b.btConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(u.children.isEmpty());
    }

    @Test
    public void aPresetPickedWhileTheOtherRelationIsOpenIsKept() {
        PerfectInformationActivity form = Robolectric.buildActivity(PerfectInformationActivity.class,
                new Intent(app, PerfectInformationActivity.class).putExtra("type", 1)).setup().get();
        ActivityPerfectInformationBinding b = DataBindingUtil.findBinding(form.findViewById(R.id.bt_confirm));
        // The test opens the free-text relation, types a custom one and then picks the first
        // preset. The refusal that follows asks for the nickname, not the relation, so a relation
        // is still set after the switch.
        b.selectOther.performClick();
        b.etInputPerfect.setText("干妈");
        b.gvSelectRelation.performItemClick(null, 0, 0);
        confirmRefused(b, "请填写昵称");
    }

    @Test
    public void createdBabyGoesOnToTheClassPickerAndJoinsTheScannedSchoolsClass() throws Exception {
        // The school has two classes, so the picker offers a real choice later on.
        HomeRoutes.School school = HomeRoutes.addSchool(s, "阳光幼儿园", 0, "大一班", "大二班");
        PerfectInformationActivity form = Robolectric.buildActivity(PerfectInformationActivity.class,
                new Intent(app, PerfectInformationActivity.class).putExtra("type", 1)).setup().get();
        ActivityPerfectInformationBinding b = DataBindingUtil.findBinding(form.findViewById(R.id.bt_confirm));
        // Fields are filled one at a time, in the order the refusals go: relation, nickname,
        // gender, name, birthday. Each toast names the next missing field.
        confirmRefused(b, "请选择关系");
        b.gvSelectRelation.performItemClick(null, 0, 0);
        confirmRefused(b, "请填写昵称");
        b.etNickname.setText("红妈");
        confirmRefused(b, "请选择宝宝性别");
        b.flGirl.performClick();
        confirmRefused(b, "请填写宝宝姓名");
        b.etName.setText("小红");
        confirmRefused(b, "请选择生日");
        b.llBirthday.performClick();
        // The birthday picker's confirm button is found by its text inside the dialog's decor
        // view.
        Dialog picker = ShadowDialog.getLatestDialog();
        button(picker.getWindow().getDecorView(), "确定").performClick();
        // Only month and day are fixed here: any four-digit year followed by -06-06 matches.
        assertTrue(b.tvBirthday.getText().toString().matches("\\d{4}-06-06"));

        b.btConfirm.performClick();
        // The store is read only after the next screen has been started for a result.
        until(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        Store.Child child = u.children.get(0);
        assertEquals("小红", child.name);
        // Gender "1" comes from the girl option and the relation from the first preset. The
        // nickname is stored on the user, not on the child.
        assertEquals("1", child.gender);
        assertEquals("妈妈", child.relation);
        assertEquals("红妈", u.nick);
        Intent next = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(SelectClassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(child.id), SharedPreferencesUtil.getChildIdn(app));

        // The scanned code is set before the select screen is built. It carries the school id and
        // name as JSON strings.
        QRCodeView.nextCode = "{\"school_id\":\"" + school.id + "\",\"school_name\":\"阳光幼儿园\"}";
        SelectClassActivity select = Robolectric.buildActivity(SelectClassActivity.class, next).setup().get();
        until(() -> select.getFragmentManager().findFragmentByTag("school") != null);
        select.getFragmentManager().findFragmentByTag("school").getView().findViewById(R.id.confirm).performClick();
        ActivitySelectClassBinding c = DataBindingUtil.findBinding(select.findViewById(R.id.lv_class));
        until(() -> c.lvClass.getAdapter() != null && c.lvClass.getAdapter().getCount() == 2);
        assertEquals("阳光幼儿园", c.tvSchool.getText().toString());
        // Position 1 is the second class, so the child is expected in "大二班".
        c.lvClass.performItemClick(null, 1, 1);
        until(() -> select.getFragmentManager().findFragmentByTag("class") != null);
        select.getFragmentManager().findFragmentByTag("class").getView().findViewById(R.id.confirm).performClick();
        // classOf maps a child id to the class the backend added it to.
        until(() -> HomeRoutes.classOf.get(child.id) != null);
        assertEquals("大二班", HomeRoutes.classOf.get(child.id).name);
        until(() -> "入园申请已发出，请等待老师通过~".equals(ShadowToast.getTextOfLatestToast()));
    }
}
