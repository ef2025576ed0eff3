package com.pelrezo.base.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.apache.log4j.Logger;

/**
 * The grid form of MyLinearLayoutManager: a layout pass over inconsistent adapter data is logged
 * and skipped.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    private static Logger logger = Logger.getLogger(MyGridLayoutManager.class);

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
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
