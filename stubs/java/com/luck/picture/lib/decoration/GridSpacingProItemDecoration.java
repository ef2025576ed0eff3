// Stand-in for PictureSelector 2.x (com.luck.picture.lib): equal gaps between the cells of a grid, with
// separate horizontal and vertical gaps; includeEdge also puts them around the outside.
package com.luck.picture.lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingProItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount, horizontal, vertical;
    private final boolean includeEdge;

    public GridSpacingProItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontal = horizontalSpacing;
        this.vertical = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = horizontal - column * horizontal / spanCount;
            outRect.right = (column + 1) * horizontal / spanCount;
            outRect.top = position < spanCount ? vertical : 0;
            outRect.bottom = vertical;
        } else {
            outRect.left = column * horizontal / spanCount;
            outRect.right = horizontal - (column + 1) * horizontal / spanCount;
            outRect.top = position >= spanCount ? vertical : 0;
        }
    }
}
