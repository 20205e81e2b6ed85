// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), served only by Mob's own repository: only the
// members this app calls. Sharing and sign-in reach services that cannot be had here.
package cn.sharesdk.onekeyshare.themes.classic.port;

import cn.sharesdk.onekeyshare.OnekeyShareThemeImpl;
import cn.sharesdk.onekeyshare.themes.classic.EditPage;

/** The portrait EditPage; the stand-in's dialog is the same in either orientation. */
public class EditPagePort extends EditPage {
    public EditPagePort(OnekeyShareThemeImpl impl) {
        super(impl);
    }
}
