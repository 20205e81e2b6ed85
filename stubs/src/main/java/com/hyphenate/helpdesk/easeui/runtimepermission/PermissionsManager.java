// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.helpdesk.easeui.runtimepermission;

/**
 * Hands permission results to the chat's pending permission requests. The stand-in chat (text only, no
 * camera, voice or files) asks for no permission, so there is never a pending request.
 */
public class PermissionsManager {
    private static final PermissionsManager INSTANCE = new PermissionsManager();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public void notifyPermissionsChange(String[] permissions, int[] results) {
    }
}
