// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), served only by Mob's own repository: only the
// members this app calls. Sharing and sign-in reach services that cannot be had here.
package cn.sharesdk.onekeyshare.themes.classic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShareThemeImpl;

import java.util.HashMap;

/** The edit page, shown as a plain dialog with the text to share; confirming shares it on the platform. */
public class EditPage {
    private final OnekeyShareThemeImpl impl;
    private Platform platform;
    private Platform.ShareParams shareParams;

    public EditPage(OnekeyShareThemeImpl impl) {
        this.impl = impl;
    }

    public void setPlatform(Platform platform) {
        this.platform = platform;
    }

    public void setShareParams(Platform.ShareParams shareParams) {
        this.shareParams = shareParams;
    }

    public void show(Context context, Intent intent) {
        HashMap<String, Object> params = shareParams.toMap();
        final EditText text = new EditText(context);
        Object current = params.get("text");
        text.setText(current == null ? "" : String.valueOf(current));
        new AlertDialog.Builder(context)
                .setTitle(platform.getName())
                .setView(text)
                .setPositiveButton("分享", (dialog, which) -> {
                    params.put("text", text.getText().toString());
                    impl.share(platform, new Platform.ShareParams(params));
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
