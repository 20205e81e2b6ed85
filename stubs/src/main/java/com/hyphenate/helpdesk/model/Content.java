// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

/** Extra content carried by a message or an intent (order card, visitor info, agent choice). */
public abstract class Content implements Serializable {
}
