/*
 * Starts a payment request from a non-null Activity using the data in a PayBean.
 */
package com.pelrezo.interfaces.service;

import android.app.Activity;

import com.pelrezo.interfaces.beans.pelrezo.PayBean;

import org.jetbrains.annotations.NotNull;

public interface IAlipayService {
    void payReq(@NotNull Activity activity, @NotNull PayBean payBean);
}
