/*
 * Declares callbacks for a non-null list of online ClientBean entries, an unread count and a tab
 * switch, plus loading, message, progress and toast overloads.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IMessageFragment extends IBaseView {
    void responseOnline(@NotNull List<ClientBean> ls);

    /**
     * The count is a plain int with no range enforced here, so zero must be handled by the
     * implementation.
     */
    void onUpdateUnread(int unread);

    void onSwitchTab();

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener action);

    void showMessage(String message, IOnClickListener positiveAction, IOnClickListener negativeAction);

    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}
