/*
 * View contract for a screen listing ClientBean entries. It gets a cost bean and two non-null list
 * callbacks, one for the first load and one for more results.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IOnlineActivity extends IBaseView {

    void showLoading(String message, long timeoutMill);

    void showLoading(String message);

    void showLoading();

    void hideLoading();

    void showMessage(String message, IOnClickListener okCallback, IOnClickListener cancelCallback);

    void showMessage(String message, IOnClickListener okCallback);

    void showMessage(String message);

    void toast(String message);

    void toastLong(String message);

    void showProgressLoading(int curSize, int totalSize);

    void onFemaleCost(@NotNull FemaleCostBean bean);

    void responseOnline(@NotNull List<ClientBean> bean);

    void responseMoreOnline(@NotNull List<ClientBean> bean);
}
