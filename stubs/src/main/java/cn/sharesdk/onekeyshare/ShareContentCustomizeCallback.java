// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), served only by Mob's own repository: only the
// members this app calls. Sharing and sign-in reach services that cannot be had here.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
