// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.helpdesk.easeui.recorder;

/** Voice-message playback. The stand-in chat has text messages only, so nothing plays and nothing is held. */
public class MediaManager {
    public static void release() {
    }
}
