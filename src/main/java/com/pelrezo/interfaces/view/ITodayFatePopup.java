/*
 * Receives toast text and a non-null ClientBean list, with the same signatures as ISuggestPopup.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ITodayFatePopup {

    void toast(@NotNull String msg);

    void onSuggestListChanged(@NotNull List<ClientBean> list);
}
