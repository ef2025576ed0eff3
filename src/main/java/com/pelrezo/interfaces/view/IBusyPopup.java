/*
 * Declares two callbacks whose arguments, a boxed Boolean and a String, are both nullable and need
 * null checks before use.
 */
package com.pelrezo.interfaces.view;

import org.jetbrains.annotations.Nullable;

public interface IBusyPopup {

    void onResponseOffline(@Nullable Boolean success);

    void onResponseName(@Nullable String name);
}
