// Stand-in for the shop servers' favourites (see StandInServer), the part the personal goods detail and store
// pages use: collect a goods (collectionType 1) or follow a store (2), ask whether one is collected, remove it.
// Kept per account in memory.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Collections {
    private final Shop shop;
    private final AtomicInteger ids = new AtomicInteger(9000);
    /** userId -> collected rows (id, collectionType, objectId, goodsPrice). */
    public final Map<String, List<JSONObject>> byUser = new ConcurrentHashMap<>();

    Collections(Shop shop, StandInServer server) {
        this.shop = shop;
        server.route("/account/collection/account/collection/add", this::add);
        server.route("/account/collection/account/collection/iscollection", this::isCollection);
        server.route("/account/collection/remove", this::remove);
    }

    List<JSONObject> of(String user) {
        return byUser.computeIfAbsent(user, k -> new ArrayList<>());
    }

    /** Whether the account has collected the object (goods "1", store "2"). */
    public boolean has(String user, String type, String objectId) {
        for (JSONObject row : of(user)) {
            if (type.equals(row.getString("collectionType")) && objectId.equals(row.getString("objectId"))) {
                return true;
            }
        }
        return false;
    }

    private Object add(Req req) throws Fail {
        String user = shop.account(req);
        if (has(user, req.str("collectionType"), req.str("objectId"))) {
            throw new Fail(Shop.ERROR, "已收藏");
        }
        JSONObject row = new JSONObject(true);
        row.put("id", String.valueOf(ids.incrementAndGet()));
        row.put("collectionType", req.str("collectionType"));
        row.put("objectId", req.str("objectId"));
        row.put("goodsPrice", req.str("goodsPrice"));
        of(user).add(row);
        return row.getString("id");
    }

    private Object isCollection(Req req) throws Fail {
        String user = shop.account(req);
        for (JSONObject row : of(user)) {
            if (req.str("objectId").equals(row.getString("objectId"))) {
                return "1";
            }
        }
        return "0";
    }

    /** Removes the row of the id, or the rows whose object has that id (the goods detail sends the goods id). */
    private Object remove(Req req) throws Fail {
        String user = shop.account(req);
        of(user).removeIf(row -> req.str("id").equals(row.getString("id")) || req.str("id").equals(row.getString("objectId")));
        return "";
    }
}
