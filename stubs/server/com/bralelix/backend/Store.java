package com.bralelix.backend;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The backend's state: what one call stores, the next one reads. */
public class Store {
    public final AtomicInteger ids = new AtomicInteger(1000);
    public final List<User> users = new ArrayList<>();
    /** mobile -> last SMS code sent */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, User> tokens = new ConcurrentHashMap<>();
    public final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    /** uploaded files by name ("1001.jpg") */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** WeChat: sign-in code -> openid, openid -> bound user, bind context -> openid */
    public final Map<String, String> wxCodes = new ConcurrentHashMap<>();
    public final Map<String, User> wxUsers = new ConcurrentHashMap<>();
    public final Map<String, String> wxContexts = new ConcurrentHashMap<>();
    /** user id -> the messages sent to that user, oldest first */
    public final Map<Integer, List<Message>> messages = new ConcurrentHashMap<>();
    private final Random random = new Random();

    public static class Message {
        public int id;
        public String creationTime, title, body, targetUri;
        public boolean newMessage = true;
        public int sourceType = 1;
        public Map<String, Object> source = new HashMap<>();
    }

    /** a message from the school to the user, one second after the user's previous one */
    public synchronized Message addMessage(User to, String title, String body) {
        List<Message> mine = messages.computeIfAbsent(to.id, k -> new ArrayList<>());
        Message m = new Message();
        m.id = ids.incrementAndGet();
        m.creationTime = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now(ZoneOffset.ofHours(8)).withNano(0).plusSeconds(mine.size()));
        m.title = title;
        m.body = body;
        m.source.put("id", 1);
        m.source.put("name", "幼儿园");
        mine.add(m);
        return m;
    }

    public static class User {
        public int id;
        public String oid, mobile, name, nick, sex, birthday, image_id;
        public final List<Child> children = new ArrayList<>();
    }

    public static class Child {
        public int id;
        public String oid, name, gender, birthday, relation, avatarUrl;
    }

    public synchronized User byMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public synchronized User byOid(String oid) {
        for (User u : users) if (u.oid.equals(oid)) return u;
        return null;
    }

    public synchronized User addUser(String mobile) {
        User u = new User();
        u.id = ids.incrementAndGet();
        u.oid = UUID.randomUUID().toString();
        u.mobile = mobile;
        users.add(u);
        return u;
    }

    public synchronized Child addChild(User user, String name) {
        Child c = new Child();
        c.id = ids.incrementAndGet();
        c.oid = UUID.randomUUID().toString();
        c.name = name;
        user.children.add(c);
        return c;
    }

    public String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** what WeChat hands the app when the user with this openid grants sign-in */
    public String newWxCode(String openid) {
        String code = UUID.randomUUID().toString();
        wxCodes.put(code, openid);
        return code;
    }

    public boolean signedIn(User u) {
        return tokens.containsValue(u);
    }

    /** the user signed in on another device: every session of this one ends */
    public void endSessions(User u) {
        tokens.values().removeIf(x -> x == u);
        refreshTokens.values().removeIf(x -> x == u);
    }
}
