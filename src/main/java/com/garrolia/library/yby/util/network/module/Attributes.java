/*
 * Holds an AI task's language and its guide steps, each with text, a remark, an image URL and an
 * audio URL. Both classes are Serializable and expose values through getters only, with no
 * setters.
 */
package com.garrolia.library.yby.util.network.module;

import java.io.Serializable;
import java.util.List;

/** attributes of an AI task (EduTaskModel.attributes as JSON) */
public class Attributes implements Serializable {
    private String lang;
    private List<GuidesBean> guides;

    public String getLang() {
        return lang;
    }

    public List<GuidesBean> getGuides() {
        return guides;
    }

    /**
     * It is static, so a step serializes without an outer Attributes instance.
     */
    public static class GuidesBean implements Serializable {
        private String txt;
        private String remark;
        private String imgUrl;
        private String audioUrl;

        public String getTxt() {
            return txt;
        }

        public String getRemark() {
            return remark;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getAudioUrl() {
            return audioUrl;
        }
    }
}
