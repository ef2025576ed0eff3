/*
 * Popup-side callback contract, outside IBaseView, that receives mission results in the same shape
 * as IMineFragment.onMissionResponse, plus toast text, with all references annotated non-null.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.MissionBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IMissionPopup {

    void onMissionResponse(int i, int weekCompleteCount, @NotNull List<MissionBean> bean);

    void toast(@NotNull String message);
}
