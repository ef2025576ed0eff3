/*
 * Declares the same suggestion-list and contact calls as ISuggestPresenter, taking a Context, a
 * text and a non-null ClientBean list, plus closing its view.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ITodayFatePresenter extends IBasePresenter {
    void loadSuggestList();

    void contact(@NotNull Context context, @NotNull String text, @NotNull List<ClientBean> list);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
