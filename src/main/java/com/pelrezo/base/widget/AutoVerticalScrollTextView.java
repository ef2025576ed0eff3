package com.pelrezo.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text that scrolls upward to the next entry of its list every interval.
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<String> textList = new ArrayList<>();

    private int index = 0;

    private long interval = 3000;

    private int textColor = Color.BLACK;

    private float textSize = 14f;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!textList.isEmpty()) {
                index = (index + 1) % textList.size();
                setText(textList.get(index));
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        return textView;
    }

    public void setTextList(List<String> list) {
        textList.clear();
        textList.addAll(list);
        index = 0;
        if (!textList.isEmpty()) {
            setCurrentText(textList.get(0));
        }
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setTextColor(int color) {
        textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    public void setTextSize(float size) {
        textSize = size;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(size);
        }
    }

    public void startAutoScroll() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, interval);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }
}
