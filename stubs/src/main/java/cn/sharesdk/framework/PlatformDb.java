// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), served only by Mob's own repository: only the
// members this app calls. Sharing and sign-in reach services that cannot be had here.
package cn.sharesdk.framework;

/** The platform user that signed in, kept in memory until removeAccount. */
public class PlatformDb {
    private volatile String userId;
    private volatile String userName;
    private volatile String userIcon;
    private volatile String userGender;

    PlatformDb() {
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }

    synchronized void set(String userId, String userName, String userIcon, String userGender) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
        this.userGender = userGender;
    }

    synchronized void clear() {
        set(null, null, null, null);
    }
}
