/*
 * Two getters, each returning a @NotNull String; this interface does not extend IBasePresenter.
 */
package com.pelrezo.interfaces.presenter;

import org.jetbrains.annotations.NotNull;

public interface IRiskCallBack {
     @NotNull
     String getToken();

     @NotNull
     String getResultCode();
}
