/*
 * Declares the callbacks for a view extending IBaseView: a request carrying a possibly null real
 * name, a parameterless completion signal, a bank card result, and the shared toast, loading and
 * message-dialog methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.BankCard;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IBankCardActivity extends IBaseView {

    /**
     * realName is annotated nullable, so an implementation must cope with receiving null here.
     */
    void bindBankCard(@Nullable String realName);

    void onUpdateComplete();

    /**
     * Result shape is a success flag, a nullable BankCard and a non-null message. Null-check the
     * card before reading it.
     */
    void onBankCardResponse(boolean success, @Nullable BankCard bankCard, @NotNull String message);

    void toast(String content);

    void toastLong(String content);

    void showLoading();

    void hideLoading();

    void showLoading(String message);

    void showLoading(String message, long delayMilli);

    void showProgressLoading(int progress, int max);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener confirmCallback);

    void showMessage(String message, IOnClickListener confirmCallback,
                     IOnClickListener cancelCallback);

}
