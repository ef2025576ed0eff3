/*
 * Receives a settings result as a flag, an optional SettingsResponse and a non-null message
 * string.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ITipPopup {
    void onSettingsResponse(boolean result, @Nullable SettingsResponse settingsResponse, @NotNull String msg);
}
