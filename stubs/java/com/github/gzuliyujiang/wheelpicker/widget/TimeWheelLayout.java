// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): hour / minute / second wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.TimeMode;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TimeWheelLayout extends LinearLayout {
    private final WheelView hour, minute, second;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hour = add(context, range(0, 23));
        minute = add(context, range(0, 59));
        second = add(context, range(0, 59));
        setTimeMode(TimeMode.HOUR_24_NO_SECOND);
        setDefaultValue(TimeEntity.now());
    }

    private WheelView add(Context context, List<Integer> items) {
        WheelView wheel = new WheelView(context);
        wheel.setData(items, 0);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    /** A TimeMode; HAS_SECOND modes show the second wheel, NONE hides all. */
    public void setTimeMode(int mode) {
        // The 12-hour modes keep the 0-23 hour wheel and add no AM/PM wheel here, unlike the
        // library's 12-hour layout.
        setVisibility(mode == TimeMode.NONE ? GONE : VISIBLE);
        second.setVisibility(mode == TimeMode.HOUR_24_HAS_SECOND || mode == TimeMode.HOUR_12_HAS_SECOND ? VISIBLE : GONE);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        hour.setItemFormatter(item -> formatter.formatHour((Integer) item));
        minute.setItemFormatter(item -> formatter.formatMinute((Integer) item));
        second.setItemFormatter(item -> formatter.formatSecond((Integer) item));
    }

    public void setDefaultValue(TimeEntity time) {
        hour.setValue(time.getHour());
        minute.setValue(time.getMinute());
        second.setValue(time.getSecond());
    }

    public int getSelectedHour() {
        return hour.getCurrentPosition();
    }

    public int getSelectedMinute() {
        return minute.getCurrentPosition();
    }

    /** 0 when the second wheel is hidden. */
    public int getSelectedSecond() {
        return second.getVisibility() == VISIBLE ? second.getCurrentPosition() : 0;
    }
}
