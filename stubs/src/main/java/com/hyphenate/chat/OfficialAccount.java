// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.chat;

/** A service's official account, as the helpdesk server names it. */
public class OfficialAccount {
    private final String name;

    OfficialAccount(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
