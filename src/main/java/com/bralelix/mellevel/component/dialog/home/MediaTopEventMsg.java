package com.bralelix.mellevel.component.dialog.home;

/** EventBus message: a content was pinned or unpinned. */
public class MediaTopEventMsg {
    public int contentId;

    public MediaTopEventMsg(int contentId) {
        this.contentId = contentId;
    }
}
