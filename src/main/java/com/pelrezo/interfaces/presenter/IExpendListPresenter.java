/*
 * Declares loading the spending records and loading more, plus closeView and the onCreate and
 * onDestroy overrides.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter of the spending records.
 */
public interface IExpendListPresenter extends IBasePresenter {
    void requestExpendList();

    void loadMoreExpendList();

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
