// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served by any registry: only
// the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description; this app only switches it off, and it has no text to draw. */
public class Description extends ComponentBase {
}
