/*
 * Presenter contract that requests progress activities for a source, reward progress with a
 * separate load-more call, and a ranking, and closes its view.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IValentinesDayPresenter extends IBasePresenter {
    void requestProgressActivities(@NotNull String source);

    void requestRewardProgress();

    void requestActivityRankin();

    void loadMoreRewardProgress();

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
