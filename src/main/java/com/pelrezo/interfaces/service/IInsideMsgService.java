/*
 * In-app message display contract: each of its three calls shows a popup built from an
 * InsideMsgBean, and showTopPopup also takes an int type that picks the popup variant.
 */
package com.pelrezo.interfaces.service;

import com.pelrezo.interfaces.beans.pelrezo.InsideMsgBean;

import org.jetbrains.annotations.NotNull;

public interface IInsideMsgService {

    /**
     * 会话窗口来了vide推送的弹窗
     * @param insideMsgBean
     */
    void showConversationVideo(@NotNull InsideMsgBean insideMsgBean);

    /**
     * 顶部滚动消息弹窗
     * @param insideMsgBean
     */
    void showTopMsg(@NotNull InsideMsgBean insideMsgBean);

    /**
     * 后台控制的各种组合弹窗，共文字，单按钮，双按钮，带头像
     * @param type
     * @param insideMsgBean
     */
    void showTopPopup(int type, @NotNull InsideMsgBean insideMsgBean);

}
