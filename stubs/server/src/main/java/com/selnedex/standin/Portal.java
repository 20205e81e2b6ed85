// Stand-in for the shop servers' enterprise portal modules (see StandInServer): industry news, the group
// procurement activity and its goods, the trade fair and its merchants, herb planting (varieties and growers),
// seeded from seed.json ("news", "procurement", "tradeFair", "plants", "growers"). Lists page and search; while
// the procurement activity's buying time is open, each goods it lists is on its promotion (the goods detail shows
// it; the catalog sells the goods' batches at its price).
package com.selnedex.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Req;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class Portal {
    private static final int PAGE_SIZE = 10;
    private final Shop shop;

    Portal(Shop shop, StandInServer server) {
        this.shop = shop;
        server.route("/info/news", req -> page(req, "news", "newsTitle", req.str("searchName")));
        server.route("/activity/yjc", this::procurement);
        server.route("/info/yjh", req -> shop.seed.getJSONObject("tradeFair"));
        server.route("/plant", req -> page(req, "plants", "varietyName", req.str("varietyName")));
        server.route("/plant/grower", req -> page(req, "growers", "growerName", req.str("growerName")));
    }

    /** The page currentPage of the seed list whose field contains the search text. */
    private JSONObject page(Req req, String list, String field, String search) {
        JSONArray rows = new JSONArray();
        for (Object row : shop.seed.getJSONArray(list)) {
            if (((JSONObject) row).getString(field).contains(search)) {
                rows.add(row);
            }
        }
        int page = req.str("currentPage").isEmpty() ? 1 : Integer.parseInt(req.str("currentPage"));
        List<Object> pageData = rows.subList(Math.min(rows.size(), (page - 1) * PAGE_SIZE), Math.min(rows.size(), page * PAGE_SIZE));
        JSONObject answer = new JSONObject(true);
        answer.put("currentPage", page);
        answer.put("pageData", pageData);
        answer.put("pageSize", PAGE_SIZE);
        answer.put("totalPage", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        answer.put("totalRows", String.valueOf(rows.size()));
        return answer;
    }

    /** The promotion the procurement activity puts the goods on (its price, buying end and amount bought), or null (not listed, or not buying now). */
    JSONObject promotion(String goodsId) {
        JSONObject act = shop.seed.getJSONObject("procurement");
        if (!buyingTime(act).equals("1")) {
            return null;
        }
        for (Object row : act.getJSONArray("goods")) {
            JSONObject goods = (JSONObject) row;
            if (goods.getString("goodsId").equals(goodsId)) {
                JSONObject promotion = new JSONObject(true);
                promotion.put("endTime", act.getString("buyEndTime"));
                promotion.put("quantity", goods.getString("buyAmount"));
                promotion.put("wholePrice", goods.getString("price"));
                promotion.put("zeroPrice", goods.getString("price"));
                return promotion;
            }
        }
        return null;
    }

    /** Whether the activity's buying time is ahead ("0"), open ("1") or over ("2"). */
    private static String buyingTime(JSONObject act) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long now = System.currentTimeMillis();
            boolean started = now >= format.parse(act.getString("buyStartTime")).getTime();
            boolean ended = now >= format.parse(act.getString("buyEndTime")).getTime();
            return ended ? "2" : started ? "1" : "0";
        } catch (ParseException e) {
            throw new IllegalStateException("procurement times", e);
        }
    }

    /** The procurement activity; yicIsEnd is its buying time (buyingTime). */
    private Object procurement(Req req) {
        JSONObject act = (JSONObject) shop.seed.getJSONObject("procurement").clone();
        act.put("yicIsEnd", buyingTime(act));
        return act;
    }
}
