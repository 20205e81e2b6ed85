// Stand-in for WeChat's sign-in service (api.weixin.qq.com/sns/oauth2/access_token), which can't be had here:
// the WeChat client hands the app a code once the user approves (code(openid) stands in for that), and the
// exchange answers that code's openid with an access token, bare as WeChat answers, outside the shop's envelope.
// A code serves once; an unknown one is refused (errcode 40029).
package com.selnedex.standin;

import com.selnedex.standin.StandInServer.Bare;
import com.selnedex.standin.StandInServer.Req;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class WeChat {
    /** code -> openid, for the codes handed out and not yet exchanged. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    WeChat(StandInServer server) {
        server.route("/sns/oauth2/access_token", this::accessToken);
    }

    /** The code the WeChat client hands the app when the user with this openid approves a sign-in. */
    public String code(String openId) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, openId);
        return code;
    }

    private Object accessToken(Req req) {
        String openId = codes.remove(req.str("code"));
        Bare answer = new Bare();
        if (openId == null) {
            answer.put("errcode", 40029);
            answer.put("errmsg", "invalid code");
            return answer;
        }
        answer.put("access_token", UUID.randomUUID().toString());
        answer.put("expires_in", 7200);
        answer.put("openid", openId);
        return answer;
    }
}
