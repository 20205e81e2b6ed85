// Stand-in for the shop servers' message centre (see StandInServer): the messages of each account, seeded from
// seed.json ("messages": {"<userId>": [rows]}), with their read state. msgType 1 order messages, 3 offers,
// 9 system messages, 5 qualification notices. Listing a page of messages reads them; the unread count and the
// group summary follow.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Messages {
    private static final int PAGE_SIZE = 10;
    private final Shop shop;
    /** userId -> its messages, newest first. */
    public final Map<String, List<JSONObject>> byAccount = new ConcurrentHashMap<>();

    Messages(Shop shop, StandInServer server) {
        this.shop = shop;
        JSONObject seeded = shop.seed.getJSONObject("messages");
        for (String account : seeded.keySet()) {
            List<JSONObject> rows = new ArrayList<>();
            for (Object row : seeded.getJSONArray(account)) {
                rows.add((JSONObject) row);
            }
            byAccount.put(account, rows);
        }
        server.route("/info/infomessage/countNoRead", this::countNoRead);
        server.route("/info/infomessage/publish", this::publish);
        server.route("/info/infomessage/statistical", this::statistical);
    }

    private List<JSONObject> of(Req req) throws Fail {
        return byAccount.computeIfAbsent(shop.account(req), k -> new ArrayList<>());
    }

    /** The number of the account's unread messages. */
    public int unread(String account) {
        int n = 0;
        for (JSONObject row : byAccount.getOrDefault(account, new ArrayList<>())) {
            n += "0".equals(row.getString("hasRead")) ? 1 : 0;
        }
        return n;
    }

    private Object countNoRead(Req req) throws Fail {
        return unread(shop.account(req));
    }

    /** One page of the account's messages of msgType (all types when none is given); they are read now. */
    private Object publish(Req req) throws Fail {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : of(req)) {
            if (req.str("msgType").isEmpty() || req.str("msgType").equals(row.getString("msgType"))) {
                rows.add(row);
            }
        }
        int page = req.str("currentPage").isEmpty() ? 1 : Integer.parseInt(req.str("currentPage"));
        JSONArray pageData = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            pageData.add(rows.get(i).clone());
            rows.get(i).put("hasRead", "1");
        }
        JSONObject answer = new JSONObject(true);
        answer.put("currentPage", String.valueOf(page));
        answer.put("pageData", pageData);
        answer.put("pageSize", String.valueOf(PAGE_SIZE));
        answer.put("totalPage", String.valueOf((rows.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        answer.put("totalRows", String.valueOf(rows.size()));
        return answer;
    }

    /** Per group (act 3, order 1, qc 5, sys 9): the latest message's text and "1" when all are read. */
    private Object statistical(Req req) throws Fail {
        JSONObject answer = new JSONObject(true);
        String[][] groups = {{"act", "3"}, {"order", "1"}, {"qc", "5"}, {"sys", "9"}};
        for (String[] group : groups) {
            String content = "";
            String hasRead = "1";
            for (JSONObject row : of(req)) {
                if (group[1].equals(row.getString("msgType"))) {
                    content = content.isEmpty() ? row.getString("msgContent") : content;
                    hasRead = "0".equals(row.getString("hasRead")) ? "0" : hasRead;
                }
            }
            answer.put(group[0] + "Content", content);
            answer.put(group[0] + "HasRead", hasRead);
        }
        return answer;
    }
}
