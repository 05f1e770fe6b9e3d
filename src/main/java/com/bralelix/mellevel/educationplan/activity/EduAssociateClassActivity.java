/*
 * Lets the user tick classes of the current school and hands them back to the caller.
 * ClassListHelper fills mList once, and the adapter reads that same list, so both the fetch
 * callback and a row tap only change a list and call notifyDataSetChanged. selected holds the
 * ticked items in the order they were ticked, and each row's icon is worked out from membership in
 * it every time the row is bound. The confirm menu item ends the screen with RESULT_OK and
 * selected as a parcelable list.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.EduActivityAssociateClassBinding;
import com.bralelix.mellevel.educationplan.adapter.CommonAdapter;
import com.bralelix.mellevel.educationplan.adapter.ViewHolder;
import com.bralelix.mellevel.educationplan.viewmodel.ClassListHelper;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.yby.util.network.module.BeanClass;

import java.util.ArrayList;
import java.util.List;

/** 关联班级: the school's classes, one or several ticked; 确定 returns them as "select_list" (request 3000). */
public class EduAssociateClassActivity extends BaseRxActivity {
    /**
     * single allows at most one ticked class; multiple allows any number.
     */
    public enum CHOOSETYPE {single, multiple}

    /**
     * The adapter holds this exact list, so appending to it and then notifying is how rows appear;
     * rows keep the order the server sent.
     */
    private final List<BeanClass> mList = new ArrayList<>();
    /**
     * Membership tests through contains and remove rely on BeanClass.equals, so a reloaded equal
     * item counts as ticked.
     */
    private final ArrayList<BeanClass> selected = new ArrayList<>();
    private CommonAdapter<BeanClass> adapter;

    public static void jumpEduAssociateActivity(Activity activity, CHOOSETYPE type) {
        // The caller's onActivityResult must match request code 3000, and onCreate reads the type
        // back under the key "type".
        activity.startActivityForResult(new Intent(activity, EduAssociateClassActivity.class).putExtra("type", type), 3000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EduActivityAssociateClassBinding binding = getDataBinding(R.layout.edu_activity_associate_class);
        setContentView(binding);
        binding.arlTitle.setVisibility(View.GONE);
        setTitle("关联班级");
        // Comparing with == works because enum constants stay singletons after serialization; a
        // missing extra gives null, which falls into multiple mode.
        final boolean single = getIntent().getSerializableExtra("type") == CHOOSETYPE.single;
        adapter = new CommonAdapter<BeanClass>(this, mList, R.layout.item_edu_associate_list) {
            @Override
            public void convert(ViewHolder helper, BeanClass item, int pos) {
                helper.setText(R.id.tv_name, item.name);
                helper.setImageResource(R.id.iv_selectIcon, selected.contains(item) ? R.mipmap.iv_edu_select : R.mipmap.iv_edu_unselect);
            }
        };
        binding.lvClassList.setAdapter(adapter);
        binding.lvClassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BeanClass item = mList.get(position);
                // remove returns true when the row was ticked, so tapping a ticked row unticks it.
                // Otherwise single mode clears first. Example: single mode with A ticked, tap B,
                // remove(B) is false, clear, add B gives [B].
                if (!selected.remove(item)) {
                    if (single) selected.clear();
                    selected.add(item);
                }
                adapter.notifyDataSetChanged();
            }
        });
        ClassListHelper.getClassList(new ClassListHelper.ClassListListener() {
            @Override
            public void getClassList(List<BeanClass> items) {
                mList.addAll(items);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.shortToast(msg);
            }
        });
    }

    @Override
    public void OptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_confirm);
        item.setVisible(true);
        item.setTitle("确定");
    }

    @Override
    public void ItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_confirm) {
            // selected itself is returned, and it may be empty if nothing was ticked.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("select_list", selected));
            finish();
        }
    }
}
