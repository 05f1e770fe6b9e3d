package com.mellevel.httpserver;

/**
 * 选择的媒体文件（交给 H5 页面）：type 1 图片、2 视频；duration 秒；size 字节
 */
public class MediaBean {
    public String thumbFilePath;
    public String tempPath;
    public int duration;
    public int type;
    public int size;
}
