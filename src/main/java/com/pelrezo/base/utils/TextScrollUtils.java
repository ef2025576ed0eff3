/*
 * Rotates a private copy of the text list through one view on a main-thread handler. start posts
 * the runnable, which shows the current text, advances the index and reposts itself after the
 * interval. The loop ends when stop clears the running flag and removes the pending post. Colour
 * and size from the chained setters are applied to the view before each text is set.
 */
package com.pelrezo.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the texts of a list one after another in a view, moving on every interval until stopped.
 * The view is a TextSwitcher (the next text scrolls in) or a plain TextView.
 */
public class TextScrollUtils {

    private final View view;
    private final List<CharSequence> texts;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds; it is read at each repost, so a change takes effect after the next
     * text.
     */
    private long interval = 3000;
    private Integer textColor;
    private Float textSize;
    private int index;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Without a repost here the loop ends; because the list is a copy fixed at
            // construction, an empty list never shows anything.
            if (!running || texts.isEmpty()) {
                return;
            }
            // The modulo wraps the count onto the list: with 3 texts, index 4 shows texts.get(1),
            // the second text.
            show(texts.get(index % texts.size()));
            index++;
            handler.postDelayed(this, interval);
        }
    };

    public TextScrollUtils(View view, List<? extends CharSequence> texts) {
        this.view = view;
        // Copying keeps later changes to the caller's list out of the rotation.
        this.texts = new ArrayList<>(texts);
    }

    public TextScrollUtils setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TextScrollUtils setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public TextScrollUtils setTextSize(float sp) {
        this.textSize = sp;
        return this;
    }

    public void start() {
        // Posting the runnable twice would run two chains and halve the effective interval.
        if (running) {
            return;
        }
        running = true;
        handler.post(next);
    }

    public void stop() {
        // Clearing the flag also stops a run that was already taken off the queue; index is kept,
        // so start resumes where it stopped.
        running = false;
        handler.removeCallbacks(next);
    }

    private void show(CharSequence text) {
        if (view instanceof TextSwitcher) {
            // A TextSwitcher's setText writes into whichever child is shown next, so both children
            // are styled.
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    style((TextView) group.getChildAt(i));
                }
            }
            ((TextSwitcher) view).setText(text);
        } else if (view instanceof TextView) {
            style((TextView) view);
            ((TextView) view).setText(text);
        }
    }

    private void style(TextView textView) {
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        if (textSize != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }
}
