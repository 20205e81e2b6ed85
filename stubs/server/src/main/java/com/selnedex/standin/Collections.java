// Stand-in for the shops' favourites (see StandInServer), borrowed in its least form for the personal cart's
// "move to favourites": the goods each account keeps as favourites. The owner (issue 16) keeps the full
// version.
package com.selnedex.standin;

import com.selnedex.standin.StandInServer.Req;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Collections {
    private final Shop shop;
    /** userId -> ids of the favourite goods. */
    public final Map<String, Set<String>> goods = new ConcurrentHashMap<>();

    Collections(Shop shop, StandInServer server) {
        this.shop = shop;
        server.route("/account/collection/account/collection/addAll", this::addAll);
    }

    /** Adds the goods of "objectIds" (comma-separated) to the account's favourites. */
    private Object addAll(Req req) throws StandInServer.Fail {
        Set<String> mine = goods.computeIfAbsent(shop.account(req), k -> new LinkedHashSet<>());
        for (String id : req.str("objectIds").split(",")) {
            if (!id.isEmpty()) {
                mine.add(id);
            }
        }
        return "";
    }
}
