// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), served only by Mob's own repository: only the
// members this app calls. Sharing and sign-in reach services that cannot be had here.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME, "com.tencent.mm");
    }
}
