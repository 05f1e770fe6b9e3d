/*
 * Holds a list of square posts, each with its id, creator id, like count, liked and bound flags,
 * and its images. The three setters store the value and then call notifyPropertyChanged with the
 * matching generated BR id, so data-bound views of that post refresh when the like state, the like
 * count or the bind flag changes. Each image holds an id, a URL and a preview id.
 */
package com.garrolia.library.entries.wonderful;

import android.databinding.BaseObservable;

import com.garrolia.library.BR;

import java.io.Serializable;
import java.util.List;

public class WonderfulEntry {
    private List<SquareInfoListBean> square_info_list;

    public List<SquareInfoListBean> getSquare_info_list() {
        return square_info_list;
    }

    public static class SquareInfoListBean extends BaseObservable implements Serializable {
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

        /**
         * Does not touch like; a caller that toggles a like updates both fields, and each update
         * fires its own notification.
         */
        public void setLike_num(int like_num) {
            this.like_num = like_num;
            notifyPropertyChanged(BR.like_num);
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
            notifyPropertyChanged(BR.like);
        }

        public List<ImageListBean> getImage_list() {
            return image_list;
        }

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
            notifyPropertyChanged(BR.bind);
        }

        public static class ImageListBean implements Serializable {
            private String image_id;
            /**
             * No getter exists for url; only image_id and preview_id can be read through this
             * class.
             */
            private String url;
            private String preview_id;

            public String getImage_id() {
                return image_id;
            }

            public String getPreview_id() {
                return preview_id;
            }
        }
    }
}
