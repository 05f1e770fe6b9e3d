package com.bralelix.mellevel.component.dialog.home;

/** EventBus message: a content (post/video) was deleted from a section. */
public class MediaDeleteEventMsg {
    public int deleteType;
    public int contentId;
    public Integer sectionId;

    public MediaDeleteEventMsg(int deleteType, int contentId, Integer sectionId) {
        this.deleteType = deleteType;
        this.contentId = contentId;
        this.sectionId = sectionId;
    }
}
