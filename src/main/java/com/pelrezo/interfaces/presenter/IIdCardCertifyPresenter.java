/*
 * Extends IBasePresenter with closeView and a single upload call.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IIdCardCertifyPresenter extends IBasePresenter {
    void closeView();
    /**
     * Both image paths are passed together, and neither may be null.
     */
    void uploadIdCard(@NotNull String frontPath,@NotNull String backPath);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
