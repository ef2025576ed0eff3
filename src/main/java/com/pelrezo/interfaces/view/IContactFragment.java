/*
 * Declares the callbacks for a view extending IBaseView: a non-null ContactBean list, an int
 * count, and the shared toast, loading and message-dialog methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ContactBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IContactFragment extends IBaseView {

    void onContactChanged(@NotNull List<ContactBean> beans);

    /**
     * count is a plain int with no bound in the signature, so an implementation should handle
     * zero.
     */
    void onNewFriend(int count);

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
