/*
 * Builds a request signature by joining appkey, date, url, a cleaned JSON form of the parameters,
 * and token and userId when present, with appkey again at the end. It then digests that string,
 * appends appkey, and digests the result a second time.
 */
package com.selnedex.util;

import com.alibaba.fastjson.JSONObject;
import com.leon.lfilepickerlibrary.utils.StringUtils;

import java.util.LinkedHashMap;

public class SignUtil {
    public static String getSign(String appkey, String url, LinkedHashMap<String, String> encryptParams, String token, String userId, String date) {
        StringBuffer sb = new StringBuffer();
        sb.append(appkey);
        sb.append(date);
        sb.append(url);
        sb.append(JSONObject.toJSONString(encryptParams).replaceAll("\"null\"", "")
                .replaceAll("[^(a-zA-Z0-9\\u4e00-\\u9fa5)]", ""));
        // A token that is empty or spelled null in any case is left out, so server and client must
        // skip it the same way.
        if (!StringUtils.isEmpty(token) && !token.toLowerCase().equals("null"))
            sb.append(token);
        if (!StringUtils.isEmpty(userId) && !userId.toLowerCase().equals("null"))
            sb.append(userId);
        sb.append(appkey);
        // 被拼接的是客户端拼接好包含appkey的sb
        String innerDigest = DigestUtils.md5DigestAsHex(sb.toString());
        // The second digest runs over the first hex digest with appkey appended.
        innerDigest += appkey;
        return DigestUtils.md5DigestAsHex(innerDigest);
    }
}
