/*
 * Presenter contract that requests a skin switch, pushes a map of boolean settings and closes its
 * view, with lifecycle hooks that take the owner as a plain Object.
 */
package com.pelrezo.interfaces.presenter;

import java.util.Map;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ISettingNewMessagePresenter extends IBasePresenter {
    void requestSkinSwitch();

    void updateSetting(@NotNull Map<String, Boolean> map);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
