package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter contract for the nearby list.
 */
public interface INearbyPresenter extends IBasePresenter {
    /**
     * The first page, or with isLoadMore the next one; the list goes to the view's
     * onSuggestListChanged / onMoreSuggest (IRecommendFragment).
     */
    void loadNearbyList(boolean isLoadMore);
}
