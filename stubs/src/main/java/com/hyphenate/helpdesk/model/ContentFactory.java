// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.helpdesk.model;

public class ContentFactory {
    /** A new, empty order card (the app always passes null). */
    public static OrderInfo createOrderInfo(Object content) {
        return new OrderInfo();
    }

    /** A new, empty visitor info (the app always passes null). */
    public static VisitorInfo createVisitorInfo(Object content) {
        return new VisitorInfo();
    }

    public static AgentIdentityInfo createAgentIdentityInfo(String agentName) {
        return new AgentIdentityInfo(agentName);
    }
}
