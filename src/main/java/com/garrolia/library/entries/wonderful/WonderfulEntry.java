package com.garrolia.library.entries.wonderful;

import java.io.Serializable;
import java.util.List;

public class WonderfulEntry {
    private List<SquareInfoListBean> square_info_list;

    public static class SquareInfoListBean implements Serializable {
        private String square_id;
        private String create_id;
        private int like_num;
        private boolean like;
        private boolean bind;
        private List<ImageListBean> image_list;

        public String getSquare_id() {
            return square_id;
        }

        public String getCreate_id() {
            return create_id;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public static class ImageListBean implements Serializable {
            private String image_id;
            private String url;
            private String preview_id;

            public String getPreview_id() {
                return preview_id;
            }
        }
    }
}
