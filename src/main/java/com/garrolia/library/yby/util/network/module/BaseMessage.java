package com.garrolia.library.yby.util.network.module;

import java.util.Date;

/** One message of the signed-in user (GET /uapi/messages/self). */
public class BaseMessage {
    public Integer id;
    public Date creationTime;
    public String title;
    public String body;
    public String targetUri;
    public boolean newMessage;
    public Integer sourceType;
    public Source source;

    /** the sender */
    public static class Source {
        public Integer id;
        public String name;
    }
}
