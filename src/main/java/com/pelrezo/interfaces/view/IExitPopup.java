/*
 * Three callbacks with no base interface: a toast with a non-null message, a page size with a
 * possibly null ClientBean, and a no-client case.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IExitPopup {

    void toast(@NotNull String message);

    void onClientResponse(int pageSize, @Nullable ClientBean client);

    void onNoClientResponse();
}
