package com.bralelix.mellevel.component.dialog.viewmodle;

import com.garrolia.library.entries.babyonline.MonitorChannel;

import java.util.Set;
import java.util.TreeSet;

/** Rows of the camera settings dialogs: which rows are ticked, and the texts of a channel row. */
public class VideoSettingDiaLogViewmodle {
    public final Set<Integer> checked = new TreeSet<>();

    public void click(Integer position, boolean isChecked) {
        if (position == null) return;
        if (isChecked) checked.add(position);
        else checked.remove(position);
    }

    public String getClassname(MonitorChannel monitorChannel) {
        return monitorChannel == null || monitorChannel.getName() == null ? "" : monitorChannel.getName();
    }

    /** Whether the channel is watched without limit (remain time -1) or for a limited time. */
    public String getOpenRules(MonitorChannel monitorChannel) {
        if (monitorChannel == null || monitorChannel.getRemainTime() == null) return "";
        return monitorChannel.getRemainTime().intValue() == -1 ? "全天开放" : "限时开放";
    }

    /** The channel's remaining watch time (seconds) as mm:ss; -1 means no limit. */
    public String setTimeStr(MonitorChannel monitorChannel) {
        if (monitorChannel == null || monitorChannel.getRemainTime() == null) return "";
        int s = monitorChannel.getRemainTime().intValue();
        return s == -1 ? "不限时" : String.format("剩余%02d:%02d", s / 60, s % 60);
    }
}
