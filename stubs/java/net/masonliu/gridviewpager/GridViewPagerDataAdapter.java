// Stand-in for GridViewPager (net.masonliu.gridviewpager): splits a list into pages of rows x columns and
// asks for each page's grid adapter; taps come back with the page number.
package net.masonliu.gridviewpager;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class GridViewPagerDataAdapter<T> {
    final List<T> dataAll;
    final int rowInOnePage, columnInOnePage;

    public GridViewPagerDataAdapter(List<T> dataAll, int rowInOnePage, int columnInOnePage) {
        this.dataAll = dataAll;
        this.rowInOnePage = rowInOnePage;
        this.columnInOnePage = columnInOnePage;
    }

    /** The adapter of page `position`, holding currentList (that page's items). */
    public abstract BaseAdapter getGridViewAdapter(List<T> currentList, int position);

    /** position is the cell on the page, viewPagerCurrentPosition the page. */
    public abstract void onItemClick(AdapterView<?> parent, View view, int position, long id, int viewPagerCurrentPosition);
}
