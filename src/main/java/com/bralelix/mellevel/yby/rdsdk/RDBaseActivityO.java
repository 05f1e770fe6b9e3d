package com.bralelix.mellevel.yby.rdsdk;

import com.bralelix.mellevel.component.videocompute.VideoShotClipActivity;
import com.garrolia.library.component.BaseRxActivity;

/** Base of the screens that start the RD video editor: choosePlay picks a video from the album to edit and publish. */
public class RDBaseActivityO extends BaseRxActivity {
    public void choosePlay() {
        VideoShotClipActivity.launchVideoDeal(this, 1, 4000);
    }
}
