/*
 * Presenter contract for a settings screen that loads skin and general settings, reads
 * certification status, updates a map of boolean settings, and handles cancellation, logout and
 * customer service from a Context before closing its view.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import java.util.Map;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ISettingPresenter extends IBasePresenter {
    void requestSkinSetting();

    void requestSkinSwitch();

    void getSettings();

    void getCertifyStatus();

    void updateSetting(@NotNull Map<String, Boolean> settings);

    void cancellation();

    void logout();

    void customerService(@NotNull Context context);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
