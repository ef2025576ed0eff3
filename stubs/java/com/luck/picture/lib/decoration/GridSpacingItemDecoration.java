// Stand-in for PictureSelector 2.x (com.luck.picture.lib): grid gaps, the same across and down.
package com.luck.picture.lib.decoration;

public class GridSpacingItemDecoration extends GridSpacingProItemDecoration {
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, spacing, includeEdge);
    }
}
