package com.garrolia.library.entries.classroom;

import java.util.List;

public class ContentsBean {
    public int id;
    public String name;
    public int price;
    public boolean buyed;
    public List<FilesBean> files;

    public static class FilesBean {
        public String url;
        public String mime;
        public int duration;
    }
}
