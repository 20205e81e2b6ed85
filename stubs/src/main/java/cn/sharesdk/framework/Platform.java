// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), served only by Mob's own repository: only the
// members this app calls. Sharing and sign-in reach services that cannot be had here.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A share / sign-in platform. Nothing reaches the real platforms here:
 * - share(params) records a copy of the params (with the platform name under "platform") in {@link #SHARED}
 *   and reports completion to the listener on the main thread;
 * - showUser signs in the platform user named by the Java system property {@value #USER_PROPERTY}, given as
 *   "openid,nickname,iconUrl,gender", and reports completion on the main thread. With the property unset it
 *   reports onError on a worker thread, as the SDK does (the app's onError prepares a Looper on that thread);
 * - isClientValid tells whether the platform's app is installed.
 */
public abstract class Platform {
    public static final String USER_PROPERTY = "sharesdk.user";
    public static final int ACTION_USER_INFOR = 8;
    public static final int SHARE = 9;

    /** Every share made, oldest first. */
    public static final List<ShareParams> SHARED = new CopyOnWriteArrayList<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private final String clientPackage;
    private final PlatformDb db = new PlatformDb();
    private volatile PlatformActionListener listener;
    private volatile boolean ssoDisabled;

    /** clientPackage: the platform's app, or null when it has none. */
    protected Platform(String name, String clientPackage) {
        this.name = name;
        this.clientPackage = clientPackage;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return !TextUtils.isEmpty(db.getUserId());
    }

    public boolean isClientValid() {
        Context context = MobSDK.getContext();
        if (clientPackage == null || context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The app registers no developer info (ShareSDK.xml) for any platform. */
    public String getDevinfo(String key) {
        return null;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** true: authorise in a web page instead of the platform's app. */
    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    public void showUser(String account) {
        final PlatformActionListener l = listener;
        String spec = System.getProperty(USER_PROPERTY);
        if (TextUtils.isEmpty(spec)) {
            Thread worker = new Thread(() -> {
                if (l != null) {
                    l.onError(this, ACTION_USER_INFOR,
                            new Throwable("no platform user: system property " + USER_PROPERTY + " is not set"));
                }
            }, "sharesdk-" + name);
            worker.setDaemon(true);
            worker.start();
            return;
        }
        String[] parts = spec.split(",", -1);
        db.set(parts[0].trim(), part(parts, 1), part(parts, 2), part(parts, 3));
        final HashMap<String, Object> res = new HashMap<>();
        res.put("userId", db.getUserId());
        res.put("userName", db.getUserName());
        res.put("userIcon", db.getUserIcon());
        res.put("userGender", db.getUserGender());
        MAIN.post(() -> {
            if (l != null) {
                l.onComplete(this, ACTION_USER_INFOR, res);
            }
        });
    }

    public void share(ShareParams params) {
        HashMap<String, Object> shared = params.toMap();
        shared.put("platform", name);
        SHARED.add(new ShareParams(shared));
        final PlatformActionListener l = listener;
        MAIN.post(() -> {
            if (l != null) {
                l.onComplete(this, SHARE, new HashMap<>());
            }
        });
    }

    private static String part(String[] parts, int i) {
        return parts.length > i ? parts[i].trim() : "";
    }

    /** What to share, by ShareSDK's key names ("title", "text", "url", "imageUrl", "shareType", ...). */
    public static class ShareParams {
        private final HashMap<String, Object> params;

        public ShareParams(HashMap<String, Object> params) {
            this.params = new HashMap<>(params);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setWxPath(String wxPath) {
            params.put("wxPath", wxPath);
        }

        public void setWxUserName(String wxUserName) {
            params.put("wxUserName", wxUserName);
        }

        public void setOpenCustomEven(boolean open) {
            params.put("openCustomEven", open);
        }

        public HashMap<String, Object> toMap() {
            return new HashMap<>(params);
        }
    }
}
