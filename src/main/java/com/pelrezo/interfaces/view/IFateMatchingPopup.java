/*
 * Declares one callback, a toast whose message is marked non-null.
 */
package com.pelrezo.interfaces.view;

import org.jetbrains.annotations.NotNull;

public interface IFateMatchingPopup {
    void toast(@NotNull String message);
}
