/*
 * Builds the body of an API request. The outer map holds the envelope fields, and business fields
 * are collected separately either in an ordered inner map or in a multipart form builder,
 * depending on the constructor. A typical path is new RequestParam(), then setParameter calls,
 * then encodeBase64(getParameter()). That last call nests the fields under "parameter" and adds an
 * MD5 request_id, a Base64 "verify" digest and client identity fields. The Context constructor
 * sets up neither store, so setParameter drops every value and imei stays empty.
 */
package com.garrolia.library.api;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.google.gson.Gson;
import com.garrolia.library.utils.Aes1Utils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;
import com.x91tec.appshelf.security.MD5Util;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 请求获取参数
 */
public class RequestParam extends HashMap<String, Object> {
    /**
     * Non-null only after the int constructor, and then it takes priority over map in
     * setParameter.
     */
    private MultipartBody.Builder builder;
    Map<String, Object> map;
    private String imei = "";

    public RequestParam(Context context) {
    }

    public RequestParam() {
        // The device id is the MD5 of the stored UUID. It is also kept in imei because the verify
        // digest starts with it.
        imei = MD5Util.encode(SPUtilsCommon.getUUID());
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getMobile(AppHook.getApp()))) {
            put("mobile", SharedPreferencesUtil.getMobile(AppHook.getApp()));
        }
        put("device_id", imei);
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getId(AppHook.getApp()))) {
            put("user_id", SharedPreferencesUtil.getId(AppHook.getApp()));
        }
        // Business fields live here, apart from this map's own envelope keys, until encodeBase64
        // nests them under "parameter".
        map = new LinkedHashMap<>();
    }


    /**
     * The argument value is ignored. Any int selects multipart form mode, with no envelope keys
     * and no inner map.
     */
    public RequestParam(int type) {
        builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    }

    public void setParameter(String key, Object value) {
        if (builder != null) {
            // Calls value.toString(), so a null value throws NullPointerException in multipart
            // mode.
            builder.addFormDataPart(key, value.toString());
        } else if (map != null) {
            // LinkedHashMap keeps insertion order, so the Gson JSON in encodeBase64, and with it
            // request_id, depends on the order of setParameter calls.
            map.put(key, value);
        }
    }

    public Map<String, Object> getParameter() {
        return map;
    }

    public List<MultipartBody.Part> getParameters() {
        // Builds a new MultipartBody on each call. It needs the int constructor, because builder
        // is null otherwise.
        MultipartBody requestBody = builder.build();
        return requestBody.parts();
    }

    //参数的base64加密
    public void encodeBase64(Map<String, Object> formParams) {
        String verify = "";
        String request_id = "request_id";
        // A null or empty map adds no "parameter" key. request_id is then the MD5 of the literal
        // "request_id", so every empty request shares one id.
        if (formParams != null && formParams.size() > 0) {
            put("parameter", formParams);
            String params = new Gson().toJson(formParams);
            request_id = params;
        }
        request_id = MD5Util.encode(request_id);
        put("request_id", request_id);
        // verify concatenates imei, mobile if stored, request_id, and user_id if stored, then
        // appends Aes1Utils.VerticalAES. Changing this order or an input changes the digest.
        verify += imei;
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getMobile(AppHook.getApp()))) {
            verify += SharedPreferencesUtil.getMobile(AppHook.getApp());
        }
        if (!TextUtils.isEmpty(request_id)) {
            verify += request_id;
        }
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getId(AppHook.getApp()))) {
            verify += SharedPreferencesUtil.getId(AppHook.getApp());
        }
        verify += Aes1Utils.VerticalAES;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Base64.DEFAULT ends its output with a newline, and the final trim() strips it before
            // the value is stored.
            verify = Base64.encodeToString(MD5Util.encode(verify.trim()).trim().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).toString().trim();
        } else {
            verify = Base64.encodeToString((MD5Util.encode(verify.trim()).trim()).getBytes(), Base64.DEFAULT).toString().trim();
        }
        put("verify", verify);
        // Fixed client identity values that go with every signed request.
        put("ClientRole", 0);
        put("ClientVersion", 30010803);
        put("ClientType", 1);
        // Branch is added only in debug builds.
        if (HttpCommonConst.isDebug) put("Branch", SharedPreferencesUtil.getBranch());
    }

    /**
     * Same signing steps as the one-argument version. It also adds "architecture" and
     * "device_type" as strings.
     */
    public void encodeBase64(Map<String, Object> formParams, int type) {
        String verify = "";
        String request_id = "request_id";
        if (formParams != null && formParams.size() > 0) {
            put("parameter", formParams);
            String params = new Gson().toJson(formParams);
            request_id = params;
        }
        request_id = MD5Util.encode(request_id);
        put("request_id", request_id);
        verify += imei;
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getMobile(AppHook.getApp()))) {
            verify += SharedPreferencesUtil.getMobile(AppHook.getApp());
        }
        if (!TextUtils.isEmpty(request_id)) {
            verify += request_id;
        }
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getId(AppHook.getApp()))) {
            verify += SharedPreferencesUtil.getId(AppHook.getApp());
        }
        verify += Aes1Utils.VerticalAES;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            verify = Base64.encodeToString(MD5Util.encode(verify.trim()).trim().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).toString().trim();
        } else {
            verify = Base64.encodeToString((MD5Util.encode(verify.trim()).trim()).getBytes(), Base64.DEFAULT).toString().trim();
        }
        put("verify", verify);
        put("architecture", "3");
        put("device_type", "1");
        put("ClientRole", 0);
        put("ClientVersion", 30010803);
        put("ClientType", 1);
        if (HttpCommonConst.isDebug) put("Branch", SharedPreferencesUtil.getBranch());
    }
}
