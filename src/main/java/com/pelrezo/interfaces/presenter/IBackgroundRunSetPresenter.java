/*
 * Adds one call to the base presenter: getPhotoList for a target id.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IBackgroundRunSetPresenter extends IBasePresenter {

    void getPhotoList(@NotNull String targetId);
}
