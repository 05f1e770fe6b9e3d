/*
 * Realm record of one message for the signed-in user, filled from a server message and read back
 * by VMHomeMessage for its list.
 */
package com.bralelix.mellevel.component.message.model;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 用户消息（realm 表），按 id 更新
 */
public class SelfMessage extends RealmObject {
    /**
     * Taken from the server message's id in VMHomeMessage.toSelfMessage.
     */
    @PrimaryKey
    private Integer id;
    /**
     * VMHomeMessage sorts on this field, newest first.
     */
    private Date creationTime;
    private String body;
    private String title;
    private String targetUri;
    private boolean newMessage;
    /**
     * The account that received the message. VMHomeMessage writes and queries by this field, so
     * each signed-in number sees only its own rows.
     */
    private String mobile;
    private Integer sourceType;
    /**
     * Null when the server sent no source; the list row then shows the body alone.
     */
    private MessageUser source;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public Date getCreationTime() { return creationTime; }
    public void setCreationTime(Date creationTime) { this.creationTime = creationTime; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTargetUri() { return targetUri; }
    public void setTargetUri(String targetUri) { this.targetUri = targetUri; }
    public boolean isNewMessage() { return newMessage; }
    public void setNewMessage(boolean newMessage) { this.newMessage = newMessage; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public Integer getSourceType() { return sourceType; }
    public void setSourceType(Integer sourceType) { this.sourceType = sourceType; }
    public MessageUser getSource() { return source; }
    public void setSource(MessageUser source) { this.source = source; }
}
