/*
 * Contract with one call that turns a non-null InsideMsgBean into a floating window display.
 */
package com.pelrezo.interfaces.service;

import com.pelrezo.interfaces.beans.pelrezo.InsideMsgBean;

import org.jetbrains.annotations.NotNull;

public interface IFloatingWindowService {

    /**
     * 顶部事件展示浮窗
     * @param bean
     */
    void showTopFloatingWindow(@NotNull InsideMsgBean bean);

}
