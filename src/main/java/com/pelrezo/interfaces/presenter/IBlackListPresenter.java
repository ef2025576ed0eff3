/*
 * Declares loading the black list, loading more of it, and removing one entry.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;
import com.pelrezo.interfaces.beans.pelrezo.BlacklistBean;

import org.jetbrains.annotations.NotNull;

public interface IBlackListPresenter extends IBasePresenter {

    void requestBlackList();

    void getMoreBlackList();

    /**
     * The entry to remove is passed as the whole BlacklistBean, not as an id.
     */
    void remove(@NotNull BlacklistBean bean);
}
