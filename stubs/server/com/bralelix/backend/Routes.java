package com.bralelix.backend;

import static com.bralelix.backend.Backend.ok;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The endpoints. Each issue adds the ones its jobs call. */
class Routes {
    static void install(Backend b) {
        Store s = b.store;
        FileRoutes.install(b);
        HomeRoutes.install(b);
        ParentingRoutes.install(b);
        ClassroomRoutes.install(b);
        CameraRoutes.install(b);
        PersonalRoutes.install(b);
        KinderRoutes.install(b);
        TilesRoutes.install(b);
        WebRoutes.install(b);
        SquareRoutes.install(b);
        DetailRoutes.install(b);
        DiaryRoutes.install(b);
        EduRoutes.install(b);
        MineTilesRoutes.install(b);

        // sign-in: SMS code, token (SMS grant and refresh), registration
        b.route("POST", "/uapi/smsCaptchas", r -> {
            s.newSmsCode(r.form.get("mobile"));
            Map<String, Object> id = new LinkedHashMap<>();
            id.put("id", s.ids.incrementAndGet());
            return ok(id);
        });
        b.route("POST", "/connect/token", r -> {
            Store.User u;
            if ("refresh_token".equals(r.form.get("grant_type"))) {
                u = s.refreshTokens.remove(String.valueOf(r.form.get("refresh_token")));
                if (u == null) return oauthError("invalid_grant");
            } else {
                String mobile = r.form.get("mobile");
                if (!checkCode(s, mobile, r.form.get("captcha"))) return oauthError("验证码错误");
                u = s.byMobile(mobile);
                if (u == null) return oauthError("invalid_grant");
                s.smsCodes.remove(mobile);
            }
            return token(s, u);
        });
        b.route("POST", "/uapi/users", r -> {
            String mobile = r.json.get("mobile").getAsString();
            if (!checkCode(s, mobile, r.json.get("captcha").getAsString())) return oauthError("验证码错误");
            if (s.byMobile(mobile) != null) return oauthError("该手机号已注册");
            s.smsCodes.remove(mobile);
            return token(s, s.addUser(mobile));
        });

        // WeChat sign-in: a bound openid signs in; otherwise a context to bind a mobile with
        b.route("POST", "/uapi/wechat/loginByCode", r -> {
            String openid = s.wxCodes.remove(String.valueOf(r.form.get("code")));
            if (openid == null) return Backend.envelope(40029, "invalid code", null);
            Store.User u = s.wxUsers.get(openid);
            if (u != null) return ok(wxLogin(s, u, false));
            String context = UUID.randomUUID().toString();
            s.wxContexts.put(context, openid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("openAcctContext", context);
            return ok(m);
        });
        b.route("POST", "/uapi/wechat/bindLogin", r -> {
            String openid = s.wxContexts.get(String.valueOf(r.form.get("openAcctContext")));
            String mobile = r.form.get("mobile");
            if (openid == null) return Backend.envelope(40030, "授权已失效，请重新登录", null);
            if (!checkCode(s, mobile, r.form.get("captcha"))) return Backend.envelope(40031, "验证码错误", null);
            s.wxContexts.remove(r.form.get("openAcctContext"));
            s.smsCodes.remove(mobile);
            Store.User u = s.byMobile(mobile);
            boolean isNew = u == null;
            if (isNew) u = s.addUser(mobile);
            s.wxUsers.put(openid, u);
            return ok(wxLogin(s, u, isNew));
        });

        // messages of the signed-in user, newest first
        b.route("GET", "/uapi/messages/self", r -> {
            List<Store.Message> items = new ArrayList<>(s.messages.getOrDefault(r.requireUser().id, new ArrayList<>()));
            Collections.reverse(items);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", items);
            return ok(data);
        });

        // legacy signed API
        b.legacy("UserGetChildList", (r, u, p) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Child c : u.children) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("child_id", c.oid);
                m.put("child_name", c.name);
                m.put("child_sex", c.gender);
                m.put("child_birth", c.birthday);
                m.put("child_image", c.avatarUrl);
                list.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("child_list", list);
            return data;
        });
    }

    static boolean checkCode(Store s, String mobile, String code) {
        return code != null && code.equals(s.smsCodes.get(mobile));
    }

    static Backend.Reply oauthError(String error) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", error);
        return new Backend.Reply(400, m);
    }

    static Map<String, Object> wxLogin(Store s, Store.User u, boolean isNew) {
        Map<String, Object> t = token(s, u), user = new LinkedHashMap<>(), m = new LinkedHashMap<>();
        user.put("id", u.id);
        user.put("oid", u.oid);
        user.put("mobile", u.mobile);
        m.put("userInfo", user);
        m.put("accessToken", t.get("access_token"));
        m.put("refreshToken", t.get("refresh_token"));
        m.put("accessTokenExpires", t.get("expires_in"));
        m.put("isNew", isNew);
        return m;
    }

    static Map<String, Object> token(Store s, Store.User u) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        s.tokens.put(access, u);
        s.refreshTokens.put(refresh, u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", access);
        m.put("refresh_token", refresh);
        m.put("expires_in", 7200);
        m.put("token_type", "Bearer");
        m.put("user_id", u.id);
        m.put("user_ids", u.oid);
        return m;
    }
}
