// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): three linked wheels; turning one
// reloads the wheels after it from the LinkageProvider.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelView first, second, third;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        first = add(context);
        second = add(context);
        third = add(context);
        first.setOnValueChangedListener((p, o, n) -> show(n, 0, 0));
        second.setOnValueChangedListener((p, o, n) -> show(first.getCurrentPosition(), n, 0));
    }

    private WheelView add(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        first.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        third.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        setDefaultValue(null, null, null);
    }

    public void setDefaultValue(Object firstValue, Object secondValue, Object thirdValue) {
        if (provider == null) return;
        int f = Math.max(0, provider.findFirstIndex(firstValue));
        int s = Math.max(0, provider.findSecondIndex(f, secondValue));
        show(f, s, Math.max(0, provider.findThirdIndex(f, s, thirdValue)));
    }

    private void show(int f, int s, int t) {
        first.setData(provider.provideFirstData(), f);
        second.setData(provider.linkageSecondData(first.getCurrentPosition()), s);
        third.setData(provider.linkageThirdData(first.getCurrentPosition(), second.getCurrentPosition()), t);
    }

    /** The picked items; null for a hidden level. */
    public Object getFirstItem() {
        return first.getVisibility() == VISIBLE ? first.getCurrentItem() : null;
    }

    public Object getSecondItem() {
        return second.getCurrentItem();
    }

    public Object getThirdItem() {
        return third.getVisibility() == VISIBLE ? third.getCurrentItem() : null;
    }
}
