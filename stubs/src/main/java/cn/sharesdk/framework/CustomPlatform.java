// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), served only by Mob's own repository: only the
// members this app calls. Sharing and sign-in reach services that cannot be had here.
package cn.sharesdk.framework;

/** A platform the app defines itself; it has no client app. */
public abstract class CustomPlatform extends Platform {
    protected CustomPlatform(String name) {
        super(name, null);
    }
}
