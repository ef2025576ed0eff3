// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang): one wheel, a NumberPicker over a list of items
// shown through an optional formatter (else their toString()).
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

/**
 * Builds the wheel on Android's NumberPicker, with the items shown through setDisplayedValues,
 * where the library's WheelView draws and scrolls its own wheel.
 */
public class WheelView extends NumberPicker {
    public interface ItemFormatter {
        String format(Object item);
    }

    private List<?> data = Collections.emptyList();
    private ItemFormatter formatter;

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItemFormatter(ItemFormatter formatter) {
        this.formatter = formatter;
        setData(data, getCurrentPosition());
    }

    public void setData(List<?> items, int position) {
        data = items == null ? Collections.emptyList() : items;
        String[] labels = new String[Math.max(1, data.size())];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) labels[i] = formatter != null ? formatter.format(data.get(i)) : String.valueOf(data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(Math.max(0, Math.min(position, labels.length - 1)));
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }
}
