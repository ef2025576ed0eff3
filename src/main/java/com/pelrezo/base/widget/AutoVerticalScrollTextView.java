/*
 * A TextSwitcher that is its own view factory, building plain single-line TextViews. Each new text
 * slides in from one view-height below while the old text slides up and out over 300 ms.
 */
package com.pelrezo.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * One line of text where each new text scrolls in from below while the old one leaves upward
 * (TextScrollUtils feeds it the texts).
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory must be set before any text: setFactory builds the switcher's two TextView
        // children through makeView.
        setFactory(this);
        setInAnimation(slide(1, 0));
        setOutAnimation(slide(0, -1));
    }

    /**
     * Offsets are fractions of the view's own height: incoming text moves from 1 (just below) to
     * 0, outgoing text from 0 to -1 (just above).
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        // Default colour only; TextScrollUtils overrides it on each child when a colour is set
        // there.
        textView.setTextColor(Color.BLACK);
        return textView;
    }
}
