/*
 * A full-screen dialog with two publish choices and a cancel button. Each choice starts
 * VideoPublishActivity with a mediaSelectMode extra of "image" or "video".
 */
package com.bralelix.mellevel.component.home.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garrolia.library.component.BaseDialogFragment;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.educationplan.activity.VideoPublishActivity;

/** The diary part of the publish menu: a picture or a video diary, published on VideoPublishActivity. */
public class HomeDialogPublishAtlasFragment extends BaseDialogFragment {

    @Override
    public int setContentView() {
        return R.layout.home_dialog_publish_atlas;
    }

    @Override
    public void init(ViewDataBinding bindingView) {
        isFullScreen = true;
        View root = bindingView.getRoot();
        root.findViewById(R.id.tv_image_diary).setOnClickListener(v -> publish("image"));
        root.findViewById(R.id.tv_video_diary).setOnClickListener(v -> publish("video"));
        // Cancel is the only control here that dismisses the dialog.
        root.findViewById(R.id.tv_atlas_cancel).setOnClickListener(v -> dismiss());
    }

    private void publish(String mode) {
        // This only starts the activity and does not close the dialog.
        startActivity(new Intent(getActivity(), VideoPublishActivity.class).putExtra("mediaSelectMode", mode));
    }
}
