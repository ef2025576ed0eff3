// Stand-in for RongCloud IMKit (io.rong.imkit.widget.refresh.constant.RefreshState): refresh states.
package io.rong.imkit.widget.refresh.constant;

public enum RefreshState {
    None, PullDownToRefresh, Refreshing, RefreshFinish, Loading, LoadFinish
}
