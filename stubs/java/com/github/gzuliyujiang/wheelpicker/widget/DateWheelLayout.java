// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): year / month / day wheels kept
// inside a range (default: 100 years back to 10 years ahead).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;

/**
 * No date mode or unit labels can be set in this stub: all three wheels always show. The library's
 * DateWheelLayout has setDateMode, which can hide the year or day wheel.
 */
public class DateWheelLayout extends LinearLayout {
    private final WheelView year, month, day;
    private DateEntity start, end;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        year = add(context);
        month = add(context);
        day = add(context);
        DateEntity today = DateEntity.today();
        start = DateEntity.target(today.getYear() - 100, 1, 1);
        end = DateEntity.target(today.getYear() + 10, 12, 31);
        show(today.getYear(), today.getMonth(), today.getDay());
    }

    private WheelView add(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setOnValueChangedListener((p, o, n) -> show(getSelectedYear(), getSelectedMonth(), getSelectedDay()));
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setRange(DateEntity start, DateEntity end) {
        this.start = start;
        this.end = end;
        show(getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }

    public void setDefaultValue(DateEntity date) {
        show(date.getYear(), date.getMonth(), date.getDay());
    }

    private static int key(int y, int m, int d) {
        return y * 10000 + m * 100 + d;
    }

    private void show(int y, int m, int d) {
        int k = Math.max(key(start.getYear(), start.getMonth(), start.getDay()), Math.min(key(y, m, d), key(end.getYear(), end.getMonth(), end.getDay())));
        y = k / 10000;
        m = k / 100 % 100;
        Calendar c = Calendar.getInstance();
        c.set(y, m - 1, 1);
        int mFrom = y == start.getYear() ? start.getMonth() : 1, mTo = y == end.getYear() ? end.getMonth() : 12;
        m = Math.max(mFrom, Math.min(m, mTo));
        int dFrom = y == start.getYear() && m == start.getMonth() ? start.getDay() : 1;
        int dTo = y == end.getYear() && m == end.getMonth() ? end.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        d = Math.max(dFrom, Math.min(k % 100, dTo));
        year.setData(TimeWheelLayout.range(start.getYear(), end.getYear()), y - start.getYear());
        month.setData(TimeWheelLayout.range(mFrom, mTo), m - mFrom);
        day.setData(TimeWheelLayout.range(dFrom, dTo), d - dFrom);
    }

    public int getSelectedYear() {
        return year.getCurrentItem() == null ? start.getYear() : (Integer) year.getCurrentItem();
    }

    public int getSelectedMonth() {
        return month.getCurrentItem() == null ? 1 : (Integer) month.getCurrentItem();
    }

    public int getSelectedDay() {
        return day.getCurrentItem() == null ? 1 : (Integer) day.getCurrentItem();
    }
}
