/*
 * Holds banner entries, each an image id and a link URL; the list field itself has no getter.
 */
package com.garrolia.library.entries.home;

import java.util.List;

public class BannerListModle {
    private List<BannerListBean> banner_list;

    public static class BannerListBean {
        private String image_id;
        private String url;

        public String getImage_id() {
            return image_id;
        }

        public String getUrl() {
            return url;
        }
    }
}
