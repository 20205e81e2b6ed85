// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), served only by Mob's own repository: only the
// members this app calls. Sharing and sign-in reach services that cannot be had here.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME, "com.tencent.mobileqq");
    }
}
