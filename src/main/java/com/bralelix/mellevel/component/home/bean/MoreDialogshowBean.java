package com.bralelix.mellevel.component.home.bean;

/** Event: the more menu is asked for the video at url. */
public class MoreDialogshowBean {
    public final String url;

    public MoreDialogshowBean(String url) {
        this.url = url;
    }
}
