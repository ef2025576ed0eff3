// Stand-in for RongCloud IMKit (io.rong.imkit.widget.refresh.api.RefreshLayout): a pull-to-refresh
// container that can be told to stop.
package io.rong.imkit.widget.refresh.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    boolean isRefreshing();
}
