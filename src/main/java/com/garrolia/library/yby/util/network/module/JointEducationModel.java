/*
 * A work handed in for a task, with its text, time, state, files, comments, author and reader. All
 * fields are private and have getters but no setters. Unlike the task model, it is neither
 * Parcelable nor Serializable, so it cannot go into an Intent extra as it is.
 */
package com.garrolia.library.yby.util.network.module;

import java.util.List;

/** a work handed in for an education task */
public class JointEducationModel {
    private Integer id;
    private String content;
    private String creationTime;
    private Integer state;
    private List<FileEntity> files;
    private List<Comments> comments;
    private UserBean user;
    private UserBean readUser;

    public Integer getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public Integer getState() {
        return state;
    }

    public List<FileEntity> getFiles() {
        return files;
    }

    public List<Comments> getComments() {
        return comments;
    }

    public UserBean getUser() {
        return user;
    }

    public UserBean getReadUser() {
        return readUser;
    }
}
