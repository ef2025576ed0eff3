package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;
import com.pelrezo.interfaces.beans.pelrezo.BankCard;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter of binding or changing the bank card withdrawals go to.
 */
public interface IBankCardPresenter extends IBasePresenter {
    void getBankCard();

    void getBankCardList();

    void bindBankCard(@NotNull BankCard card);

    void updateBankCard(@NotNull BankCard card);

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
