/*
 * Exposes only a toast callback, which takes a non-null message string.
 */
package com.pelrezo.interfaces.view;

import org.jetbrains.annotations.NotNull;

public interface ITurntablePopup {

    void toast(@NotNull String msg);
}
