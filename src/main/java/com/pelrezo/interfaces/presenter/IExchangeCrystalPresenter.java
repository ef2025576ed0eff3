/*
 * Declares requestWithdraw and exchange, plus closeView and the lifecycle overrides.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter of exchanging crystals into coins.
 */
public interface IExchangeCrystalPresenter extends IBasePresenter {
    void requestWithdraw();

    /**
     * The amount arrives as a String rather than a number, so parsing it falls to the
     * implementation.
     */
    void exchange(@NotNull String amount);

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
