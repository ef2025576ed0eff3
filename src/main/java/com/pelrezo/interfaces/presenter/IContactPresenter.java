package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter contract for the contact list; getUnreadNum is the count of friend requests not
 * answered yet.
 */
public interface IContactPresenter extends IBasePresenter {
    void requestContact(boolean useCatch);

    int getUnreadNum();
}
