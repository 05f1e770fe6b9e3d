/*
 * Inflates app layouts through DataBindingUtil under Robolectric and checks that values flow
 * between bound beans or view models and the views. setUp looks for the generated DataBinderMapper
 * on the class loader and, when it is absent, turns each test into a skipped assumption instead of
 * a failure. It then initialises AppHook, builds a themed Activity and keeps its inflater, which
 * every test uses to inflate without a parent. The tests set a binding variable, call
 * executePendingBindings, then read or drive the views.
 */
package com.bralelix.mellevel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.dialog.home.NoPlayerDialogFragment;
import com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle;
import com.bralelix.mellevel.component.question.bean.AddQuestionBean;
import com.garrolia.library.entries.school.ClassListModle;
import com.x91tec.appshelf.components.AppHook;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bindings as the app makes them, through DataBindingUtil (waits for the mapper to be in the build). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {
    private Activity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        boolean mapper;
        try {
            // Passing false for initialize only resolves the class, so the probe runs none of its
            // static code.
            Class.forName("android.databinding.DataBinderMapper", false, getClass().getClassLoader());
            mapper = true;
        } catch (ClassNotFoundException e) {
            mapper = false;
        }
        assumeTrue("DataBinderMapper is not in the build yet", mapper);
        AppHook.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the inflater is taken, so views inflated from it resolve their
        // attributes against AppTheme.
        activity.setTheme(R.style.AppTheme);
        inflater = LayoutInflater.from(activity);
    }

    @Test
    public void classRowFollowsItsBean() {
        ItemSelectClassBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_select_class, null, false);
        ClassListModle.ClassListBean bean = new ClassListModle.ClassListBean("7", "大一班");
        // An isSelect of "1" is expected to render the check view as checked; "0" below is
        // expected to clear it.
        bean.setIsSelect("1");
        binding.setPo(bean);
        binding.executePendingBindings();
        assertEquals("大一班", binding.tvWeek.getText().toString());
        assertTrue(binding.ivCheck.isChecked());

        bean.setIsSelect("0");
        bean.setClass_name("大二班");
        // setPo is not called again, so the second half depends on the bean itself notifying the
        // binding; executePendingBindings alone then refreshes both views.
        binding.executePendingBindings();
        assertEquals("大二班", binding.tvWeek.getText().toString());
        assertFalse(binding.ivCheck.isChecked());
    }

    @Test
    public void typedQuestionGoesBackIntoTheBean() {
        FragmentAddQuestionFirstBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_question_first, null, false);
        AddQuestionBean bean = new AddQuestionBean();
        binding.setAddQuestionBean(bean);
        binding.executePendingBindings();
        ViewGroup root = (ViewGroup) binding.getRoot();
        ((EditText) root.getChildAt(2)).setText("春游");
        ((EditText) root.getChildAt(3)).setText("周五去公园");
        // The bean is read right after setText with no executePendingBindings, so these checks
        // show the typed text written back into it.
        assertEquals("春游", bean.getTitle());
        assertEquals("周五去公园", bean.getText());

        bean.setTime("2026-05-01");
        binding.executePendingBindings();
        // Children are reached by index in the root layout, so reordering that layout's children
        // changes which views these lines read.
        assertEquals("2026-05-01", ((TextView) root.getChildAt(5)).getText().toString());
    }

    @Test
    public void courseRowFindsItsTitleWithoutTheOldId() {
        ItemContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_content, null, false);
        assertNotNull(binding.tvTextDescription);
    }

    @Test
    public void noPlayerNoticeOpensAndBackLeavesTheScreen() {
        NoPlayerDialogFragment fragment = new NoPlayerDialogFragment();
        fragment.show(activity.getFragmentManager(), "noplayer");
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(fragment.getDialog().isShowing());
        // A back key-up sent to the dialog is expected to finish the host activity, not only close
        // the dialog.
        fragment.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonReachesTheViewModel() {
        Dialog dialog = new Dialog(activity);
        dialog.show();
        FragmentDialogNotloginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_notlogin, null, false);
        binding.setDiaLogViewmodle(new DiaLogViewmodle(dialog));
        binding.executePendingBindings();
        ((ViewGroup) binding.getRoot()).getChildAt(1).performClick();
        // Clicking the root's second child must reach the view model, which is expected to dismiss
        // the Dialog passed to its constructor.
        assertFalse(dialog.isShowing());
    }
}
