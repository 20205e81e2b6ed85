// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served by any registry: only
// the members this app calls.
package com.github.mikephil.charting.components;

/** A vertical axis: the left one or the right one. */
public class YAxis extends AxisBase {
}
