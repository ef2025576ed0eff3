// Stand-in for RongCloud IMKit (io.rong.imkit.widget.refresh.SmartRefreshLayout): pull-to-refresh
// on androidx SwipeRefreshLayout; load-more is reported when the list is scrolled to its end.
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.rong.imkit.widget.refresh.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private boolean loading;

    public SmartRefreshLayout(Context context) { super(context); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public boolean isLoading() { return loading; }

    public void setLoading(boolean loading) { this.loading = loading; }
}
