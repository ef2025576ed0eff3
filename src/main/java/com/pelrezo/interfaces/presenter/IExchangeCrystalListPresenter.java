/*
 * Declares loading the exchange history and loading more, with no arguments, plus closeView and
 * the lifecycle overrides.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter of the crystal exchange history.
 */
public interface IExchangeCrystalListPresenter extends IBasePresenter {
    void getExchangeCrystalList();

    void getMoreExchangeCrystalList();

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
