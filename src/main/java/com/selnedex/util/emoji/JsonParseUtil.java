/*
 * Converts a JSON text whose top-level object holds an "emoji_list" array into EmojiEntity
 * objects, keeping the array order. Missing fields default to an empty name and a unicode of 0.
 * Array items that are not objects are skipped. Invalid JSON gives an empty list, never null. The
 * error text from FileUtil.readAssetsFile is not JSON and also ends as an empty list.
 */
package com.selnedex.util.emoji;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Describe json解析工具类
 **/
public class JsonParseUtil {
    // 解析emoji表情
    public static List<EmojiEntity> parseEmojiList(String str) {
        List<EmojiEntity> emojiEntityList = new ArrayList<EmojiEntity>();
        try {
            JSONObject object = new JSONObject(str);
            JSONArray array = object.optJSONArray("emoji_list");
            // A missing or non-array "emoji_list" leaves the list empty.
            if(array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject optJSONObject = array.optJSONObject(i);
                    if(optJSONObject != null) {
                        EmojiEntity emojiEntity = new EmojiEntity();
                        emojiEntity.setName(optJSONObject.optString("name", ""));
                        // optInt accepts a number or a numeric string; anything else becomes 0.
                        emojiEntity.setUnicode(optJSONObject.optInt("unicode", 0));
                        emojiEntityList.add(emojiEntity);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return emojiEntityList;
    }
}
