// Stand-in for the shop servers' shipping addresses (see StandInServer), of both sides: each account's
// addresses seeded from seed.json ("addresses": {"<userId>": [rows]}); list, add, edit, delete, and the
// default address (at most one per account). The area name is the area's full name in the area tree.
package com.selnedex.standin;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Addresses {
    private final Shop shop;
    /** userId -> that account's addresses (addrId, areaId, areaName, cellphone, isDefault, phone, recevier, streetInfo). */
    public final Map<String, List<JSONObject>> byAccount = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(9000);

    Addresses(Shop shop, StandInServer server) {
        this.shop = shop;
        nextId.set(shop.largest("addrId", "(\\d+)", nextId.get()));
        JSONObject seeded = shop.seed.getJSONObject("addresses");
        for (String account : seeded.keySet()) {
            for (Object row : seeded.getJSONArray(account)) {
                of(account).add((JSONObject) row);
            }
        }
        server.route("/account/address", req -> of(shop.account(req)));
        server.route("/account/address/add", this::add);
        server.route("/account/address/edit", this::edit);
        server.route("/account/address/del", this::delete);
        server.route("/account/address/default", req -> defaultOf(shop.account(req)));
        server.route("/account/address/defaultAddr", req -> {
            JSONObject address = defaultOf(shop.account(req));
            return address == null ? new JSONObject() : address;
        });
    }

    public List<JSONObject> of(String account) {
        return byAccount.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>());
    }

    /** The account's default address, or null. */
    public JSONObject defaultOf(String account) {
        for (JSONObject address : of(account)) {
            if ("1".equals(address.getString("isDefault"))) {
                return address;
            }
        }
        return null;
    }

    /** The account's address of that id, or null. */
    public JSONObject find(String account, String addrId) {
        for (JSONObject address : of(account)) {
            if (address.getString("addrId").equals(addrId)) {
                return address;
            }
        }
        return null;
    }

    private JSONObject mine(String account, String addrId) throws Fail {
        JSONObject address = find(account, addrId);
        if (address == null) {
            throw new Fail(Shop.ERROR, "收货地址不存在");
        }
        return address;
    }

    private Object add(Req req) throws Fail {
        String account = shop.account(req);
        JSONObject address = new JSONObject(true);
        address.put("addrId", String.valueOf(nextId.incrementAndGet()));
        fill(account, address, req);
        of(account).add(address);
        return address;
    }

    private Object edit(Req req) throws Fail {
        String account = shop.account(req);
        fill(account, mine(account, req.str("addrId")), req);
        return "";
    }

    private Object delete(Req req) throws Fail {
        String account = shop.account(req);
        of(account).remove(mine(account, req.str("addrId")));
        return "";
    }

    /** Sets the request's fields on the address; a new default takes the mark from the old one. */
    private void fill(String account, JSONObject address, Req req) throws Fail {
        if (req.str("recevier").isEmpty() || req.str("cellphone").isEmpty() || req.str("streetInfo").isEmpty()) {
            throw new Fail(Shop.ERROR, "请完善收货人、手机号和详细地址");
        }
        String areaName = areaName(shop.seed.getJSONObject("areas"), req.str("areaId"));
        if (areaName == null) {
            throw new Fail(Shop.ERROR, "请选择所在地区");
        }
        if ("1".equals(req.str("isDefault"))) {
            for (JSONObject other : of(account)) {
                other.put("isDefault", "0");
            }
        }
        address.put("areaId", req.str("areaId"));
        address.put("areaName", areaName);
        address.put("cellphone", req.str("cellphone"));
        address.put("isDefault", "1".equals(req.str("isDefault")) ? "1" : "0");
        address.put("phone", req.str("phone"));
        address.put("recevier", req.str("recevier"));
        address.put("streetInfo", req.str("streetInfo"));
    }

    /** The full name of the area of that id in the tree, or null. */
    static String areaName(JSONObject area, String areaId) {
        if (area.getString("areaId").equals(areaId)) {
            return area.getString("areaFullName");
        }
        for (Object son : area.getJSONArray("son")) {
            String name = areaName((JSONObject) son, areaId);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
