// Stand-in for the shop servers' favourites (see StandInServer), borrowed in its minimal form by the
// cart's branch: adding goods to the signed-in account's favourites.
package com.selnedex.standin;

import com.selnedex.standin.StandInServer.Req;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Collections {
    private final Shop shop;
    /** userId -> the ids of the goods it keeps as favourites. */
    public final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();

    Collections(Shop shop, StandInServer server) {
        this.shop = shop;
        server.route("/account/collection/add", this::add);
    }

    /** Adds the goods of "infoId" (one id or several, comma-separated). */
    private Object add(Req req) throws StandInServer.Fail {
        Set<String> mine = favourites.computeIfAbsent(shop.account(req), k -> ConcurrentHashMap.newKeySet());
        for (String id : req.str("infoId").split(",")) {
            if (!id.isEmpty()) {
                mine.add(id);
            }
        }
        return "";
    }
}
