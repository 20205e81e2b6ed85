// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.helpdesk.easeui.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Base class of the helpdesk screens; the app's hxy BaseActivity classes extend it. */
public class BaseActivity extends AppCompatActivity {
}
