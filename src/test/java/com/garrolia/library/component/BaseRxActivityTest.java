/*
 * Checks BaseRxActivity through Screen, a subclass that logs its hooks into calls. Screen's
 * onCreate passes a hand-made Binding to setContentView, and the base class must run initTitleBar,
 * initComponents and initComponentsData inside that call, before onCreate goes on. The test also
 * expects the activity to be registered as AppHook's current activity and to have an action bar.
 * Finally, the framework's onCreateOptionsMenu and onOptionsItemSelected must reach the
 * OptionsMenu and ItemSelected hooks.
 */
package com.garrolia.library.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

/** A screen built on BaseRxActivity: setContentView(binding) runs the init hooks, the confirm item reaches the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRxActivityTest {

    public static class Screen extends BaseRxActivity {
        /**
         * Hook names in the order they ran, plus a marker added after setContentView returns.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The item ItemSelected last received.
         */
        MenuItem selected;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new Binding(new TextView(this)));
            calls.add("after setContentView");
        }

        @Override
        public void initTitleBar() {
            // The base runs first; the test later expects an action bar to exist.
            super.initTitleBar();
            calls.add("initTitleBar");
        }

        @Override
        public void initComponents() {
            calls.add("initComponents");
        }

        @Override
        public void initComponentsData() {
            calls.add("initComponentsData");
        }

        @Override
        public void OptionsMenu(Menu menu) {
            // The confirm item must already be in the menu the base builds; this hook only shows
            // it and sets its title.
            menu.findItem(R.id.action_confirm).setVisible(true).setTitle("提交");
        }

        @Override
        public void ItemSelected(MenuItem menuItem) {
            selected = menuItem;
        }
    }

    /**
     * The smallest ViewDataBinding around a given root: no component, no observed fields, no
     * variables and no pending bindings. That leaves setContentView only the root view to use.
     */
    static class Binding extends ViewDataBinding {
        Binding(View root) {
            super(null, root, 0);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }
    }

    @Test
    public void opensRunningTheInitHooksInOrderAndRoutesTheConfirmItem() {
        // ViewDataBinding cannot load before the generated DataBinderMapper is in the build
        assumeTrue(getClass().getClassLoader().getResource("android/databinding/DataBinderMapper.class") != null);
        // AppHook must be initialised so the activity can be recorded as current.
        AppHook.init(RuntimeEnvironment.getApplication());
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        // "after setContentView" comes last, so all three hooks ran inside setContentView.
        assertEquals(Arrays.asList("initTitleBar", "initComponents", "initComponentsData", "after setContentView"), screen.calls);
        assertSame(screen, AppHook.get().currentActivity());
        assertNotNull(screen.getSupportActionBar());

        // A RoboMenu is passed in directly, so onCreateOptionsMenu fills it without an options
        // menu being shown.
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        MenuItem confirm = menu.findItem(R.id.action_confirm);
        assertTrue(confirm.isVisible());
        assertEquals("提交", confirm.getTitle().toString());
        screen.onOptionsItemSelected(confirm);
        assertSame(confirm, screen.selected);
    }
}
