// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, contrarywind), not served by any
// registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One to three linked wheels: the second shows the list for the first wheel's row, the third the
 * list for the first two rows. Each item shows as String.valueOf(item).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<? extends T> mOptions1 = Collections.emptyList();
    private List<? extends List<? extends T>> mOptions2;
    private List<? extends List<? extends List<? extends T>>> mOptions3;

    public OptionsPickerView(Context context, String title, int dividerColor, int textColorCenter, int textSize,
                             OnOptionsSelectListener listener) {
        super(context, title, dividerColor, textColorCenter, textSize);
        mListener = listener;
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        mWheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showSecondWheel(0);
            }
        });
        mWheel2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showThirdWheel(0);
            }
        });
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        mOptions1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mWheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        mWheel1.setItems(texts(mOptions1));
        mWheel1.setCurrentItem(0);
    }

    private void showSecondWheel(int index) {
        int i1 = mWheel1.getCurrentItem();
        mWheel2.setItems(texts(mOptions2 != null && i1 < mOptions2.size() ? mOptions2.get(i1) : null));
        mWheel2.setCurrentItem(index);
    }

    private void showThirdWheel(int index) {
        int i1 = mWheel1.getCurrentItem();
        int i2 = mWheel2.getCurrentItem();
        List<? extends T> items = null;
        if (mOptions3 != null && i1 < mOptions3.size() && mOptions3.get(i1) != null && i2 < mOptions3.get(i1).size()) {
            items = mOptions3.get(i1).get(i2);
        }
        mWheel3.setItems(texts(items));
        mWheel3.setCurrentItem(index);
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item == null ? "" : String.valueOf(item));
            }
        }
        return texts;
    }

    @Override
    protected void onConfirm(View confirmButton) {
        int o2 = mOptions2 == null ? 0 : mWheel2.getCurrentItem();
        int o3 = mOptions3 == null ? 0 : mWheel3.getCurrentItem();
        mListener.onOptionsSelect(mWheel1.getCurrentItem(), o2, o3, confirmButton);
    }
}
