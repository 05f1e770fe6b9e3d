/*
 * Realm record of a message sender, with an id and a name, stored as the source of a SelfMessage;
 * it has no primary key.
 */
package com.bralelix.mellevel.component.message.model;

import io.realm.RealmObject;

/**
 * 消息发送者（realm 表）
 */
public class MessageUser extends RealmObject {
    private Integer id;
    private String name;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
