// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), served only by Mob's own repository: only the
// members this app calls. Sharing and sign-in reach services that cannot be had here.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME, "com.sina.weibo");
    }
}
