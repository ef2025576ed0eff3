package com.pelrezo.pelrezo.im.provider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The bubble of my own messages in the colour of my sex (1 blue, 2 pink; else the kit's bubble).
 */
final class SexBubble {
    private SexBubble() {
    }

    static void apply(View view, int sexType) {
        if (sexType != 1 && sexType != 2) return;
        Context context = view.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(6 * density);
        bubble.setColor(sexType == 1 ? 0xFF90CAF9 : 0xFFF8BBD0);
        int h = (int) (10 * density);
        int v = (int) (8 * density);
        view.setBackground(bubble);
        view.setPadding(h, v, h, v);
    }
}
