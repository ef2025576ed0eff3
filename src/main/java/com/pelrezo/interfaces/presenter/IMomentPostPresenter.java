/*
 * Extends IBasePresenter with a single posting call and closeView, both void.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IMomentPostPresenter extends IBasePresenter {
    /**
     * Content is a CharSequence, so styled text can be passed; photos come as LocalMedia and
     * showLocation is a plain flag.
     */
    void postMoment(@NotNull Context context, @NotNull CharSequence content, @NotNull List<LocalMedia> photoList, boolean showLocation);
    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
