/*
 * Popup callback contract outside IBaseView. It declares a code-input step, toast text and a code
 * response typed as a non-null MissionBean list.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.MissionBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IPhoneCertifyPopup {

    void onInputCode();

    void toast(@NotNull String message);

    void onCodeResponse(@NotNull List<MissionBean> bean);
}
