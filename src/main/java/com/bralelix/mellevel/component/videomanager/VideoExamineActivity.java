/*
 * Hosts the audit list fragment inside ln_class_manager and lets the tv_audit_all button act on
 * it. onCreate builds the fragment, gives it an "id" argument and commits it. It keeps that same
 * instance in a field so the click handler can call AuditContent on it.
 */
package com.bralelix.mellevel.component.videomanager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bralelix.mellevel.R;

/** "视频审核": the school's contents awaiting audit (VideoExamineFragment, list id 1) and "全部通过". */
public class VideoExamineActivity extends AppCompatActivity {
    private VideoExamineFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_video_examine);
        setTitle("视频审核");
        fragment = new VideoExamineFragment();
        Bundle args = new Bundle();
        args.putInt("id", 1);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.ln_class_manager, fragment).commit();
        findViewById(R.id.tv_audit_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on the fragment created in onCreate, because the field is assigned before
                // this listener is registered.
                fragment.AuditContent();
            }
        });
    }
}
