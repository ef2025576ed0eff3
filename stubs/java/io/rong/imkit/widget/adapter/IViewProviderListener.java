// Stand-in for RongCloud IMKit (io.rong.imkit.widget.adapter.IViewProviderListener): clicks on a
// list item, reported by the item providers.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    int CLICK_CONTENT = 1;
    int CLICK_PORTRAIT = 2;
    int CLICK_WARNING = 3;

    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
