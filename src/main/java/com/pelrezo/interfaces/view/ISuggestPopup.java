/*
 * Takes a non-null list of ClientBean suggestions and short toast messages, and does not extend
 * IBaseView.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ISuggestPopup {

    void onSuggestListChanged(@NotNull List<ClientBean> list);

    void toast(@NotNull String msg);
}
