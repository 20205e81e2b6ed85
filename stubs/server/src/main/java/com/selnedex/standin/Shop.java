// Stand-in for the shop's backend state and business rules (see StandInServer): accounts, tokens, ads,
// version, agreements, areas, stores and goods, seeded from seed.json and kept in memory. What one request
// changes, later requests see.
package com.selnedex.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.standin.StandInServer.Fail;
import com.selnedex.standin.StandInServer.Req;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Shop {
    public static final int OK = 1;
    public static final int ERROR = 0;
    public static final int TOKEN_EXPIRED = -8;

    public final JSONObject seed;
    /** token -> account id, for the tokens this server handed out. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Captcha captcha;
    public final Accounts accounts;
    public final Firms firms;
    public final Pioneers pioneers;
    public final Persons persons;
    public final Catalog catalog;
    public final Collections collections;
    public final Messages messages;
    public final Portal portal;
    public final Addresses addresses;
    public final UserCoupons userCoupons;
    public final UserCarts userCarts;
    public final UserOrders userOrders;
    public final UserPay userPay;
    public final Carts carts;
    public final Coupons coupons;
    public final Orders orders;
    public final UserCatalog userCatalog;
    public final UserPromotions userPromotions;
    public final UserStores userStores;
    public final UserFeedback userFeedback;
    public final UserPrescriptions userPrescriptions;
    public final WeChat weChat;

    Shop(StandInServer server) {
        seed = load();
        captcha = new Captcha(this, server);
        accounts = new Accounts(this, server);
        firms = new Firms(this, server);
        pioneers = new Pioneers(this, server);
        persons = new Persons(this, server);
        catalog = new Catalog(this, server);
        collections = new Collections(this, server);
        messages = new Messages(this, server);
        portal = new Portal(this, server);
        addresses = new Addresses(this, server);
        userCoupons = new UserCoupons(this, server);
        userCatalog = new UserCatalog(this, server);
        userCarts = new UserCarts(this, server);
        userOrders = new UserOrders(this, server);
        userPay = new UserPay(this, server);
        carts = new Carts(this, server);
        coupons = new Coupons(this, server);
        orders = new Orders(this, server);
        userPromotions = new UserPromotions(this, server);
        userStores = new UserStores(this, server);
        userFeedback = new UserFeedback(this, server);
        userPrescriptions = new UserPrescriptions(this, server);
        weChat = new WeChat(server);
        server.route("/info/ad", this::ads);
        server.route("/appconfig/version", req -> version(req, server.base()));
        server.route(URI.create(seed.getJSONObject("version").getString("uri")).getPath(), req -> apk());
        server.route("/appconfig/agreement", req -> seed.getJSONArray("agreements"));
        server.route("/common/areas", req -> seed.getJSONObject("areas"));
        server.route("/info/rec/discount", req -> goods("discount"));
        server.route("/info/rec/goods", req -> goods("goods"));
        server.route("/info/rec/firm", req -> seed.getJSONArray("stores"));
        server.route("/info/rec/news", req -> seed.getJSONArray("news"));
        server.route("/recomm/index", req -> seed.getJSONObject("homePage"));
    }

    private static JSONObject load() {
        try (InputStream in = Shop.class.getResourceAsStream("seed.json")) {
            byte[] data = new byte[in.available()];
            int n = 0;
            while (n < data.length) {
                n += in.read(data, n, data.length - n);
            }
            return JSON.parseObject(new String(data, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** Ads of one placement: the code comes as "code" (enterprise) or "adCode" (personal). */
    private Object ads(Req req) {
        String code = req.str("code").isEmpty() ? req.str("adCode") : req.str("code");
        JSONArray ads = seed.getJSONObject("ads").getJSONArray(code);
        return ads == null ? new JSONArray() : ads;
    }

    /**
     * Offers the latest version when the client's versionNo is older; "uri" is "" when it is current, else the
     * seed's download address moved to this server (base), which serves the file itself.
     */
    private Object version(Req req, String base) {
        JSONObject latest = seed.getJSONObject("version");
        JSONObject answer = new JSONObject(true);
        boolean older = compare(req.str("versionNo"), latest.getString("versionNo")) < 0;
        answer.put("versionNo", latest.getString("versionNo"));
        answer.put("uri", older ? base + URI.create(latest.getString("uri")).getPath() : "");
        answer.put("isForced", older ? latest.getString("isForced") : "0");
        answer.put("need2Update", older ? "1" : "0");
        answer.put("content", latest.getString("content"));
        return answer;
    }

    /** The latest version's install file: a small zip of this server's making that names the version. */
    private byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("version.txt");
            entry.setTime(0); // the same bytes on every request
            zip.putNextEntry(entry);
            zip.write(seed.getJSONObject("version").getString("versionNo").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("apk", e);
        }
        return out.toByteArray();
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /**
     * The largest number (group 1 of the pattern) that the seed's values of the key hold, or the floor when
     * larger: a counter of new ids starts past it, so that no new id repeats one in use.
     */
    int largest(String key, String pattern, int floor) {
        int[] max = {floor};
        Pattern ids = Pattern.compile(pattern);
        walk(seed, key, value -> {
            Matcher m = ids.matcher(value);
            if (m.matches()) {
                max[0] = Math.max(max[0], Integer.parseInt(m.group(1)));
            }
        });
        return max[0];
    }

    private static void walk(Object node, String key, Consumer<String> found) {
        if (node instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) node).entrySet()) {
                if (e.getKey().equals(key) && e.getValue() instanceof String) {
                    found.accept((String) e.getValue());
                }
                walk(e.getValue(), key, found);
            }
        } else if (node instanceof JSONArray) {
            for (Object item : (JSONArray) node) {
                walk(item, key, found);
            }
        }
    }

    private JSONArray goods(String list) {
        return seed.getJSONObject("recommend").getJSONArray(list);
    }

    /** Hands out a new token for the account. */
    public String issueToken(String account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    /** The account behind the request's token, or Fail -8 when the token is unknown. */
    public String account(Req req) throws Fail {
        String account = tokens.get(req.header("token"));
        if (account == null) {
            throw new Fail(TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        return account;
    }
}
