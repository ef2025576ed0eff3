package com.pelrezo.base.rest;

public interface AddFriendCallback<T> {
    /**
     *
     * @param flag true 加好友， false申请好友
     */
    void onCallback(Boolean flag, T t);
}
