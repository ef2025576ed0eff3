// Stand-in for GridViewPager (net.masonliu.gridviewpager): a ViewPager whose pages are GridViews of
// rows x columns cells, built from a GridViewPagerDataAdapter.
package net.masonliu.gridviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds every grid page at once when the data adapter is set, with rows × columns items per page
 * and at least 1. So 10 items at 2 × 4 give pages of 8 and 2, and null data gives no pages. A tap
 * reports the pager's current page.
 */
public class GridViewPager extends ViewPager {
    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setGridViewPagerDataAdapter(GridViewPagerDataAdapter<T> dataAdapter) {
        int perPage = Math.max(1, dataAdapter.rowInOnePage * dataAdapter.columnInOnePage);
        List<T> all = dataAdapter.dataAll == null ? new ArrayList<>() : dataAdapter.dataAll;
        int pages = (all.size() + perPage - 1) / perPage;
        List<View> views = new ArrayList<>();
        for (int page = 0; page < pages; page++) {
            GridView grid = new GridView(getContext());
            grid.setNumColumns(dataAdapter.columnInOnePage);
            grid.setAdapter(dataAdapter.getGridViewAdapter(new ArrayList<>(all.subList(page * perPage, Math.min(all.size(), (page + 1) * perPage))), page));
            grid.setOnItemClickListener((parent, view, position, id) -> dataAdapter.onItemClick(parent, view, position, id, getCurrentItem()));
            views.add(grid);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
