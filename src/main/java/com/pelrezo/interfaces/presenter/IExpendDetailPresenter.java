package com.pelrezo.interfaces.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.pelrezo.interfaces.base.IBasePresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter of a spending record: the appeal (redeem) of a frozen spend.
 */
public interface IExpendDetailPresenter extends IBasePresenter {
    /**
     * The images are uploaded first; their keys go with the reason to the server.
     */
    void submitRedeem(@NotNull String expendId, @NotNull String content, @NotNull List<LocalMedia> images);

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
