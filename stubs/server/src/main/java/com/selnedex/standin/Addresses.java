// Stand-in for the shops' address book (see StandInServer), borrowed in its least form for the personal
// buying jobs: the shipping addresses per account ("addresses" in seed.json: {"<userId>": [rows]}), the
// default one, and a look-up by id for orders. The owner (issue 18) keeps the full version.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Addresses {
    private final Shop shop;
    /** userId -> addresses (addrId, areaId, areaName, streetInfo, recevier, cellphone, isDefault). */
    public final Map<String, List<JSONObject>> byUser = new ConcurrentHashMap<>();

    Addresses(Shop shop, StandInServer server) {
        this.shop = shop;
        JSONObject seeded = shop.seed.getJSONObject("addresses");
        for (String user : seeded.keySet()) {
            List<JSONObject> rows = new ArrayList<>();
            for (Object row : seeded.getJSONArray(user)) {
                rows.add((JSONObject) row);
            }
            byUser.put(user, rows);
        }
        server.route("/account/address/defaultAddr", this::defaultAddr);
    }

    /** The account's address of that id, or null. */
    public JSONObject find(String user, String addrId) {
        for (JSONObject row : byUser.getOrDefault(user, new ArrayList<>())) {
            if (row.getString("addrId").equals(addrId)) {
                return row;
            }
        }
        return null;
    }

    /** The default address, or {} when the account has none. */
    private Object defaultAddr(Req req) throws StandInServer.Fail {
        for (JSONObject row : byUser.getOrDefault(shop.account(req), new ArrayList<>())) {
            if ("1".equals(row.getString("isDefault"))) {
                return row;
            }
        }
        return new JSONObject();
    }
}
