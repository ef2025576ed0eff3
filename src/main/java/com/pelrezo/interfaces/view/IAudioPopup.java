/*
 * Declares one callback that receives a non-null message string.
 */
package com.pelrezo.interfaces.view;

import org.jetbrains.annotations.NotNull;

public interface IAudioPopup {

    void toast(@NotNull String message);

}
