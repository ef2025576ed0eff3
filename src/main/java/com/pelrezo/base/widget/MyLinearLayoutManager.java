package com.pelrezo.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.apache.log4j.Logger;

/**
 * A LinearLayoutManager that survives the inconsistency RecyclerView reports when an adapter's
 * data changes without a matching notify call: the layout pass is logged and skipped instead of
 * crashing the screen.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    private static Logger logger = Logger.getLogger(MyLinearLayoutManager.class);

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            logger.warn(e, e);
        }
    }
}
