/*
 * Activity base in which a subclass inflates a binding with getDataBinding and passes it to
 * setContentView, which sets the root and then runs the setup hooks in a fixed order. Menu work
 * goes through the OptionsMenu and ItemSelected hooks, which run after the confirm menu is
 * inflated and on each item tap. The up arrow enabled in initTitleBar leads to onBackPressed.
 */
package com.garrolia.library.component;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.bralelix.mellevel.R;

/**
 * Base screen: a data-bound content view, the action bar with a back arrow, and the confirm menu item
 * (R.id.action_confirm, hidden until a subclass shows it in OptionsMenu).
 */
public class BaseRxActivity extends AppCompatActivity {

    public <T extends ViewDataBinding> T getDataBinding(int layoutId) {
        // No parent is given, so the binding's root is attached nowhere until
        // setContentView(binding) installs it.
        return DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
    }

    /** Sets the binding's root, then runs setStatusBar, initTitleBar, initComponents and initComponentsData in order. */
    public void setContentView(ViewDataBinding binding) {
        super.setContentView(binding.getRoot());
        // The hooks run only after the root is set, so initComponents can already reach the bound
        // views.
        setStatusBar();
        initTitleBar();
        initComponents();
        initComponentsData();
    }

    protected void setStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // API 21 and above only; the colour comes from the app's colorPrimaryDark resource.
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    public void initTitleBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public void initComponents() {
    }

    public void initComponentsData() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        // OptionsMenu runs after inflation, so a subclass can find and change the confirm item;
        // returning true lets the menu show.
        OptionsMenu(menu);
        return true;
    }

    public void OptionsMenu(Menu menu) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // ItemSelected sees every item first, but the result still comes from the superclass, so
        // the hook cannot mark an item as handled.
        ItemSelected(item);
        return super.onOptionsItemSelected(item);
    }

    public void ItemSelected(MenuItem menuItem) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, so any override of it also covers the arrow.
        onBackPressed();
        return true;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
