/*
 * Serializable course content: a name, a price, whether it was bought, and its media files, each
 * with a URL, a MIME type and a duration.
 */
package com.garrolia.library.entries.classroom;

import java.io.Serializable;
import java.util.List;

public class ContentsBean implements Serializable {
    public int id;
    public String name;
    public int price;
    public boolean buyed;
    public List<FilesBean> files;

    public static class FilesBean implements Serializable {
        public String url;
        public String mime;
        public int duration;
    }
}
