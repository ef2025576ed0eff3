package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for the activity progress, reward and ranking requests.
 */
public interface IValentinesDayPresenter extends BasePresenter {
    /**
     * source must not be null. Its allowed values are not fixed here.
     */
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
