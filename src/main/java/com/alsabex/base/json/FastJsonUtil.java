package com.alsabex.base.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alsabex.base.log.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers on fastjson. Bad or empty input never throws: objects come back null, lists
 * empty (and always mutable).
 */
public class FastJsonUtil {

    public static <T> T getObject(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            XLog.e("FastJsonUtil", "getObject " + clazz.getName() + ": " + e);
            return null;
        }
    }

    public static <T> T getObject(String json, String key, Class<T> clazz) {
        return getObject(getString(json, key), clazz);
    }

    public static <T> List<T> getList(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        try {
            List<T> list = JSON.parseArray(json, clazz);
            return list == null ? new ArrayList<T>() : new ArrayList<>(list);
        } catch (Exception e) {
            XLog.e("FastJsonUtil", "getList " + clazz.getName() + ": " + e);
            return new ArrayList<>();
        }
    }

    public static <T> List<T> getList(String json, String key, Class<T> clazz) {
        return getList(getString(json, key), clazz);
    }

    /**
     * The raw text of a field: an object or array as its JSON text, a string unquoted, a number
     * or boolean as text; null when the key is missing or null, or json is not an object.
     */
    public static String getString(String json, String key) {
        JSONObject object = parse(json);
        return object == null ? null : object.getString(key);
    }

    /**
     * 0 when the key is missing or not a number.
     */
    public static int getInt(String json, String key) {
        try {
            JSONObject object = parse(json);
            return object == null ? 0 : object.getIntValue(key);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * Like getList, but parsed with Gson (fields, not setters).
     */
    public static <T> List<T> getGsonList(String json, Class<T> clazz) {
        try {
            List<T> list = new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
            return list == null ? new ArrayList<T>() : new ArrayList<>(list);
        } catch (Exception e) {
            XLog.e("FastJsonUtil", "getGsonList " + clazz.getName() + ": " + e);
            return new ArrayList<>();
        }
    }

    private static JSONObject parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(json, Feature.OrderedField);
        } catch (Exception e) {
            return null;
        }
    }
}
