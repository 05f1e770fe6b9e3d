package com.bralelix.mellevel.component.baby.viewmodle;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralelix.mellevel.component.manager.viewmodel.HookScreen;
import com.garrolia.library.entries.babyonline.MonitorChannel;
import com.garrolia.library.utils.ShowUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;

/** The camera manager: tick channels (ids in the observed list), then set them up by the chosen type. */
public class VideoManagerViewModle {
    public void backClick() {
        Activity activity = AppHook.get().currentActivity();
        if (activity != null) activity.finish();
    }

    /** "全选" ticks every channel; pressed again with all ticked it clears them. */
    public void select(View view, ArrayList<MonitorChannel> monitorChannels, ObservableArrayList<String> list) {
        if (monitorChannels == null || list == null) return;
        boolean all = !monitorChannels.isEmpty() && list.size() == monitorChannels.size();
        list.clear();
        if (!all) {
            for (MonitorChannel channel : monitorChannels) list.add(String.valueOf(channel.getId()));
        }
        if (view instanceof TextView) ((TextView) view).setText(all ? "全选" : "取消全选");
    }

    /** Opens the settings of the ticked channels for the chosen type (cycle, time, auth, class). */
    public void update(ObservableArrayList<String> list, String type, ArrayList<MonitorChannel> monitorChannels) {
        if (list == null || list.isEmpty()) {
            ShowUtil.showToast("请选择摄像头");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("ids", new ArrayList<>(list));
        bundle.putString("type", type);
        HookScreen.open("com.bralelix.mellevel.component.school.view.VideoSettingFragment", "视频设置", bundle);
    }
}
