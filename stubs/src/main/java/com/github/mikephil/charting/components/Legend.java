// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served by any registry: only
// the members this app calls.
package com.github.mikephil.charting.components;

/** A key under the chart: one form and label per data set. */
public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE, CIRCLE, LINE
    }

    private LegendForm mForm = LegendForm.SQUARE;

    public LegendForm getForm() {
        return mForm;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }
}
