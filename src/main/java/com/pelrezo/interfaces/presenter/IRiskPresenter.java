package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;
import com.pelrezo.interfaces.service.IRiskCallBack;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for fetching a risk-control token. The lifecycle hooks are redeclared from
 * IBasePresenter and take the owner as a plain Object.
 */
public interface IRiskPresenter extends IBasePresenter {
    /**
     * The result comes back through callBack, not a return value, and callBack must not be null.
     */
    void getRiskControlToken(@NotNull IRiskCallBack callBack);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
