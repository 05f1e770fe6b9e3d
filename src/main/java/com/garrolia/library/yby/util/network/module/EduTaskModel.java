/*
 * An education task parcelled as JSON through JsonParcelable. Its two getters turn stored fields
 * into display text: the expiry is reformatted by DateUtil and the work count is rendered as a
 * decimal string.
 */
package com.garrolia.library.yby.util.network.module;

import com.garrolia.library.utils.DateUtil;

import java.util.List;

public class EduTaskModel extends JsonParcelable {
    public int id;
    /** 0 task, 1 co-shoot, 2 AI */
    public Integer type;
    public int completeState;
    public String content;
    public String summary;
    /** JSON of Attributes */
    public String attributes;
    public String creationTime;
    public String expireTime;
    public List<FileEntity> files;
    public List<String> tags;
    public UserBean user;
    public int workCount;
    public static final Creator<EduTaskModel> CREATOR = creator(EduTaskModel.class);

    public String getExpireTime() {
        // Formats on every call and leaves the raw expireTime unchanged.
        return DateUtil.DateString2formatString(expireTime);
    }

    public String getWorkCount() {
        return String.valueOf(workCount);
    }
}
