/*
 * Declares paired read and write accessors, one pair per field of a message record: id, creation
 * time, body, title, target URI, new-message flag, mobile, source type and a linked MessageUser
 * source.
 */
package io.realm;

import com.bralelix.mellevel.component.message.model.MessageUser;

import java.util.Date;

public interface SelfMessageRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Date realmGet$creationTime();
    public void realmSet$creationTime(Date value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$targetUri();
    public void realmSet$targetUri(String value);
    /**
     * The new-message flag is a primitive boolean, so unlike the Integer id and source type it
     * cannot be null.
     */
    public boolean realmGet$newMessage();
    public void realmSet$newMessage(boolean value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public Integer realmGet$sourceType();
    public void realmSet$sourceType(Integer value);
    public MessageUser realmGet$source();
    public void realmSet$source(MessageUser value);
}
