/*
 * Presenter contract that loads a suggestion list and contacts a non-null list of ClientBean
 * entries with a text from a given Context, then closes its view.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ISuggestPresenter extends IBasePresenter {
    void loadSuggestList();

    void contact(@NotNull Context context, @NotNull String text, @NotNull List<ClientBean> list);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
