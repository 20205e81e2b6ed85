// Stand-in for the personal side's feedback desk (see StandInServer): the service hours and phone the
// feedback form shows ("feedbackDesk" in seed.json), and the feedback and reports the accounts send, with
// the links of the images they uploaded first.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.util.ArrayList;
import java.util.List;

public class UserFeedback {
    private final Shop shop;
    /** The feedback received, oldest first (userId, cellPhone, content, images, time). */
    public final List<JSONObject> received = new ArrayList<>();

    UserFeedback(Shop shop, StandInServer server) {
        this.shop = shop;
        server.route("/account/percen/getFeedback", req -> shop.seed.getJSONObject("feedbackDesk"));
        server.route("/account/percen/feedback", this::feedback);
    }

    /** Keeps the feedback: an 11-digit phone, at least 10 characters, images as the comma-separated links sent in "nickName". */
    private Object feedback(Req req) throws Fail {
        String user = shop.account(req);
        if (!req.str("cellPhone").matches("\\d{11}") || req.str("content").length() < 10) {
            throw new Fail(Shop.ERROR, "请填写正确的手机号和不少于10个字的内容");
        }
        List<String> images = new ArrayList<>();
        for (String link : req.str("nickName").split(",")) {
            if (!link.isEmpty()) {
                images.add(link);
            }
        }
        JSONObject row = new JSONObject(true);
        row.put("userId", user);
        row.put("cellPhone", req.str("cellPhone"));
        row.put("content", req.str("content"));
        row.put("images", images);
        row.put("time", UserOrders.now());
        synchronized (received) {
            received.add(row);
        }
        return "";
    }
}
