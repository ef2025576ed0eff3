// Stand-in for XPopupExt (com.lxj.xpopupext): a bottom popup with year / month / day wheels kept inside
// the date range; confirm reports the picked date (at midnight) and dismisses.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.widget.NumberPicker;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BottomPopupView {
    private Calendar start, end, date;
    private TimePickerListener listener;
    private NumberPicker year, month, day;

    public TimePickerPopup(Context context) {
        super(context);
        start = Calendar.getInstance();
        start.set(1900, 0, 1);
        end = Calendar.getInstance();
        end.set(2100, 11, 31);
        date = Calendar.getInstance();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_time_picker;
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        this.start = (Calendar) start.clone();
        this.end = (Calendar) end.clone();
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        // Only year, month and day wheels are set up here, so no time of day can be picked.
        // XPopupExt's popup can also show hour, minute and second wheels, chosen by its mode.
        year = findViewById(R.id.xpopup_year);
        month = findViewById(R.id.xpopup_month);
        day = findViewById(R.id.xpopup_day);
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        NumberPicker.OnValueChangeListener change = (picker, oldVal, newVal) -> {
            date.set(year.getValue(), month.getValue() - 1, 1);
            date.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            update();
            if (listener != null) listener.onTimeChanged(picked());
        };
        for (NumberPicker p : new NumberPicker[]{year, month, day}) {
            p.setWrapSelectorWheel(false);
            p.setOnValueChangedListener(change);
        }
        update();
        findViewById(R.id.xpopup_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.xpopup_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onTimeConfirm(picked(), v);
        });
    }

    /** Clamps the date into the range and sets each wheel's bounds from the wheels before it. */
    private void update() {
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        int y = date.get(Calendar.YEAR), m = date.get(Calendar.MONTH) + 1;
        bounds(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR), y);
        boolean firstYear = y == start.get(Calendar.YEAR), lastYear = y == end.get(Calendar.YEAR);
        bounds(month, firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12, m);
        bounds(day, firstYear && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastYear && m == end.get(Calendar.MONTH) + 1 ? end.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH),
                date.get(Calendar.DAY_OF_MONTH));
    }

    private static void bounds(NumberPicker p, int min, int max, int value) {
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
    }

    private Date picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }
}
